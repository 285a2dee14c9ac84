/*
 * Binds the alias_activity_wx_change layout to nine typed fields: three ConstraintLayout
 * references, a TickerView and five TextViews. inflate builds the tree unattached, optionally adds
 * it to a parent, and passes it to bind. bind looks up seven child views by id in a fixed order.
 * It stops at the first one that is missing and throws a NullPointerException that names it, so
 * every field of a returned binding is non-null.
 */
package com.tool.aliasicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tool.aliasicon.R;
import com.cyridor.yun.component.views.ticker.TickerView;

import unnamed.StringDecoder;

public final class AliasActivityWxChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout navLayout;

  /**
   * Refers to the same view as rootView, not to a separate child, because bind passes the cast
   * root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TickerView amount;

  @NonNull
  public final TextView changeDetail;

  @NonNull
  public final TextView changeTip1;

  @NonNull
  public final TextView changeTip2;

  @NonNull
  public final TextView mineMoney;

  @NonNull
  public final TextView withdraw;

  public AliasActivityWxChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navLayout, @NonNull ConstraintLayout container,
      @NonNull TickerView amount, @NonNull TextView changeDetail, @NonNull TextView changeTip1,
      @NonNull TextView changeTip2, @NonNull TextView mineMoney, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.navLayout = navLayout;
    this.container = container;
    this.amount = amount;
    this.changeDetail = changeDetail;
    this.changeTip1 = changeTip1;
    this.changeTip2 = changeTip2;
    this.mineMoney = mineMoney;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliasActivityWxChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliasActivityWxChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alias_activity_wx_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliasActivityWxChangeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, so it needs no id lookup and can never be
      // reported missing. A root of another type fails here with ClassCastException before any
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cl_nav;
      ConstraintLayout navLayout = rootView.findViewById(id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The tv_amount view in the layout must be a TickerView, or this assignment throws
      // ClassCastException.
      TickerView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_change_detail;
      TextView changeDetail = rootView.findViewById(id);
      if (changeDetail == null) {
        break missingId;
      }

      id = R.id.tv_change_tip1;
      TextView changeTip1 = rootView.findViewById(id);
      if (changeTip1 == null) {
        break missingId;
      }

      // Example: with tv_change_tip2 absent, cl_nav through tv_change_tip1 resolve and the break
      // leaves id at tv_change_tip2. tv_mine_money and tv_withdraw are then never looked up.
      id = R.id.tv_change_tip2;
      TextView changeTip2 = rootView.findViewById(id);
      if (changeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_money;
      TextView mineMoney = rootView.findViewById(id);
      if (mineMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      return new AliasActivityWxChangeBinding((ConstraintLayout) rootView, navLayout, container,
          amount, changeDetail, changeTip1, changeTip2, mineMoney, withdraw);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
