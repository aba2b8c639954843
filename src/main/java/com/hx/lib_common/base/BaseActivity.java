/*
 * Base page that builds its content from the subclass's ViewBinding in onCreate, with hooks before
 * and after setContentView. It owns one progress dialog, created on first use and not cancelable,
 * which onDestroy dismisses.
 */
package com.hx.lib_common.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Sets the page's view binding as its content between beforeViews and afterViews, and shows a
 * progress dialog while a request runs.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    protected abstract ViewBinding getViewBinding();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeViews();
        setContentView(getViewBinding().getRoot());
        afterViews();
    }

    protected void beforeViews() {
    }

    protected void afterViews() {
    }

    public void showPb() {
        if (isFinishing()) {
            return;
        }
        // Created once and then reused, so repeated showPb calls share one dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void dismissPb() {
        // Does nothing when showPb never ran or the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes, so the dialog is not left attached to a destroyed
        // activity.
        dismissPb();
        super.onDestroy();
    }
}
