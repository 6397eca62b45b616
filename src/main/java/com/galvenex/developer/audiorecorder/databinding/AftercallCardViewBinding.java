/*
 * Gives typed, non-null access to the six child views of the aftercall_card_view layout, rooted at
 * a LinearLayout. It uses the same ids, field names and view types as CardViewBinding but inflates
 * aftercall_card_view instead of card_view. inflate passes its result to bind. bind builds an
 * instance only after every lookup succeeds and otherwise throws a NullPointerException that names
 * the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvenex.developer.audiorecorder.R;

public final class AftercallCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView fileDateAddedText;

  @NonNull
  public final TextView fileLengthText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView optionIv;

  /**
   * Private; bind is its only caller, so every stored view has already been checked for null.
   */
  private AftercallCardViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView fileDateAddedText, @NonNull TextView fileLengthText,
      @NonNull TextView fileNameText, @NonNull ImageView imageView, @NonNull ImageView optionIv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fileDateAddedText = fileDateAddedText;
    this.fileLengthText = fileLengthText;
    this.fileNameText = fileNameText;
    this.imageView = imageView;
    this.optionIv = optionIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AftercallCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AftercallCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because addView below handles it; with attachToParent true the parent
    // argument must not be null.
    View root = inflater.inflate(R.layout.aftercall_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AftercallCardViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // card_view is checked first, so a layout missing both it and optionIv reports card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.file_date_added_text;
      TextView fileDateAddedText = ViewBindings.findChildViewById(rootView, id);
      if (fileDateAddedText == null) {
        break missingId;
      }

      id = R.id.file_length_text;
      TextView fileLengthText = ViewBindings.findChildViewById(rootView, id);
      if (fileLengthText == null) {
        break missingId;
      }

      id = R.id.file_name_text;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.optionIv;
      ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
      if (optionIv == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; otherwise ClassCastException
      // is thrown here instead of the missing-view message.
      return new AftercallCardViewBinding((LinearLayout) rootView, cardView, fileDateAddedText,
          fileLengthText, fileNameText, imageView, optionIv);
    }
    // getResourceName gives text of the form package:type/entry, which the message uses in place
    // of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
