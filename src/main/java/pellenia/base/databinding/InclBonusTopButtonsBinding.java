/*
 * Binds the incl_bonus_top_buttons layout: bind finds two tab text views under a LinearLayout root
 * and keeps them in final fields. Both inflate overloads build the tree first and then delegate to
 * bind.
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

public final class InclBonusTopButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusTab1;

  @NonNull
  public final TextView bonusTab2;

  private InclBonusTopButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView bonusTab1,
      @NonNull TextView bonusTab2) {
    this.rootView = rootView;
    this.bonusTab1 = bonusTab1;
    this.bonusTab2 = bonusTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclBonusTopButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclBonusTopButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.incl_bonus_top_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclBonusTopButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block. id still holds that view's ID, which
    // becomes its resource name in the exception message.
    missingId: {
      id = R.id.bonusTab1;
      TextView bonusTab1 = ViewBindings.findChildViewById(rootView, id);
      if (bonusTab1 == null) {
        break missingId;
      }

      id = R.id.bonusTab2;
      TextView bonusTab2 = ViewBindings.findChildViewById(rootView, id);
      if (bonusTab2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type stops here
      // instead of returning a holder.
      return new InclBonusTopButtonsBinding((LinearLayout) rootView, bonusTab1, bonusTab2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
