/*
 * Binds the drawer_footer_casino_vip_bonus layout: a ConstraintLayout root with six TextViews and
 * a divider view, exposed as public final fields. inflate always inflates the layout detached,
 * optionally adds it to parent, and hands the result to bind. bind resolves the seven children by
 * id in declaration order and builds the binding only if none is missing; otherwise it throws with
 * the name of the first absent id.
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

public final class DrawerFooterCasinoVipBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is non-null once the binding exists, because bind breaks out before the constructor
   * as soon as any lookup returns null.
   */
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView plusTextView;

  /**
   * The field name follows the layout id specialTextView2 exactly; the lookup depends on that id
   * staying in the layout.
   */
  @NonNull
  public final TextView specialTextView2;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView valueTextView;

  private DrawerFooterCasinoVipBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull TextView labelTextView,
      @NonNull TextView monthLabel, @NonNull TextView plusTextView,
      @NonNull TextView specialTextView2, @NonNull View topDivider,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.labelTextView = labelTextView;
    this.monthLabel = monthLabel;
    this.plusTextView = plusTextView;
    this.specialTextView2 = specialTextView2;
    this.topDivider = topDivider;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterCasinoVipBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterCasinoVipBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_footer_casino_vip_bonus, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterCasinoVipBonusBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to search. If monthLabel is missing, the break
    // leaves id at R.id.monthLabel, so the error names it, and plusTextView and the views after it
    // are not looked up.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.monthLabel;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.specialTextView2;
      TextView specialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (specialTextView2 == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // topDivider is typed as plain View, so any view class carrying this id is accepted here.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a different root type passes every lookup and then
      // fails with ClassCastException.
      return new DrawerFooterCasinoVipBonusBinding((ConstraintLayout) rootView, errorTextView,
          labelTextView, monthLabel, plusTextView, specialTextView2, topDivider, valueTextView);
    }
    // The label missingId and this local String share a name legally, because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
