/*
 * Gives typed access to the views of the activity_live_play layout, among them a SurfaceView, its
 * enclosing ConstraintLayout, a title bar and an error layout. Both inflate methods go through
 * bind. bind resolves six required children by id in declaration order and throws
 * NullPointerException naming the first one not found. Nothing here changes visibility or content;
 * the object only holds references.
 */
package com.pelsaro.monitor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telravik.tool.ui.CommonTitleBar;
import com.noober.background.view.BLConstraintLayout;
import com.pelsaro.monitor.R;

public final class ActivityLivePlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout errorLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ConstraintLayout surfaceViewLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Stores references only and checks none of its arguments, so the non-null guarantee comes from
   * bind.
   */
  public ActivityLivePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout errorLayout, @NonNull ImageView icon,
      @NonNull SurfaceView surfaceView, @NonNull ConstraintLayout surfaceViewLayout,
      @NonNull CommonTitleBar titleBar, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.icon = icon;
    this.surfaceView = surfaceView;
    this.surfaceViewLayout = surfaceViewLayout;
    this.titleBar = titleBar;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent by hand below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names exactly the missing
    // view; for example, a layout lacking tv_switch reports that id after the five earlier lookups
    // succeed.
    missingId: {
      id = R.id.error_layout;
      BLConstraintLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.surface_view_layout;
      ConstraintLayout surfaceViewLayout = rootView.findViewById(id);
      if (surfaceViewLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new ActivityLivePlayBinding((ConstraintLayout) rootView, errorLayout, icon,
          surfaceView, surfaceViewLayout, titleBar, tvSwitch);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
