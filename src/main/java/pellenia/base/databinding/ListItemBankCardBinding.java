/*
 * Binds the list_item_bank_card layout, a LinearLayout root with one label and two images. inflate
 * hands the new tree to bind, which fails with the missing view's resource name if any of the
 * three is absent.
 */
package pellenia.base.databinding;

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

import pellenia.base.R;

public final class ListItemBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView found under card_number_label. What text it shows is set by whoever holds this
   * binding.
   */
  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ImageView cardStatusImage;

  @NonNull
  public final ImageView cardTypeImage;

  private ListItemBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumberLabel,
      @NonNull ImageView cardStatusImage, @NonNull ImageView cardTypeImage) {
    this.rootView = rootView;
    this.cardNumberLabel = cardNumberLabel;
    this.cardStatusImage = cardStatusImage;
    this.cardTypeImage = cardTypeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attaching, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ListItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBankCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order. If card_status_image and card_type_image are both absent, the
    // message names card_status_image.
    missingId: {
      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.card_status_image;
      ImageView cardStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusImage == null) {
        break missingId;
      }

      id = R.id.card_type_image;
      ImageView cardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImage == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a non-LinearLayout root with all children
      // present throws ClassCastException here.
      return new ListItemBankCardBinding((LinearLayout) rootView, cardNumberLabel, cardStatusImage,
          cardTypeImage);
    }
    // For example, a missing card_type_image yields a message ending in "id/card_type_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
