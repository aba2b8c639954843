/*
 * Wraps the no_video_page_layout layout, which exposes no child views, so the binding carries only
 * its LinearLayout root. inflate builds the tree and passes it to bind, which has nothing to look
 * up and only checks and casts the root.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.screen_assistant.R;

public final class NoVideoPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoVideoPageLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoVideoPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoVideoPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_video_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoVideoPageLayoutBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so the only checks are this explicit null test, made despite the
    // @NonNull annotation, and the cast below. The cast throws a ClassCastException if the root is
    // not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoVideoPageLayoutBinding((LinearLayout) rootView);
  }
}
