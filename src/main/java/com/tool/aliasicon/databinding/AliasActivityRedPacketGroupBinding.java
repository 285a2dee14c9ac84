/*
 * Binds the alias_activity_red_packet_group layout. inflate builds the view tree unattached,
 * optionally adds it to a parent, and passes it to bind. bind fetches the image view and the list
 * by id before wrapping them with the ConstraintLayout root. The lookups run in order, and the
 * first one that fails skips the rest and ends in an exception.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

import unnamed.StringDecoder;

public final class AliasActivityRedPacketGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView navImage;

  @NonNull
  public final RecyclerView recyclerView;

  public AliasActivityRedPacketGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navImage = navImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliasActivityRedPacketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliasActivityRedPacketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the layout's own root, which bind
    // casts. The parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.alias_activity_red_packet_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliasActivityRedPacketGroupBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The image view is found under the cl_nav id. If it is absent, id still holds cl_nav when
      // the block is left, and rv_list is never looked up.
      id = R.id.cl_nav;
      ImageView navImage = rootView.findViewById(id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AliasActivityRedPacketGroupBinding((ConstraintLayout) rootView, navImage,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the StringDecoder result followed by the resource name of the id that
    // failed.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
