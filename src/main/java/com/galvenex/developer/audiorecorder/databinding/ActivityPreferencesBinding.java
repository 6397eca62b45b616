/*
 * Gives typed, non-null access to the five child views of the activity_preferences layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so an instance exists only once every view has been found. bind checks
 * the ids in a fixed order. On the first lookup that returns null it throws a NullPointerException
 * naming that id, so any later missing ids go unreported.
 */
package com.galvenex.developer.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvenex.developer.audiorecorder.R;

public final class ActivityPreferencesBinding implements ViewBinding {
  /**
   * Root of the view tree passed to bind; bind casts it to LinearLayout, so a layout with another
   * root type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView reservedAdUnitSpace;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull FrameLayout adViewContainer,
      @NonNull FrameLayout container, @NonNull TextView reservedAdUnitSpace,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adViewContainer = adViewContainer;
    this.container = container;
    this.reservedAdUnitSpace = reservedAdUnitSpace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view passed to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root view gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params. The addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.reservedAdUnitSpace;
      TextView reservedAdUnitSpace = ViewBindings.findChildViewById(rootView, id);
      if (reservedAdUnitSpace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPreferencesBinding((LinearLayout) rootView, adLayout, adViewContainer,
          container, reservedAdUnitSpace, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
