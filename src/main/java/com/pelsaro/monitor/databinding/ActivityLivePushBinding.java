/*
 * Gives typed access to the views of the activity_live_push layout, among them a SurfaceView
 * preview, a ConstraintLayout title area and several control views. bind looks up seventeen
 * required children by id in a fixed order. It stops at the first one missing and throws
 * NullPointerException with that view's resource name. viewDivider is the only view looked up
 * without that check. The built object keeps every reference in a final field, and both inflate
 * methods always end in bind.
 */
package com.pelsaro.monitor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrevan.base.view.FakeStatusBar;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.pelsaro.monitor.R;

public final class ActivityLivePushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonTitleBarLayout;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivQrCore;

  /**
   * Although it has the iv prefix, this field is a BLTextView, and assigning the looked-up view to
   * it fails if the layout holds another type under iv_switch.
   */
  @NonNull
  public final BLTextView ivSwitch;

  @NonNull
  public final BLTextView ivTurnOffScreen;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final BLLinearLayout llFlipCamera;

  @NonNull
  public final BLLinearLayout llFlipScreen;

  /**
   * Bound from the id ll_foucs, so searching the layout for the field name alone will not find its
   * entry.
   */
  @NonNull
  public final BLLinearLayout llFocus;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvTitle;

  @Nullable
  public final View viewDivider;

  @NonNull
  public final View viewHelp;

  @NonNull
  public final View viewMask;

  /**
   * Assigns the nineteen references in parameter order without checking them; bind is the path
   * that checks the non-null ones.
   */
  public ActivityLivePushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonTitleBarLayout, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivMicrophone, @NonNull ImageView ivQrCore,
      @NonNull BLTextView ivSwitch, @NonNull BLTextView ivTurnOffScreen,
      @NonNull ConstraintLayout layoutInfo, @NonNull BLLinearLayout llFlipCamera,
      @NonNull BLLinearLayout llFlipScreen, @NonNull BLLinearLayout llFocus,
      @NonNull LinearLayout llFunction, @NonNull SurfaceView previewView,
      @NonNull TextView tvCommonTitle, @NonNull TextView tvTitle, @Nullable View viewDivider,
      @NonNull View viewHelp, @NonNull View viewMask) {
    this.rootView = rootView;
    this.commonTitleBarLayout = commonTitleBarLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivMicrophone = ivMicrophone;
    this.ivQrCore = ivQrCore;
    this.ivSwitch = ivSwitch;
    this.ivTurnOffScreen = ivTurnOffScreen;
    this.layoutInfo = layoutInfo;
    this.llFlipCamera = llFlipCamera;
    this.llFlipScreen = llFlipScreen;
    this.llFocus = llFocus;
    this.llFunction = llFunction;
    this.previewView = previewView;
    this.tvCommonTitle = tvCommonTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewHelp = viewHelp;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so parent must be
    // non-null in that case; bind then runs on the root either way.
    View root = inflater.inflate(R.layout.activity_live_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePushBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is updated before each required one so that a break
    // reports the right view; for example, if iv_switch is absent, the five lookups before it
    // succeed and the error names iv_switch.
    missingId: {
      id = R.id.common_title_bar_layout;
      ConstraintLayout commonTitleBarLayout = rootView.findViewById(id);
      if (commonTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = rootView.findViewById(id);
      if (ivMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_qr_core;
      ImageView ivQrCore = rootView.findViewById(id);
      if (ivQrCore == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      BLTextView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_turn_off_screen;
      BLTextView ivTurnOffScreen = rootView.findViewById(id);
      if (ivTurnOffScreen == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_flip_camera;
      BLLinearLayout llFlipCamera = rootView.findViewById(id);
      if (llFlipCamera == null) {
        break missingId;
      }

      id = R.id.ll_flip_screen;
      BLLinearLayout llFlipScreen = rootView.findViewById(id);
      if (llFlipScreen == null) {
        break missingId;
      }

      id = R.id.ll_foucs;
      BLLinearLayout llFocus = rootView.findViewById(id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = rootView.findViewById(id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      View viewDivider = rootView.findViewById(R.id.view);

      // id is not set for the optional lookup above, so a null viewDivider never causes the throw;
      // if view_help is then missing, id correctly holds view_help.
      id = R.id.view_help;
      View viewHelp = rootView.findViewById(id);
      if (viewHelp == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root cast assumes the top element of the layout is a ConstraintLayout; any other type
      // fails with ClassCastException instead of the missing-view message.
      return new ActivityLivePushBinding((ConstraintLayout) rootView, commonTitleBarLayout,
          fakeStatusBar, ivBack, ivMicrophone, ivQrCore, ivSwitch, ivTurnOffScreen, layoutInfo,
          llFlipCamera, llFlipScreen, llFocus, llFunction, previewView, tvCommonTitle, tvTitle,
          viewDivider, viewHelp, viewMask);
    }
    // Reached only through a break, when id is the last required id assigned, which is the lookup
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
