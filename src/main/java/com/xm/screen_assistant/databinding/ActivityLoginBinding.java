/*
 * Gives the login page's eight required views as typed public fields, found once when the layout
 * is bound. inflate parses R.layout.activity_login and always goes through bind. bind looks up
 * each id under the given root and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. All fields are final and set at construction.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.screen_assistant.R;

/**
 * Binds R.layout.activity_login: phone and code fields, get-code, login, the agreement tick and
 * text, and the WeChat and QQ buttons.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView termsService;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull TextView getCode, @NonNull ImageView isAgreeIv,
      @NonNull TextView loginQq, @NonNull TextView loginWechat, @NonNull TextView register,
      @NonNull TextView termsService) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.getCode = getCode;
    this.isAgreeIv = isAgreeIv;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.register = register;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always gets the layout root. A
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If both get_code and register were absent, only get_code is
    // reported, because the first failure breaks out with id still set to it.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(id);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_qq;
      TextView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      TextView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.terms_service;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, editCode, editPhone, getCode,
          isAgreeIv, loginQq, loginWechat, register, termsService);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
