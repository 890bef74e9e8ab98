/*
 * Binds the item_brand_header layout, whose root is itself a TextView, so no child lookup is
 * needed. inflate builds the view and hands it to bind.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanberio.android.zntyykqds.R;

/**
 * 品牌实现
 *
 */
public final class ItemBrandHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemBrandHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent below rather than by the inflater, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_brand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHeaderBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as tvName, so rootView and tvName end up as the same object; a root
    // that is not a TextView fails this cast with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemBrandHeaderBinding((TextView) rootView, tvName);
  }
}
