/*
 * Collects the eight required child views of the mine_fragment layout, among them a RecyclerView
 * and several TextViews, behind a LinearLayout root. Inflation goes through the three-argument
 * inflate, which never attaches during inflation and adds the root to the parent itself only on
 * request, then calls bind. bind checks each id in a fixed sequence and keeps the id being sought
 * in a local. On the first miss it turns that id into a resource name for the exception; when all
 * are found it builds a holder whose fields are final.
 */
package com.xm.screen_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.screen_assistant.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundLinearLayout openVip;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView vipState;

  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headPortrait, @NonNull ImageView iconRight,
      @NonNull TextView isOpen, @NonNull RecyclerView mRcy, @NonNull TextView nickname,
      @NonNull RoundLinearLayout openVip, @NonNull TextView signature,
      @NonNull TextView vipState) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.iconRight = iconRight;
    this.isOpen = isOpen;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.openVip = openVip;
    this.signature = signature;
    this.vipState = vipState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root. The optional addView then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.is_open;
      TextView isOpen = rootView.findViewById(id);
      if (isOpen == null) {
        break missingId;
      }

      // The id constant keeps the mixed-case entry name mRcy, unlike the snake_case ids around it.
      // A layout must use exactly that name or this lookup fails.
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.open_vip;
      RoundLinearLayout openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_state;
      TextView vipState = rootView.findViewById(id);
      if (vipState == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the alphabetical order
      // of the lookups above.
      return new MineFragmentBinding((LinearLayout) rootView, headPortrait, iconRight, isOpen, mRcy,
          nickname, openVip, signature, vipState);
    }
    // Example: a layout lacking only vip_state passes the first seven checks and leaves the block
    // with id equal to R.id.vip_state. The thrown message then ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
