/*
 * Binds the home screen layout, a LinearLayout root with sixteen required descendants: TextViews
 * paired with RelativeLayouts, six ImageViews, a LinearLayout and a further TextView. bind looks
 * each up by id in field order and constructs the binding only after all sixteen are found, so
 * callers never see a partly filled binding. Fields are final and set once in the private
 * constructor, and instances come only from inflate or bind.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.screen_assistant.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dpi;

  @NonNull
  public final RelativeLayout dpiClick;

  @NonNull
  public final TextView fps;

  @NonNull
  public final RelativeLayout fpsClick;

  @NonNull
  public final ImageView icOptions;

  @NonNull
  public final ImageView icOptions2;

  @NonNull
  public final ImageView icOptions3;

  @NonNull
  public final ImageView icOptions4;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView mbps;

  @NonNull
  public final RelativeLayout mbpsClick;

  @NonNull
  public final LinearLayout transcribe;

  @NonNull
  public final TextView tvWriteTime;

  @NonNull
  public final TextView voice;

  @NonNull
  public final RelativeLayout voiceClick;

  /**
   * Parameter order must match the order bind passes them; views of the same type sit side by side
   * (four option ImageViews, for instance), so a swap would still compile but wire the wrong
   * views.
   */
  private HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView dpi,
      @NonNull RelativeLayout dpiClick, @NonNull TextView fps, @NonNull RelativeLayout fpsClick,
      @NonNull ImageView icOptions, @NonNull ImageView icOptions2, @NonNull ImageView icOptions3,
      @NonNull ImageView icOptions4, @NonNull ImageView ivFeedback, @NonNull ImageView ivVip,
      @NonNull TextView mbps, @NonNull RelativeLayout mbpsClick, @NonNull LinearLayout transcribe,
      @NonNull TextView tvWriteTime, @NonNull TextView voice, @NonNull RelativeLayout voiceClick) {
    // Assignments only; no view is checked or modified here, since bind has already verified each
    // reference.
    this.rootView = rootView;
    this.dpi = dpi;
    this.dpiClick = dpiClick;
    this.fps = fps;
    this.fpsClick = fpsClick;
    this.icOptions = icOptions;
    this.icOptions2 = icOptions2;
    this.icOptions3 = icOptions3;
    this.icOptions4 = icOptions4;
    this.ivFeedback = ivFeedback;
    this.ivVip = ivVip;
    this.mbps = mbps;
    this.mbpsClick = mbpsClick;
    this.transcribe = transcribe;
    this.tvWriteTime = tvWriteTime;
    this.voice = voice;
    this.voiceClick = voiceClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when requested, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Sixteen lookups run in field order and only the first missing id is reported, so if both
      // fps and voice were absent the message would name fps.
      id = R.id.dpi;
      TextView dpi = rootView.findViewById(id);
      if (dpi == null) {
        break missingId;
      }

      id = R.id.dpi_click;
      RelativeLayout dpiClick = rootView.findViewById(id);
      if (dpiClick == null) {
        break missingId;
      }

      id = R.id.fps;
      TextView fps = rootView.findViewById(id);
      if (fps == null) {
        break missingId;
      }

      id = R.id.fps_click;
      RelativeLayout fpsClick = rootView.findViewById(id);
      if (fpsClick == null) {
        break missingId;
      }

      // The four option images have separate ids, ic_options through ic_options4, and each must be
      // present.
      id = R.id.ic_options;
      ImageView icOptions = rootView.findViewById(id);
      if (icOptions == null) {
        break missingId;
      }

      id = R.id.ic_options2;
      ImageView icOptions2 = rootView.findViewById(id);
      if (icOptions2 == null) {
        break missingId;
      }

      id = R.id.ic_options3;
      ImageView icOptions3 = rootView.findViewById(id);
      if (icOptions3 == null) {
        break missingId;
      }

      id = R.id.ic_options4;
      ImageView icOptions4 = rootView.findViewById(id);
      if (icOptions4 == null) {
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

      id = R.id.mbps;
      TextView mbps = rootView.findViewById(id);
      if (mbps == null) {
        break missingId;
      }

      id = R.id.mbps_click;
      RelativeLayout mbpsClick = rootView.findViewById(id);
      if (mbpsClick == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared LinearLayout, so a view of another
      // class under this id throws ClassCastException instead of breaking.
      id = R.id.transcribe;
      LinearLayout transcribe = rootView.findViewById(id);
      if (transcribe == null) {
        break missingId;
      }

      id = R.id.tv_write_time;
      TextView tvWriteTime = rootView.findViewById(id);
      if (tvWriteTime == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_click;
      RelativeLayout voiceClick = rootView.findViewById(id);
      if (voiceClick == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast assumes the
      // layout's top element is a LinearLayout.
      return new HomeFragmentBinding((LinearLayout) rootView, dpi, dpiClick, fps, fpsClick,
          icOptions, icOptions2, icOptions3, icOptions4, ivFeedback, ivVip, mbps, mbpsClick,
          transcribe, tvWriteTime, voice, voiceClick);
    }
    // Reached only through a break; id names the failed lookup, and getResourceName turns it into
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
