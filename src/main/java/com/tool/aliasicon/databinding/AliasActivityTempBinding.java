/*
 * Wraps the alias_activity_temp layout, whose only bound view is its FrameLayout root. inflate
 * builds the layout unattached, optionally adds it to a parent, and hands it to bind, which does
 * no id lookups.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

import unnamed.StringDecoder;

public final class AliasActivityTempBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AliasActivityTempBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliasActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliasActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because bind looks up no children, any inflated root is accepted as long as it is a
    // FrameLayout.
    View root = inflater.inflate(R.layout.alias_activity_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliasActivityTempBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the StringDecoder text. A root of another
    // type instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }

    return new AliasActivityTempBinding((FrameLayout) rootView);
  }
}
