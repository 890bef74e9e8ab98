/*
 * Binds the activity_image_and_text layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings. bind finds seven children, two ImageViews, four
 * TextViews and an inner LinearLayout named main, in declaration order. Only after all seven are
 * found does it cast the root and build the holder, so getRoot returns the RelativeLayout and main
 * stays a separate child.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class ActivityImageAndTextBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and not the LinearLayout of the sibling
   * bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A child found by R.id.main, not the root; it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView pickImageButton;

  @NonNull
  public final TextView recognizeButton;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind, after all seven children have been found.
   */
  private ActivityImageAndTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyTv,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull LinearLayout main,
      @NonNull TextView pickImageButton, @NonNull TextView recognizeButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.main = main;
    this.pickImageButton = pickImageButton;
    this.recognizeButton = recognizeButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the RelativeLayout root for bind; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAndTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break reports the first missing view in this
    // order; for example, if textView alone is absent, the six earlier lookups succeed and the
    // message names textView.
    missingId: {
      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.pickImageButton;
      TextView pickImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pickImageButton == null) {
        break missingId;
      }

      id = R.id.recognizeButton;
      TextView recognizeButton = ViewBindings.findChildViewById(rootView, id);
      if (recognizeButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeds; a root of another type
      // fails here with ClassCastException.
      return new ActivityImageAndTextBinding((RelativeLayout) rootView, copyTv, imageView, ivBack,
          main, pickImageButton, recognizeButton, textView);
    }
    // getResourceName gives the id's full package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
