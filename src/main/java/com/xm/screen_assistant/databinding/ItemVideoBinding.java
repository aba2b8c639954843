/*
 * Holds the seven required child views of the item_video layout as typed public fields under a
 * RoundLinearLayout root. Both inflate overloads end in bind, which looks up the children in a
 * fixed order. It assigns the id before each lookup, so a failure reports exactly the view that
 * was absent. On success the private constructor stores the views once, and callers then work
 * through the fields and getRoot instead of searching the tree themselves.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.AutoTextView;
import com.xm.screen_assistant.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView holdTime;

  @NonNull
  public final ImageView imgVidoe;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundTextView play;

  @NonNull
  public final AutoTextView videoName;

  @NonNull
  public final TextView videoTime;

  private ItemVideoBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView holdTime,
      @NonNull ImageView imgVidoe, @NonNull ImageView ivDelete, @NonNull ImageView ivShare,
      @NonNull RoundTextView play, @NonNull AutoTextView videoName, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.holdTime = holdTime;
    this.imgVidoe = imgVidoe;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.play = play;
    this.videoName = videoName;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RoundLinearLayout because bind casts
    // it to that type.
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater take layout parameters from it. Attaching is done
    // separately below, so this call returns the item root and not the parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order hold_time, img_vidoe, iv_delete, iv_share, play, video_name,
      // video_time. If several views are absent, only the first in this order is reported.
      id = R.id.hold_time;
      TextView holdTime = rootView.findViewById(id);
      if (holdTime == null) {
        break missingId;
      }

      id = R.id.img_vidoe;
      ImageView imgVidoe = rootView.findViewById(id);
      if (imgVidoe == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.play;
      RoundTextView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.video_name;
      AutoTextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RoundLinearLayout; any other root type
      // throws a ClassCastException here.
      return new ItemVideoBinding((RoundLinearLayout) rootView, holdTime, imgVidoe, ivDelete,
          ivShare, play, videoName, videoTime);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
