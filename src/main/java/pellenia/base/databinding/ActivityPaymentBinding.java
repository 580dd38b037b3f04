package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for activity_payment. The fragment container is the included content_payment layout,
 * exposed as ContentPaymentBinding under its include id payment_container; textClientBalance shows
 * the balance at the end of the toolbar.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentPaymentBinding paymentContainer;

  @NonNull
  public final AppCompatTextView textClientBalance;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentPaymentBinding paymentContainer, @NonNull AppCompatTextView textClientBalance,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentContainer = paymentContainer;
    this.textClientBalance = textClientBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.payment_container;
      // The include id replaces the included root id, so the nested binding is built from the view
      // found under payment_container.
      View paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }
      ContentPaymentBinding binding_paymentContainer = ContentPaymentBinding.bind(paymentContainer);

      id = R.id.textClientBalance;
      AppCompatTextView textClientBalance = ViewBindings.findChildViewById(rootView, id);
      if (textClientBalance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after every lookup
      // has succeeded.
      return new ActivityPaymentBinding((CoordinatorLayout) rootView, binding_paymentContainer,
          textClientBalance, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
