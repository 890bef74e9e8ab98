/*
 * Holds typed references to the views of the fragment_mine layout: a LinearLayout root, one
 * FrameLayout and four TextViews. Either inflate overload produces a root view and hands it to
 * bind, which resolves each child by id and builds the instance. Callers can also call bind
 * directly on a view that is already inflated. Once built, the fields never change, so the
 * references stay tied to that one view tree.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvXieyiUser;

  @NonNull
  public final TextView tvXieyiYinsi;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView tvAbout, @NonNull TextView tvSetting, @NonNull TextView tvXieyiUser,
      @NonNull TextView tvXieyiYinsi) {
    this.rootView = rootView;
    this.flContent = flContent;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the inflater
    // never attaches it, and attaching happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource id in id, so a break out of this labeled block leaves
    // id naming the first view not found and skips the later lookups. For example, if fl_content
    // and tv_about resolve but tv_setting does not, id still holds R.id.tv_setting when control
    // reaches the throw.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, flContent, tvAbout, tvSetting,
          tvXieyiUser, tvXieyiYinsi);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
