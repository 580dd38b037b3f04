/*
 * Binds the casino_jackpot_amount_view layout to typed fields. inflate builds the view tree, and
 * bind finds four TextViews below its root and stores them with the root in a holder whose fields
 * never change after construction. The TextViews are for the front currency, the integer part, the
 * fractional part and the end currency. Both inflate overloads end in bind, so a layout without
 * any one of those IDs fails the same way.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Callers read the views straight from the public fields; getRoot gives the ConstraintLayout to
 * hand to a parent or a screen.
 */
public final class CasinoJackpotAmountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endCurrency;

  @NonNull
  public final TextView fracAmountPart;

  @NonNull
  public final TextView frontCurrency;

  @NonNull
  public final TextView intAmountPart;

  private CasinoJackpotAmountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endCurrency, @NonNull TextView fracAmountPart,
      @NonNull TextView frontCurrency, @NonNull TextView intAmountPart) {
    this.rootView = rootView;
    this.endCurrency = endCurrency;
    this.fracAmountPart = fracAmountPart;
    this.frontCurrency = frontCurrency;
    this.intAmountPart = intAmountPart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoJackpotAmountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoJackpotAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attachToRoot stays
    // false and the view is added below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.casino_jackpot_amount_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoJackpotAmountViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. If fracAmountPart and intAmountPart are both absent, only fracAmountPart is
    // reported.
    missingId: {
      id = R.id.endCurrency;
      TextView endCurrency = ViewBindings.findChildViewById(rootView, id);
      if (endCurrency == null) {
        break missingId;
      }

      id = R.id.fracAmountPart;
      TextView fracAmountPart = ViewBindings.findChildViewById(rootView, id);
      if (fracAmountPart == null) {
        break missingId;
      }

      id = R.id.frontCurrency;
      TextView frontCurrency = ViewBindings.findChildViewById(rootView, id);
      if (frontCurrency == null) {
        break missingId;
      }

      id = R.id.intAmountPart;
      TextView intAmountPart = ViewBindings.findChildViewById(rootView, id);
      if (intAmountPart == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new CasinoJackpotAmountViewBinding((ConstraintLayout) rootView, endCurrency,
          fracAmountPart, frontCurrency, intAmountPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
