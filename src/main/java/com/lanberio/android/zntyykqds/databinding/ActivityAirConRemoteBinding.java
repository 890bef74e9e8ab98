/*
 * Holds typed references to the thirteen child views of the activity_air_con_remote layout, with a
 * LinearLayout root and no separate main field. The inflate overloads build the tree and pass it
 * to bind. bind resolves each view by ID in one fixed sequence. It returns a binding only when all
 * are found. Otherwise it throws an error naming the first missing ID.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class ActivityAirConRemoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The mode, fan speed and swing controls are Button widgets with text. Power, mute, timer and
   * the two temperature steppers are ImageButtons.
   */
  @NonNull
  public final Button autoModeButton;

  @NonNull
  public final Button coolModeButton;

  @NonNull
  public final Button fanSpeedButton;

  @NonNull
  public final Button heatModeButton;

  @NonNull
  public final ImageButton muteButton;

  @NonNull
  public final ImageButton powerButton;

  /**
   * statusText and tempDisplay are the only TextViews. Any status or temperature shown must be
   * written into them by the caller.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button swingButton;

  @NonNull
  public final TextView tempDisplay;

  @NonNull
  public final ImageButton tempDownButton;

  /**
   * A real SeekBar here, unlike the ProgressBar in the acremote binding, so it supports an
   * OnSeekBarChangeListener.
   */
  @NonNull
  public final SeekBar tempSeekbar;

  @NonNull
  public final ImageButton tempUpButton;

  @NonNull
  public final ImageButton timerButton;

  /**
   * Private; only bind builds instances, after every one of the thirteen lookups returned a view.
   */
  private ActivityAirConRemoteBinding(@NonNull LinearLayout rootView,
      @NonNull Button autoModeButton, @NonNull Button coolModeButton,
      @NonNull Button fanSpeedButton, @NonNull Button heatModeButton,
      @NonNull ImageButton muteButton, @NonNull ImageButton powerButton,
      @NonNull TextView statusText, @NonNull Button swingButton, @NonNull TextView tempDisplay,
      @NonNull ImageButton tempDownButton, @NonNull SeekBar tempSeekbar,
      @NonNull ImageButton tempUpButton, @NonNull ImageButton timerButton) {
    this.rootView = rootView;
    this.autoModeButton = autoModeButton;
    this.coolModeButton = coolModeButton;
    this.fanSpeedButton = fanSpeedButton;
    this.heatModeButton = heatModeButton;
    this.muteButton = muteButton;
    this.powerButton = powerButton;
    this.statusText = statusText;
    this.swingButton = swingButton;
    this.tempDisplay = tempDisplay;
    this.tempDownButton = tempDownButton;
    this.tempSeekbar = tempSeekbar;
    this.tempUpButton = tempUpButton;
    this.timerButton = timerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the cast root. This binding has no main field, so getRoot is the only way to reach
    // the top LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAirConRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root element get no parent to
    // build layout params from and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirConRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root layout params for parent's class without
    // adding it. The optional add follows.
    View root = inflater.inflate(R.layout.activity_air_con_remote, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirConRemoteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out. If temp_display and timer_button
      // are both absent, id stays R.id.temp_display, and only that ID is reported.
      id = R.id.auto_mode_button;
      Button autoModeButton = ViewBindings.findChildViewById(rootView, id);
      if (autoModeButton == null) {
        break missingId;
      }

      id = R.id.cool_mode_button;
      Button coolModeButton = ViewBindings.findChildViewById(rootView, id);
      if (coolModeButton == null) {
        break missingId;
      }

      id = R.id.fan_speed_button;
      Button fanSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeedButton == null) {
        break missingId;
      }

      id = R.id.heat_mode_button;
      Button heatModeButton = ViewBindings.findChildViewById(rootView, id);
      if (heatModeButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      // ImageButton is a subclass of ImageView. A plain ImageView with this ID would bind as a
      // view but throw ClassCastException at this assignment.
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.power_button;
      ImageButton powerButton = ViewBindings.findChildViewById(rootView, id);
      if (powerButton == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.swing_button;
      Button swingButton = ViewBindings.findChildViewById(rootView, id);
      if (swingButton == null) {
        break missingId;
      }

      id = R.id.temp_display;
      TextView tempDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tempDisplay == null) {
        break missingId;
      }

      id = R.id.temp_down_button;
      ImageButton tempDownButton = ViewBindings.findChildViewById(rootView, id);
      if (tempDownButton == null) {
        break missingId;
      }

      id = R.id.temp_seekbar;
      // The assignment checks the view's class. A ProgressBar that is not a SeekBar with this ID
      // throws ClassCastException rather than taking the missing-view path.
      SeekBar tempSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (tempSeekbar == null) {
        break missingId;
      }

      id = R.id.temp_up_button;
      ImageButton tempUpButton = ViewBindings.findChildViewById(rootView, id);
      if (tempUpButton == null) {
        break missingId;
      }

      id = R.id.timer_button;
      ImageButton timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      // All thirteen lookups succeeded by this point. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityAirConRemoteBinding((LinearLayout) rootView, autoModeButton,
          coolModeButton, fanSpeedButton, heatModeButton, muteButton, powerButton, statusText,
          swingButton, tempDisplay, tempDownButton, tempSeekbar, tempUpButton, timerButton);
    }
    // id holds the ID that was not found. Its resource name, of the form package:id/power_button,
    // completes the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
