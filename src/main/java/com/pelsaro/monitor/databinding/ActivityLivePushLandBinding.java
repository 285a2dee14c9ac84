/*
 * Minimal ViewBinding: getRoot returns the public, non-final rootView field, and no inflate or
 * bind method here sets it.
 */
package com.pelsaro.monitor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityLivePushLandBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
