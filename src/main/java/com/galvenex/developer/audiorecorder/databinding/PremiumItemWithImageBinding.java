/*
 * Binds the premium_item_with_image layout to eleven typed fields: five LinearLayout rows, the
 * texts beside them and one ImageView. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind checks the ids one at a time in
 * declaration order and stops at the first one absent from the tree. It either returns a binding
 * with every field set or throws a NullPointerException carrying that id's resource name. The root
 * view must itself be a LinearLayout.
 */
package com.galvenex.developer.audiorecorder.databinding;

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

import com.galvenex.developer.audiorecorder.R;

public final class PremiumItemWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calldoradoTxt;

  @NonNull
  public final LinearLayout navCalldorado;

  @NonNull
  public final LinearLayout navPremium;

  @NonNull
  public final LinearLayout navPrivacy;

  @NonNull
  public final LinearLayout navRate;

  @NonNull
  public final LinearLayout navShare;

  @NonNull
  public final ImageView premiumImg;

  @NonNull
  public final TextView premiumTxt;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final TextView shareTxt;

  /**
   * Private so that bind, after finding all eleven views, is the only place a binding is made.
   */
  private PremiumItemWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calldoradoTxt, @NonNull LinearLayout navCalldorado,
      @NonNull LinearLayout navPremium, @NonNull LinearLayout navPrivacy,
      @NonNull LinearLayout navRate, @NonNull LinearLayout navShare, @NonNull ImageView premiumImg,
      @NonNull TextView premiumTxt, @NonNull TextView privacyTxt, @NonNull TextView rateTxt,
      @NonNull TextView shareTxt) {
    this.rootView = rootView;
    this.calldoradoTxt = calldoradoTxt;
    this.navCalldorado = navCalldorado;
    this.navPremium = navPremium;
    this.navPrivacy = navPrivacy;
    this.navRate = navRate;
    this.navShare = navShare;
    this.premiumImg = premiumImg;
    this.premiumTxt = premiumTxt;
    this.privacyTxt = privacyTxt;
    this.rateTxt = rateTxt;
    this.shareTxt = shareTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumItemWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumItemWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done separately below so that
    // bind always sees this layout's root.
    View root = inflater.inflate(R.layout.premium_item_with_image, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumItemWithImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still names the view that
    // failed. For example, if the five row layouts are found but premiumImg is not, the block
    // exits there, the four text views after it are never looked up, and the message names
    // premiumImg.
    missingId: {
      id = R.id.calldorado_txt;
      TextView calldoradoTxt = ViewBindings.findChildViewById(rootView, id);
      if (calldoradoTxt == null) {
        break missingId;
      }

      id = R.id.nav_calldorado;
      LinearLayout navCalldorado = ViewBindings.findChildViewById(rootView, id);
      if (navCalldorado == null) {
        break missingId;
      }

      id = R.id.nav_premium;
      LinearLayout navPremium = ViewBindings.findChildViewById(rootView, id);
      if (navPremium == null) {
        break missingId;
      }

      id = R.id.nav_privacy;
      LinearLayout navPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navPrivacy == null) {
        break missingId;
      }

      id = R.id.nav_rate;
      LinearLayout navRate = ViewBindings.findChildViewById(rootView, id);
      if (navRate == null) {
        break missingId;
      }

      id = R.id.nav_share;
      LinearLayout navShare = ViewBindings.findChildViewById(rootView, id);
      if (navShare == null) {
        break missingId;
      }

      // premiumImg and premiumTxt are camel-case ids while the others use underscores; each must
      // match the layout's id exactly or the lookup returns null.
      id = R.id.premiumImg;
      ImageView premiumImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumImg == null) {
        break missingId;
      }

      id = R.id.premiumTxt;
      TextView premiumTxt = ViewBindings.findChildViewById(rootView, id);
      if (premiumTxt == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.rate_txt;
      TextView rateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PremiumItemWithImageBinding((LinearLayout) rootView, calldoradoTxt, navCalldorado,
          navPremium, navPrivacy, navRate, navShare, premiumImg, premiumTxt, privacyTxt, rateTxt,
          shareTxt);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
