/*
 * Binds the transcribe layout, whose RelativeLayout root holds an included title bar and a
 * LinearLayout. bind finds the title bar view and wraps it in its own TitleBarBaseBinding before
 * looking up the LinearLayout, so the nested binding is built even when the later lookup fails.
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

import com.xm.screen_assistant.R;

public final class ActivityTranscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final LinearLayout transcribe;

  private ActivityTranscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull LinearLayout transcribe) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.transcribe = transcribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_transcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranscribeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.base_title;
      // Looked up as a plain View because its typed references come from TitleBarBaseBinding.bind
      // on the next step.
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, before transcribe is checked.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.transcribe;
      LinearLayout transcribe = rootView.findViewById(id);
      if (transcribe == null) {
        break missingId;
      }

      return new ActivityTranscribeBinding((RelativeLayout) rootView, binding_baseTitle, transcribe);
    }
    // Only reached after a break, so id holds either base_title or transcribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
