/*
 * Binds the fun_or_money_dialog_fragment layout: three buttons and a top view under a
 * RelativeLayout root. inflate creates the tree unattached and passes its root to bind. bind looks
 * up the four ids in order and returns an instance, or throws with the name of the first missing
 * id.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

public final class FunOrMoneyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button playForFunButton;

  @NonNull
  public final Button playForMoneyButton;

  /**
   * Typed as plain View, so any widget with the top_view id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  private FunOrMoneyDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button playForFunButton,
      @NonNull Button playForMoneyButton, @NonNull View topView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.playForFunButton = playForFunButton;
    this.playForMoneyButton = playForMoneyButton;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunOrMoneyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunOrMoneyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fun_or_money_dialog_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunOrMoneyDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // findChildViewById returns its result cast to the declared type, so a view that exists under
    // one of the button ids but is not a Button fails with ClassCastException rather than breaking
    // out.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.playForFunButton;
      Button playForFunButton = ViewBindings.findChildViewById(rootView, id);
      if (playForFunButton == null) {
        break missingId;
      }

      id = R.id.playForMoneyButton;
      Button playForMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (playForMoneyButton == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FunOrMoneyDialogFragmentBinding((RelativeLayout) rootView, cancelButton,
          playForFunButton, playForMoneyButton, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if cancelButton is found but playForFunButton is not, id holds
    // R.id.playForFunButton and the message ends in id/playForFunButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
