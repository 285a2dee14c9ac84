/*
 * Binds the alias_dialog_coutdown_red_packet layout to its ConstraintLayout root and six children:
 * a content layout, an image, a Space and three text views. bind resolves the children by id in a
 * fixed order. It stops at the first absent one and throws a NullPointerException carrying that
 * id's resource name. inflate creates the tree unattached, may add it to a parent, and then calls
 * bind.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;

import unnamed.StringDecoder;

public final class AliasDialogCoutdownRedPacketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView openImage;

  @NonNull
  public final Space space;

  /**
   * Holds the view with id tv_dw2. Field names here differ from the layout ids, so bind is where
   * to check which view each field receives.
   */
  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView tip;

  /**
   * Holds the view with id tw1, the last view bind looks up.
   */
  @NonNull
  public final TextView countdownText;

  public AliasDialogCoutdownRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView openImage, @NonNull Space space,
      @NonNull TextView unitText, @NonNull TextView tip, @NonNull TextView countdownText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.openImage = openImage;
    this.space = space;
    this.unitText = unitText;
    this.tip = tip;
    this.countdownText = countdownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliasDialogCoutdownRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliasDialogCoutdownRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alias_dialog_coutdown_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliasDialogCoutdownRedPacketBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_rt;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView openImage = rootView.findViewById(id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space goes through the same required check as the visible views, so removing it from
      // the layout makes bind throw.
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_dw2;
      TextView unitText = rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tw1;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException, which happens
      // only after all six lookups have succeeded.
      return new AliasDialogCoutdownRedPacketBinding((ConstraintLayout) rootView, contentLayout,
          openImage, space, unitText, tip, countdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
