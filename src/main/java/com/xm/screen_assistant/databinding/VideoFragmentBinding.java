/*
 * Holds the video_fragment layout's four required children, a FrameLayout, two ImageViews and a
 * RecyclerView, under a LinearLayout root. Both inflate overloads end in bind, which finds
 * express_container, iv_feedback, iv_vip and myRcy in that order. It records the id before each
 * lookup and throws on the first absent view. Otherwise the private constructor stores all four in
 * final fields, reached through the public fields and getRoot.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.screen_assistant.R;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView myRcy;

  private VideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivVip, @NonNull RecyclerView myRcy) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.ivFeedback = ivFeedback;
    this.ivVip = ivVip;
    this.myRcy = myRcy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when requested. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // The id constant keeps the mixed-case entry name myRcy, so the layout's RecyclerView must
      // carry exactly that id.
      id = R.id.myRcy;
      RecyclerView myRcy = rootView.findViewById(id);
      if (myRcy == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast requires the layout root to be a
      // LinearLayout.
      return new VideoFragmentBinding((LinearLayout) rootView, expressContainer, ivFeedback, ivVip,
          myRcy);
    }
    // Example: if express_container is present but iv_feedback is missing, id holds
    // R.id.iv_feedback and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
