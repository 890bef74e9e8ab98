/*
 * Binds tabbar_mains, a LinearLayout whose children include an ImageView with id icon_tabbar and a
 * TextView with id name_tabbar. Either inflate overload creates the tree and passes the root to
 * bind. bind resolves both views by id and stores them in final fields alongside the root.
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

/**
 * tabbar选择布局实现
 *
 */
public final class TabbarMainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTabbar;

  @NonNull
  public final TextView nameTabbar;

  private TabbarMainsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTabbar,
      @NonNull TextView nameTabbar) {
    this.rootView = rootView;
    this.iconTabbar = iconTabbar;
    this.nameTabbar = nameTabbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the returned root has no container layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static TabbarMainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbarMainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below; when it is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.tabbar_mains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbarMainsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // icon_tabbar is searched first, and a missing icon breaks out with id still set to it, so
    // name_tabbar is checked only after the icon is found.
    missingId: {
      id = R.id.icon_tabbar;
      ImageView iconTabbar = ViewBindings.findChildViewById(rootView, id);
      if (iconTabbar == null) {
        break missingId;
      }

      id = R.id.name_tabbar;
      TextView nameTabbar = ViewBindings.findChildViewById(rootView, id);
      if (nameTabbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new TabbarMainsBinding((LinearLayout) rootView, iconTabbar, nameTabbar);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
