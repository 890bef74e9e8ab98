/*
 * Binds the fragment_room_layout view tree, whose RelativeLayout root holds a RecyclerView, two
 * ImageViews, four LinearLayouts and a nested RelativeLayout. inflate creates the tree from
 * R.layout.fragment_room_layout and passes it to bind. bind looks up all eight children by id in a
 * fixed order and fails on the first one that is absent. The resulting object only exposes these
 * references and sets no data or listeners on them.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

/**
 * 房间列表展示的布局
 */
public final class FragmentRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyData;

  @NonNull
  public final LinearLayout icDelete;

  @NonNull
  public final LinearLayout icEnd;

  @NonNull
  public final LinearLayout icSelectall;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView myShaixuan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleTemplate;

  private FragmentRoomLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyData,
      @NonNull LinearLayout icDelete, @NonNull LinearLayout icEnd,
      @NonNull LinearLayout icSelectall, @NonNull LinearLayout moreLayout,
      @NonNull ImageView myShaixuan, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleTemplate) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.icDelete = icDelete;
    this.icEnd = icEnd;
    this.icSelectall = icSelectall;
    this.moreLayout = moreLayout;
    this.myShaixuan = myShaixuan;
    this.recyclerView = recyclerView;
    this.titleTemplate = titleTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent container and no attaching, which leaves the root without
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only in the addView below, and that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order emptyData, ic_delete, ic_end, ic_selectall, moreLayout,
    // my_shaixuan, recyclerView, title_template, and id is overwritten before each one, so a break
    // leaves it holding the first missing id. If only recyclerView were absent, the first six
    // lookups succeed, the exception names recyclerView, and title_template is never searched.
    missingId: {
      id = R.id.emptyData;
      ImageView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      LinearLayout icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_end;
      LinearLayout icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = R.id.ic_selectall;
      LinearLayout icSelectall = ViewBindings.findChildViewById(rootView, id);
      if (icSelectall == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.my_shaixuan;
      ImageView myShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (myShaixuan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_template;
      RelativeLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      // All eight references are non-null here, and the cast assumes the root of the layout is a
      // RelativeLayout.
      return new FragmentRoomLayoutBinding((RelativeLayout) rootView, emptyData, icDelete, icEnd,
          icSelectall, moreLayout, myShaixuan, recyclerView, titleTemplate);
    }
    // Reached only through a break; it converts the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
