/*
 * Binds the alias_activity_wx_launch layout. bind looks up one child FrameLayout by id and exposes
 * the root FrameLayout twice, as rootView and as container. inflate builds the tree unattached and
 * optionally adds it to a parent before binding.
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

public final class AliasActivityWxLaunchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout container;

  public AliasActivityWxLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliasActivityWxLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliasActivityWxLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alias_activity_wx_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliasActivityWxLaunchBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block. A missing ad_container throws at
    // once, with the StringDecoder text followed by the id's resource name.
    int id = R.id.ad_container;
    FrameLayout adContainer = rootView.findViewById(id);
    if (adContainer == null) {
      throw new NullPointerException(StringDecoder.decode("")
          .concat(rootView.getResources().getResourceName(id)));
    }

    // container is the root itself, cast again. It is never looked up, so it cannot be missing.
    FrameLayout container = (FrameLayout) rootView;

    return new AliasActivityWxLaunchBinding((FrameLayout) rootView, adContainer, container);
  }
}
