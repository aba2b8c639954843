/*
 * Wraps one inflated item_reply layout and exposes its six required child views as typed public
 * fields, so callers reach them without repeated lookups. Either inflate method builds the view
 * tree and hands its root to bind. bind finds each child by id, stops at the first one that is
 * absent and throws an exception naming it. When all six are found, it builds the instance through
 * the private constructor, whose final fields keep referring to the same views.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.screen_assistant.R;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView service;

  @NonNull
  public final CircleImageView serviceAvatar;

  @NonNull
  public final RelativeLayout serviceRl;

  @NonNull
  public final RoundTextView user;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final LinearLayout userLl;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView service,
      @NonNull CircleImageView serviceAvatar, @NonNull RelativeLayout serviceRl,
      @NonNull RoundTextView user, @NonNull CircleImageView userAvatar,
      @NonNull LinearLayout userLl) {
    this.rootView = rootView;
    this.service = service;
    this.serviceAvatar = serviceAvatar;
    this.serviceRl = serviceRl;
    this.user = user;
    this.userAvatar = userAvatar;
    this.userLl = userLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so the
    // returned binding wraps the layout root itself rather than the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.service;
      RoundTextView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_avatar;
      CircleImageView serviceAvatar = rootView.findViewById(id);
      if (serviceAvatar == null) {
        break missingId;
      }

      id = R.id.service_rl;
      RelativeLayout serviceRl = rootView.findViewById(id);
      if (serviceRl == null) {
        break missingId;
      }

      id = R.id.user;
      RoundTextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_ll;
      LinearLayout userLl = rootView.findViewById(id);
      if (userLl == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so no field of the new instance
      // is null.
      return new ItemReplyBinding((LinearLayout) rootView, service, serviceAvatar, serviceRl, user,
          userAvatar, userLl);
    }
    // Example: if service is found but service_avatar is not, id still holds R.id.service_avatar.
    // The message then names that entry's full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
