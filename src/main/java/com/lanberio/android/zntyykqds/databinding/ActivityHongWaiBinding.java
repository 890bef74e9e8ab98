/*
 * Binds the activity_hong_wai layout: a btnConfirm TextView, an ivBack ImageView and an llGet
 * container, with main standing for the root LinearLayout itself. The inflate overloads build the
 * tree and hand it to bind, which checks the three children in order and throws on the first one
 * missing.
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

public final class ActivityHongWaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGet;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityHongWaiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivBack, @NonNull LinearLayout llGet, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.llGet = llGet;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHongWaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHongWaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_hong_wai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHongWaiBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id naming the failed lookup; for example, a missing ll_get
    // reports that id even though btn_confirm and iv_back were found.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayout llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      // Taken from the root directly because the child search only covers views beneath it; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityHongWaiBinding((LinearLayout) rootView, btnConfirm, ivBack, llGet, main);
    }
    // Turns the id where the chain stopped into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
