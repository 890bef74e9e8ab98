/*
 * Exposes the seventeen views of the activity_fan_remote layout as final typed fields: fourteen
 * ImageViews, two TextViews and an inner LinearLayout called main. The inflate overloads create
 * the tree and pass it to bind, which looks up each child in the order the fields are declared.
 * bind fails with a NullPointerException naming the first id it cannot find. getRoot returns the
 * outer LinearLayout, which is separate from main.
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

public final class ActivityFanRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackNav;

  @NonNull
  public final ImageView btnChannelDown;

  @NonNull
  public final ImageView btnChannelUp;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final ImageView btnMute;

  @NonNull
  public final ImageView btnOff;

  /**
   * Unlike the neighbouring button fields, btnOk is a TextView, so callers must treat it as a text
   * view and not as an ImageView.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ImageView btnUp;

  @NonNull
  public final ImageView btnVolDown;

  @NonNull
  public final ImageView btnVolUp;

  @NonNull
  public final ImageView ivBack;

  /**
   * A child container found under the root by R.id.main, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to build an instance is bind, which has checked all seventeen views
   * first.
   */
  private ActivityFanRemoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackNav,
      @NonNull ImageView btnChannelDown, @NonNull ImageView btnChannelUp,
      @NonNull ImageView btnDown, @NonNull ImageView btnHome, @NonNull ImageView btnLeft,
      @NonNull ImageView btnMenu, @NonNull ImageView btnMute, @NonNull ImageView btnOff,
      @NonNull TextView btnOk, @NonNull ImageView btnRight, @NonNull ImageView btnUp,
      @NonNull ImageView btnVolDown, @NonNull ImageView btnVolUp, @NonNull ImageView ivBack,
      @NonNull LinearLayout main, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackNav = btnBackNav;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnDown = btnDown;
    this.btnHome = btnHome;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnOff = btnOff;
    this.btnOk = btnOk;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnVolDown = btnVolDown;
    this.btnVolUp = btnVolUp;
    this.ivBack = ivBack;
    this.main = main;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs; attachToParent
    // true then adds it to parent by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_fan_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFanRemoteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before it searches, so a break leaves id pointing at the failed view;
    // for example, a missing btn_mute stops the chain there and skips the later checks.
    missingId: {
      id = R.id.btn_back_nav;
      ImageView btnBackNav = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNav == null) {
        break missingId;
      }

      id = R.id.btn_channel_down;
      ImageView btnChannelDown = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelDown == null) {
        break missingId;
      }

      id = R.id.btn_channel_up;
      ImageView btnChannelUp = ViewBindings.findChildViewById(rootView, id);
      if (btnChannelUp == null) {
        break missingId;
      }

      id = R.id.btn_down;
      ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      ImageView btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btn_off;
      ImageView btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // The lookup's result is cast to the declared type on assignment, so a btn_ok view that is
      // not a TextView raises ClassCastException here, not the missing-view error.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btn_vol_down;
      ImageView btnVolDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVolDown == null) {
        break missingId;
      }

      id = R.id.btn_vol_up;
      ImageView btnVolUp = ViewBindings.findChildViewById(rootView, id);
      if (btnVolUp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main;
      // main is searched for beneath the root, not taken as the root as in the create-code
      // binding.
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout only after all lookups pass; a root of another type
      // fails here with ClassCastException.
      return new ActivityFanRemoteBinding((LinearLayout) rootView, btnBackNav, btnChannelDown,
          btnChannelUp, btnDown, btnHome, btnLeft, btnMenu, btnMute, btnOff, btnOk, btnRight, btnUp,
          btnVolDown, btnVolUp, ivBack, main, tvTitle);
    }
    // Builds the error text from the resource entry name of the id where the chain stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
