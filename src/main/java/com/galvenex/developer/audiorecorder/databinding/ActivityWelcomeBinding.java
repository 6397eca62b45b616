/*
 * Gives typed, non-null access to the six child views of the activity_welcome layout, whose root
 * must be a RelativeLayout. Both inflate overloads hand the inflated tree to bind. bind looks the
 * ids up in order from dummy_ad_container to text and builds the binding only if none is missing.
 * A missing view stops the lookups and raises a NullPointerException carrying that view's resource
 * name.
 */
package com.galvenex.developer.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvenex.developer.audiorecorder.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dummyAdContainer;

  @NonNull
  public final FrameLayout dummyNativeAd;

  @NonNull
  public final TextView dummyNativeTxt;

  @NonNull
  public final TextView dummyTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Private and reached only from bind, after every argument has been checked for null.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dummyAdContainer, @NonNull FrameLayout dummyNativeAd,
      @NonNull TextView dummyNativeTxt, @NonNull TextView dummyTxt, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.dummyAdContainer = dummyAdContainer;
    this.dummyNativeAd = dummyNativeAd;
    this.dummyNativeTxt = dummyNativeTxt;
    this.dummyTxt = dummyTxt;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false; the optional addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dummy_ad_container;
      FrameLayout dummyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (dummyAdContainer == null) {
        break missingId;
      }

      id = R.id.dummy_native_ad;
      FrameLayout dummyNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (dummyNativeAd == null) {
        break missingId;
      }

      id = R.id.dummy_native_txt;
      TextView dummyNativeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dummyNativeTxt == null) {
        break missingId;
      }

      id = R.id.dummy_txt;
      TextView dummyTxt = ViewBindings.findChildViewById(rootView, id);
      if (dummyTxt == null) {
        break missingId;
      }

      // Example: if only image is absent, the four lookups above succeed, the block is left with
      // id equal to R.id.image, and text is never looked up.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, dummyAdContainer, dummyNativeAd,
          dummyNativeTxt, dummyTxt, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
