/*
 * Holds typed references to the views of the activity_create_code layout: seven EditTexts, four
 * RadioButtons, a Spinner, two ImageViews, two TextViews and three LinearLayout sections. The
 * inflate overloads build the view tree and hand it to bind, which resolves nineteen child views
 * in a fixed order and stops at the first absent one. main is not looked up; it is the root layout
 * itself. Every field is final and set once in the private constructor, so the references never
 * change after construction.
 */
package com.lanberio.android.zntyykqds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanberio.android.zntyykqds.R;

public final class ActivityCreateCodeBinding implements ViewBinding {
  /**
   * Ends up as the same object as main, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContactPhone1;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPsd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llWifi;

  /**
   * Refers to the root layout itself, not to a child; bind never searches for it by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final Spinner spWifiWay;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after every child has been found in the tree.
   */
  private ActivityCreateCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etContactPhone,
      @NonNull EditText etContactPhone1, @NonNull EditText etText, @NonNull EditText etUrl,
      @NonNull EditText etWifiName, @NonNull EditText etWifiPsd, @NonNull ImageView ivBack,
      @NonNull ImageView ivCode, @NonNull LinearLayout llContact, @NonNull LinearLayout llQrcode,
      @NonNull LinearLayout llWifi, @NonNull LinearLayout main, @NonNull RadioButton radioOption1,
      @NonNull RadioButton radioOption2, @NonNull RadioButton radioOption3,
      @NonNull RadioButton radioOption4, @NonNull Spinner spWifiWay, @NonNull TextView tvCreate,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etContactPhone1 = etContactPhone1;
    this.etText = etText;
    this.etUrl = etUrl;
    this.etWifiName = etWifiName;
    this.etWifiPsd = etWifiPsd;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.llContact = llContact;
    this.llQrcode = llQrcode;
    this.llWifi = llWifi;
    this.main = main;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.spWifiWay = spWifiWay;
    this.tvCreate = tvCreate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // needs; attaching is done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCodeBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block with id still holding the lookup that failed, and the
    // code after the block turns it into an exception.
    missingId: {
      // Example: if et_url is absent but the four earlier fields exist, the block is left with id
      // set to R.id.et_url and the message names that entry.
      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_contact_phone1;
      EditText etContactPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone1 == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.et_wifi_name;
      EditText etWifiName = ViewBindings.findChildViewById(rootView, id);
      if (etWifiName == null) {
        break missingId;
      }

      id = R.id.et_wifi_psd;
      EditText etWifiPsd = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPsd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      // main is taken directly from the root because the child search only covers views beneath
      // the root. This cast runs before the radio, spinner and text lookups, so a root that is not
      // a LinearLayout throws ClassCastException even if later views are also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radio_option1;
      RadioButton radioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = R.id.radio_option2;
      RadioButton radioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = R.id.radio_option3;
      RadioButton radioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
        break missingId;
      }

      id = R.id.radio_option4;
      RadioButton radioOption4 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption4 == null) {
        break missingId;
      }

      id = R.id.sp_wifi_way;
      Spinner spWifiWay = ViewBindings.findChildViewById(rootView, id);
      if (spWifiWay == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so getRoot() and main return
      // the same view.
      return new ActivityCreateCodeBinding((LinearLayout) rootView, etContactName, etContactPhone,
          etContactPhone1, etText, etUrl, etWifiName, etWifiPsd, ivBack, ivCode, llContact,
          llQrcode, llWifi, main, radioOption1, radioOption2, radioOption3, radioOption4, spWifiWay,
          tvCreate, tvSave);
    }
    // Reports the first missing view by its full resource name, for example package:id/et_url,
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
