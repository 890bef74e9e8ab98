/*
 * Holds typed references to the seventeen child views of the activity_acremote layout, plus the
 * LinearLayout root. The inflate overloads build the tree and hand it to bind. bind resolves every
 * child by ID in one fixed sequence. It returns a binding only when all seventeen are found.
 * Otherwise it throws an error that names the first absent ID. Callers get the views through the
 * public final fields and the root through getRoot.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class ActivityAcremoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnFanSpeed, btnMode, btnSwing and btnTimer are LinearLayouts, not Button widgets. Any click
   * handling has to be attached to the container itself.
   */
  @NonNull
  public final LinearLayout btnFanSpeed;

  @NonNull
  public final LinearLayout btnMode;

  /**
   * btnOff is an ImageView, unlike the other btn fields, which are LinearLayouts.
   */
  @NonNull
  public final ImageView btnOff;

  @NonNull
  public final LinearLayout btnSwing;

  @NonNull
  public final LinearLayout btnTimer;

  @NonNull
  public final ProgressBar circularProgressBar;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike the about binding, main here is a descendant found by ID, so it is a different object
   * from rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Declared as a ProgressBar, so callers get setProgress and setMax but no SeekBar change
   * listener.
   */
  @NonNull
  public final ProgressBar seekbarTemperature;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPrient;

  @NonNull
  public final TextView tvSettingsLabel;

  @NonNull
  public final TextView tvTempLabel;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls this, and only after all seventeen lookups returned non-null views.
   */
  private ActivityAcremoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFanSpeed, @NonNull LinearLayout btnMode, @NonNull ImageView btnOff,
      @NonNull LinearLayout btnSwing, @NonNull LinearLayout btnTimer,
      @NonNull ProgressBar circularProgressBar, @NonNull ImageView endIcon,
      @NonNull ImageView ivBack, @NonNull LinearLayout main,
      @NonNull ProgressBar seekbarTemperature, @NonNull ImageView startIcon, @NonNull TextView tvMode,
      @NonNull TextView tvPrient, @NonNull TextView tvSettingsLabel, @NonNull TextView tvTempLabel,
      @NonNull TextView tvTemperature, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFanSpeed = btnFanSpeed;
    this.btnMode = btnMode;
    this.btnOff = btnOff;
    this.btnSwing = btnSwing;
    this.btnTimer = btnTimer;
    this.circularProgressBar = circularProgressBar;
    this.endIcon = endIcon;
    this.ivBack = ivBack;
    this.main = main;
    this.seekbarTemperature = seekbarTemperature;
    this.startIcon = startIcon;
    this.tvMode = tvMode;
    this.tvPrient = tvPrient;
    this.tvSettingsLabel = tvSettingsLabel;
    this.tvTempLabel = tvTempLabel;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast, which is the inflated root.
    return rootView;
  }

  @NonNull
  public static ActivityAcremoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element have no parent
    // to build layout params for and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcremoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. Passing parent only supplies layout params,
    // and the view is added below when requested.
    View root = inflater.inflate(R.layout.activity_acremote, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcremoteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the scan. If both tv_mode and tv_title
      // are absent, id is left at R.id.tv_mode, and only that ID appears in the error.
      id = R.id.btn_fan_speed;
      LinearLayout btnFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFanSpeed == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      LinearLayout btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_off;
      ImageView btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btn_swing;
      LinearLayout btnSwing = ViewBindings.findChildViewById(rootView, id);
      if (btnSwing == null) {
        break missingId;
      }

      id = R.id.btn_timer;
      LinearLayout btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // ViewBindings.findChildViewById returns a generic type. If the view with this ID is not a
      // ProgressBar, the assignment throws ClassCastException rather than breaking out of the
      // block.
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main;
      // Searched among the root's children, so a layout whose only main is the root itself fails
      // at this step.
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.seekbar_temperature;
      // The type is checked only at this assignment. A layout that uses a SeekBar here still
      // binds, since SeekBar extends ProgressBar.
      ProgressBar seekbarTemperature = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTemperature == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_prient;
      TextView tvPrient = ViewBindings.findChildViewById(rootView, id);
      if (tvPrient == null) {
        break missingId;
      }

      id = R.id.tv_settings_label;
      TextView tvSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLabel == null) {
        break missingId;
      }

      id = R.id.tv_temp_label;
      TextView tvTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the inflated root is a
      // LinearLayout, and any other root type throws ClassCastException.
      return new ActivityAcremoteBinding((LinearLayout) rootView, btnFanSpeed, btnMode, btnOff,
          btnSwing, btnTimer, circularProgressBar, endIcon, ivBack, main, seekbarTemperature,
          startIcon, tvMode, tvPrient, tvSettingsLabel, tvTempLabel, tvTemperature, tvTitle);
    }
    // id holds the last ID that was tried, the one whose lookup returned null. Its resource name,
    // such as package:id/tv_title, becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
