/*
 * Binds the mine layout: inflate builds the view tree from R.layout.activity_mine and passes it to
 * bind, which finds the back icon and the four text rows by id and keeps them in final fields. A
 * caller then takes each view from these fields and the root from getRoot, so no later lookups by
 * id are needed.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvXieyiUser;

  @NonNull
  public final TextView tvXieyiYinsi;

  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAbout, @NonNull TextView tvSetting, @NonNull TextView tvXieyiUser,
      @NonNull TextView tvXieyiYinsi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAbout = tvAbout;
    this.tvSetting = tvSetting;
    this.tvXieyiUser = tvXieyiUser;
    this.tvXieyiYinsi = tvXieyiYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container to size layout params against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added by hand below; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, while id still holds the id
    // that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_user;
      TextView tvXieyiUser = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiUser == null) {
        break missingId;
      }

      id = R.id.tv_xieyi_yinsi;
      TextView tvXieyiYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyiYinsi == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMineBinding((LinearLayout) rootView, ivBack, tvAbout, tvSetting,
          tvXieyiUser, tvXieyiYinsi);
    }
    // The failing id is turned into its resource name, so a layout without tv_setting reports that
    // id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
