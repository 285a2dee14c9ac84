/*
 * Binds the activity_monitor_course layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only when asked, and passes it to bind. bind looks up the
 * title bar and the status bar by id and wraps them with the RelativeLayout root. If either lookup
 * finds nothing, bind throws a NullPointerException naming the missing id, so a returned binding
 * never holds a null view.
 */
package com.pelsaro.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telravik.tool.ui.CommonTitleBar;
import com.belrevan.base.view.FakeStatusBar;
import com.pelsaro.monitor.R;

public final class ActivityMonitorCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CommonTitleBar actionBar;

  @NonNull
  public final FakeStatusBar fakeStatusBar;

  public ActivityMonitorCourseBinding(@NonNull RelativeLayout root,
      @NonNull CommonTitleBar actionBar, @NonNull FakeStatusBar fakeStatusBar) {
    this.root = root;
    this.actionBar = actionBar;
    this.fakeStatusBar = fakeStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMonitorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the layout's own root, which bind
    // casts. Passing true here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_monitor_course, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorCourseBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonTitleBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      FakeStatusBar fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMonitorCourseBinding((RelativeLayout) rootView, actionBar, fakeStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
