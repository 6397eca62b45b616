/*
 * Gives typed, non-null access to the eleven child views of the activity_subscription layout,
 * whose root must be a ConstraintLayout. inflate builds the view tree from that layout and passes
 * it to bind. bind resolves every id in a fixed order and calls the private constructor only when
 * all of them are found. The first id whose lookup returns null is named in a
 * NullPointerException, so no partly filled binding is ever returned. The fields are final and
 * assigned once, so a binding stays tied to one view tree.
 */
package com.galvenex.developer.audiorecorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvenex.developer.audiorecorder.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrial;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSideIcon;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ScrollView llmain;

  @NonNull
  public final LinearLayout llstart;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView termsOfPolicy;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; it stores each view as given without
   * further checks, relying on bind having rejected nulls.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrial, @NonNull ImageView ivCross, @NonNull ImageView ivSideIcon,
      @NonNull ImageView ivStars, @NonNull ScrollView llmain, @NonNull LinearLayout llstart,
      @NonNull TextView privacyPolicy, @NonNull RelativeLayout rlBottom,
      @NonNull TextView termsOfPolicy, @NonNull TextView tvFreeTrial, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTrial = btnTrial;
    this.ivCross = ivCross;
    this.ivSideIcon = ivSideIcon;
    this.ivStars = ivStars;
    this.llmain = llmain;
    this.llstart = llstart;
    this.privacyPolicy = privacyPolicy;
    this.rlBottom = rlBottom;
    this.termsOfPolicy = termsOfPolicy;
    this.tvFreeTrial = tvFreeTrial;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added by addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btnTrial is checked first and tvTitle last; if both are absent, only btnTrial's id is
      // reported.
      id = R.id.btnTrial;
      Button btnTrial = ViewBindings.findChildViewById(rootView, id);
      if (btnTrial == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivSideIcon;
      ImageView ivSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSideIcon == null) {
        break missingId;
      }

      id = R.id.ivStars;
      ImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.llmain;
      ScrollView llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.llstart;
      LinearLayout llstart = ViewBindings.findChildViewById(rootView, id);
      if (llstart == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Of these ids only rl_bottom contains an underscore; its view is stored in the rlBottom
      // field.
      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.termsOfPolicy;
      TextView termsOfPolicy = ViewBindings.findChildViewById(rootView, id);
      if (termsOfPolicy == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-view exception.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnTrial, ivCross,
          ivSideIcon, ivStars, llmain, llstart, privacyPolicy, rlBottom, termsOfPolicy, tvFreeTrial,
          tvTitle);
    }
    // Runs only after a break, with id still holding the failing lookup's id. For example, a
    // layout without tvFreeTrial leaves id at R.id.tvFreeTrial after nine earlier lookups succeed,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
