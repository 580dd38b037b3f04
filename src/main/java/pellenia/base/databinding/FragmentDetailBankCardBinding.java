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

/**
 * Binding for fragment_detail_bank_card: the card type image and labels, and the two verification
 * notices of which at most one is shown.
 */
public final class FragmentDetailBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final TextView cardTypeLabel;

  @NonNull
  public final TextView notVerifiedInfo;

  @NonNull
  public final TextView verifiedInfo;

  private FragmentDetailBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNumberLabel, @NonNull ImageView cardTypeImage,
      @NonNull TextView cardTypeLabel, @NonNull TextView notVerifiedInfo,
      @NonNull TextView verifiedInfo) {
    this.rootView = rootView;
    this.cardNumberLabel = cardNumberLabel;
    this.cardTypeImage = cardTypeImage;
    this.cardTypeLabel = cardTypeLabel;
    this.notVerifiedInfo = notVerifiedInfo;
    this.verifiedInfo = verifiedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_detail_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.card_type_image;
      ImageView cardTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.card_type_label;
      TextView cardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLabel == null) {
        break missingId;
      }

      id = R.id.not_verified_info;
      TextView notVerifiedInfo = ViewBindings.findChildViewById(rootView, id);
      if (notVerifiedInfo == null) {
        break missingId;
      }

      id = R.id.verified_info;
      TextView verifiedInfo = ViewBindings.findChildViewById(rootView, id);
      if (verifiedInfo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new FragmentDetailBankCardBinding((LinearLayout) rootView, cardNumberLabel,
          cardTypeImage, cardTypeLabel, notVerifiedInfo, verifiedInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
