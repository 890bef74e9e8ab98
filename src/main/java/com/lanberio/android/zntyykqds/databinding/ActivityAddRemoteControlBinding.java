/*
 * Holds typed references to the six child views of the activity_add_remote_control layout, whose
 * root is a RelativeLayout. inflate builds the tree and passes it to bind. bind resolves each
 * child in a fixed order and throws an error naming the first ID not found. A binding is returned
 * only when all six are present.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class ActivityAddRemoteControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addDianshi, addFengshan and addKongtiao are ImageViews, so any tap handling has to be set on
   * the images themselves.
   */
  @NonNull
  public final ImageView addDianshi;

  @NonNull
  public final ImageView addFengshan;

  @NonNull
  public final ImageView addKongtiao;

  /**
   * The only FrameLayout field; it is bound like the others and must exist in the layout, or bind
   * fails.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout found inside the RelativeLayout root, so main and getRoot() are separate
   * objects with different types.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private ActivityAddRemoteControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addDianshi, @NonNull ImageView addFengshan, @NonNull ImageView addKongtiao,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView ivBack, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.addDianshi = addDianshi;
    this.addFengshan = addFengshan;
    this.addKongtiao = addKongtiao;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params for the layout's root element cannot be built, so its
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching parent's class.
    // Attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_add_remote_control, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRemoteControlBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // The first null ends the scan. If both add_fengshan and main are absent, id is
      // R.id.add_fengshan when the block exits, and only that ID is reported.
      id = R.id.add_dianshi;
      ImageView addDianshi = ViewBindings.findChildViewById(rootView, id);
      if (addDianshi == null) {
        break missingId;
      }

      id = R.id.add_fengshan;
      ImageView addFengshan = ViewBindings.findChildViewById(rootView, id);
      if (addFengshan == null) {
        break missingId;
      }

      id = R.id.add_kongtiao;
      ImageView addKongtiao = ViewBindings.findChildViewById(rootView, id);
      if (addKongtiao == null) {
        break missingId;
      }

      id = R.id.banner_container;
      // If the view with this ID is not a FrameLayout, the generic assignment throws
      // ClassCastException instead of taking the missing-view path.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout with another root class throws
      // ClassCastException here, after all child lookups succeeded.
      return new ActivityAddRemoteControlBinding((RelativeLayout) rootView, addDianshi, addFengshan,
          addKongtiao, bannerContainer, ivBack, main);
    }
    // Turns the failed ID into its resource name, of the form package:id/banner_container, and
    // appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
