package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Binding for content_withdrawal_confirm_progress, the panel of a pending withdrawal with the
 * button that cancels it. It starts hidden.
 */
public final class ContentWithdrawalConfirmProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton withdrawalConfirmProgressCancel;

  private ContentWithdrawalConfirmProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton withdrawalConfirmProgressCancel) {
    this.rootView = rootView;
    this.withdrawalConfirmProgressCancel = withdrawalConfirmProgressCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWithdrawalConfirmProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWithdrawalConfirmProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the call returns this layout's root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_withdrawal_confirm_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWithdrawalConfirmProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.withdrawal_confirm_progress_cancel;
      AppCompatButton withdrawalConfirmProgressCancel = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalConfirmProgressCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // succeeded.
      return new ContentWithdrawalConfirmProgressBinding((LinearLayout) rootView,
          withdrawalConfirmProgressCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
