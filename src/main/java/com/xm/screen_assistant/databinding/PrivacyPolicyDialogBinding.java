/*
 * Gives typed access to the three required text views of the privacy_policy_dialog layout under a
 * LinearLayout root. The inflate overloads create the views and all lead into bind. bind resolves
 * terms_service, tv_cacel and tv_sure in that order and either returns a holder with all three set
 * or throws naming the first id not found.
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

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsService;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvSure;

  private PrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termsService, @NonNull TextView tvCacel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.termsService = termsService;
    this.tvCacel = tvCacel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and its layout parameters are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps bind receiving the layout
    // root. If the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, which is what lets the code after the block report
      // the right view when this or a later check fails.
      id = R.id.terms_service;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.tv_cacel;
      TextView tvCacel = rootView.findViewById(id);
      if (tvCacel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all three text views were found; the root must itself be a LinearLayout
      // for the cast to pass.
      return new PrivacyPolicyDialogBinding((LinearLayout) rootView, termsService, tvCacel, tvSure);
    }
    // Example: if only tv_sure is absent, id holds R.id.tv_sure here and the message carries that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
