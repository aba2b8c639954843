/*
 * Binds a price list item whose LinearLayout root holds four TextViews. bind resolves them by id
 * and also exposes the root a second time as itenMoney, so a binding exists only when all four
 * children are present.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.screen_assistant.R;

public final class ItemMemberPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final LinearLayout itenMoney;

  @NonNull
  public final TextView openingTime;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView rmb;

  private ItemMemberPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPrice,
      @NonNull LinearLayout itenMoney, @NonNull TextView openingTime,
      @NonNull TextView originalPrice, @NonNull TextView rmb) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.itenMoney = itenMoney;
    this.openingTime = openingTime;
    this.originalPrice = originalPrice;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the item root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; addView runs only for attachToParent true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_member_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // If current_price is missing, the break happens before itenMoney is assigned, and id still
      // holds current_price for the message.
      id = R.id.current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      // itenMoney needs no lookup because it is the root, the same view getRoot returns; id is
      // left unchanged, and the next lookup overwrites it anyway.
      LinearLayout itenMoney = (LinearLayout) rootView;

      id = R.id.opening_time;
      TextView openingTime = rootView.findViewById(id);
      if (openingTime == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      // Last lookup; a failure here means the three earlier TextViews were found and the message
      // names rmb.
      id = R.id.rmb;
      TextView rmb = rootView.findViewById(id);
      if (rmb == null) {
        break missingId;
      }

      return new ItemMemberPriceBinding((LinearLayout) rootView, currentPrice, itenMoney, openingTime,
          originalPrice, rmb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
