/*
 * Binds the menubar layout, a RelativeLayout root holding three LinearLayout tabs, each paired
 * with a TextView. inflate turns R.layout.menubar into a view tree and passes it to bind. bind
 * resolves the six children by id and only then builds the instance. No listeners or selection
 * state are kept here; the binding only exposes the views as final public fields.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

/**
 * 菜单导航栏文件
 *
 */
public final class MenubarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabGuest;

  @NonNull
  public final TextView tabGuestTv;

  @NonNull
  public final LinearLayout tabIndex;

  @NonNull
  public final TextView tabIndexTv;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final TextView tabMineTv;

  private MenubarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tabGuest,
      @NonNull TextView tabGuestTv, @NonNull LinearLayout tabIndex, @NonNull TextView tabIndexTv,
      @NonNull LinearLayout tabMine, @NonNull TextView tabMineTv) {
    this.rootView = rootView;
    this.tabGuest = tabGuest;
    this.tabGuestTv = tabGuestTv;
    this.tabIndex = tabIndex;
    this.tabIndexTv = tabIndexTv;
    this.tabMine = tabMine;
    this.tabMineTv = tabMineTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenubarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenubarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done only by the addView below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.menubar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenubarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each tab container is looked up just before its TextView, in the order tab_guest,
    // tab_guest_tv, tab_index, tab_index_tv, tab_mine, tab_mine_tv. Because id is set before every
    // lookup, a break carries the first missing id out of the block. For example, if tab_index_tv
    // is absent, the three lookups before it have passed, and the two mine views are never
    // searched.
    missingId: {
      id = R.id.tab_guest;
      LinearLayout tabGuest = ViewBindings.findChildViewById(rootView, id);
      if (tabGuest == null) {
        break missingId;
      }

      id = R.id.tab_guest_tv;
      TextView tabGuestTv = ViewBindings.findChildViewById(rootView, id);
      if (tabGuestTv == null) {
        break missingId;
      }

      id = R.id.tab_index;
      LinearLayout tabIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabIndex == null) {
        break missingId;
      }

      id = R.id.tab_index_tv;
      TextView tabIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (tabIndexTv == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      LinearLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_mine_tv;
      TextView tabMineTv = ViewBindings.findChildViewById(rootView, id);
      if (tabMineTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new MenubarBinding((RelativeLayout) rootView, tabGuest, tabGuestTv, tabIndex,
          tabIndexTv, tabMine, tabMineTv);
    }
    // Reached only via break; getResourceName maps the stored id to a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
