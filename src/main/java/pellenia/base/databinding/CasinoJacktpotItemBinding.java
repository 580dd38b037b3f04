/*
 * Binds casino_jacktpot_item, a LinearLayout row that holds a CasinoJackpotAmountView and a name
 * label. bind checks the amount view before the label and throws for the first one missing. The
 * amount view is the same component class used in casino_jackpot_view, so callers can feed both
 * through its own API.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;
import pellenia.base.components.CasinoJackpotAmountView;

public final class CasinoJacktpotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CasinoJackpotAmountView jackpotAmountView;

  @NonNull
  public final TextView jackpotNameLabel;

  private CasinoJacktpotItemBinding(@NonNull LinearLayout rootView,
      @NonNull CasinoJackpotAmountView jackpotAmountView, @NonNull TextView jackpotNameLabel) {
    this.rootView = rootView;
    this.jackpotAmountView = jackpotAmountView;
    this.jackpotNameLabel = jackpotNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoJacktpotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoJacktpotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.casino_jacktpot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoJacktpotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout's IDs mix styles (jackpotAmountView, jackpot_name_label) while the fields are
      // camel case, so match a field to its view by the R.id used here, not by the field name.
      id = R.id.jackpotAmountView;
      CasinoJackpotAmountView jackpotAmountView = ViewBindings.findChildViewById(rootView, id);
      if (jackpotAmountView == null) {
        break missingId;
      }

      id = R.id.jackpot_name_label;
      TextView jackpotNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (jackpotNameLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout root becomes another container, this cast
      // and the field types must change together.
      return new CasinoJacktpotItemBinding((LinearLayout) rootView, jackpotAmountView,
          jackpotNameLabel);
    }
    // The message names the first absent ID only; a second missing view is reported only after the
    // first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
