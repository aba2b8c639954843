/*
 * Binds the VIP dialog layout, giving typed access to its LinearLayout root, an ImageView and a
 * RoundTextView. bind checks close first and then provisioning, and returns a binding only when
 * both exist.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.screen_assistant.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView provisioning;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView provisioning) {
    this.rootView = rootView;
    this.close = close;
    this.provisioning = provisioning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root is not attached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    // Attaching happens here rather than in the inflater; a true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Reassigned before the lookup so that, if provisioning is missing, the exception names
      // provisioning and not close.
      id = R.id.provisioning;
      RoundTextView provisioning = rootView.findViewById(id);
      if (provisioning == null) {
        break missingId;
      }

      return new DialogVipBinding((LinearLayout) rootView, close, provisioning);
    }
    // getResourceName maps the id to its package:id/name string, which the NullPointerException
    // carries to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
