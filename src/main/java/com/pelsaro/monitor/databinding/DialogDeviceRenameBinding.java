/*
 * Stores a BLLinearLayout root in a public, assignable field that getRoot hands out. No code here
 * fills it, so it reads null until a caller sets it.
 */
package com.pelsaro.monitor.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

public final class DialogDeviceRenameBinding implements ViewBinding {
  @NonNull
  public BLLinearLayout rootView;

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }
}
