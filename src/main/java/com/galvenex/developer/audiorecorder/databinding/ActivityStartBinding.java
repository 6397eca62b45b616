/*
 * Gives typed, non-null access to the ten child views of the activity_start layout, rooted at a
 * RelativeLayout. inflate creates the view tree and hands it to bind. bind is the only path to the
 * private constructor, so every instance holds non-null views. bind resolves ids from ad_layout
 * through txtNativeAd in order and fails on the first one absent, so a layout missing several
 * views reports only the earliest in that order. Two ids, ad_layout and adLayout, differ only in
 * spelling: the FrameLayout for ad_layout is stored in adLayout and the RelativeLayout for
 * adLayout in adLayout1.
 */
package com.galvenex.developer.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvenex.developer.audiorecorder.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RelativeLayout adLayout1;

  @NonNull
  public final RelativeLayout adLayoutBanner;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout adViewHome;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView reservedAdUnitSpace;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView txtNativeAd;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull RelativeLayout adLayout1, @NonNull RelativeLayout adLayoutBanner,
      @NonNull FrameLayout adViewContainer, @NonNull FrameLayout adViewHome,
      @NonNull ImageView image, @NonNull TextView nameTxt, @NonNull TextView reservedAdUnitSpace,
      @NonNull Button startBtn, @NonNull TextView txtNativeAd) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayout1 = adLayout1;
    this.adLayoutBanner = adLayoutBanner;
    this.adViewContainer = adViewContainer;
    this.adViewHome = adViewHome;
    this.image = image;
    this.nameTxt = nameTxt;
    this.reservedAdUnitSpace = reservedAdUnitSpace;
    this.startBtn = startBtn;
    this.txtNativeAd = txtNativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so it only supplies layout params; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order matters only for reporting: it decides which id the exception names when
      // several are absent.
      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayout;
      RelativeLayout adLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout1 == null) {
        break missingId;
      }

      id = R.id.adLayoutBanner;
      RelativeLayout adLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutBanner == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adViewHome;
      FrameLayout adViewHome = ViewBindings.findChildViewById(rootView, id);
      if (adViewHome == null) {
        break missingId;
      }

      // Example: if the layout lacks only the image view, the five lookups above succeed and id is
      // left at R.id.image when the block is broken. nameTxt and the later views are never looked
      // up, and the message ends with the resource name for R.id.image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.reservedAdUnitSpace;
      TextView reservedAdUnitSpace = ViewBindings.findChildViewById(rootView, id);
      if (reservedAdUnitSpace == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.txtNativeAd;
      TextView txtNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (txtNativeAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStartBinding((RelativeLayout) rootView, adLayout, adLayout1, adLayoutBanner,
          adViewContainer, adViewHome, image, nameTxt, reservedAdUnitSpace, startBtn, txtNativeAd);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry, so the
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
