/*
 * Binds the item_remote_control layout: a RelativeLayout root with three ImageViews and a TextView
 * looked up by id. The root is exposed twice, through getRoot and as the layout_2 field. inflate
 * creates the tree and calls bind. bind fails with a NullPointerException naming the first
 * required child that is absent.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class ItemRemoteControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgselect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivmore;

  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final TextView tvName;

  private ItemRemoteControlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgselect,
      @NonNull ImageView ivIcon, @NonNull ImageView ivmore, @NonNull RelativeLayout layout_2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgselect = imgselect;
    this.ivIcon = ivIcon;
    this.ivmore = ivmore;
    this.layout_2 = layout_2;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params during inflation; attaching is done by addView when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is imgselect, iv_icon, ivmore, tv_name, and id is set before each one, so a
    // break leaves the failing id in id.
    missingId: {
      id = R.id.imgselect;
      ImageView imgselect = ViewBindings.findChildViewById(rootView, id);
      if (imgselect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivmore;
      ImageView ivmore = ViewBindings.findChildViewById(rootView, id);
      if (ivmore == null) {
        break missingId;
      }

      // layout_2 is the root view itself rather than a child, so it needs no lookup and leaves id
      // unchanged; a root that is not a RelativeLayout throws ClassCastException here, before
      // tv_name is searched.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      // If tv_name is the only missing view, id was last set here, so the message names tv_name,
      // not layout_2.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and layout2 refer to the same object, so getRoot() and layout_2 return one view.
      return new ItemRemoteControlBinding((RelativeLayout) rootView, imgselect, ivIcon, ivmore,
          layout2, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
