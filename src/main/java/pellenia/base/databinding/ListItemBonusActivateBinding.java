/*
 * Binds the list_item_bonus_activate layout: a LinearLayout root with two text views, a plain view
 * and an image. inflate passes the new tree to bind. bind returns an instance only when all four
 * children are found, and otherwise throws naming the first missing id.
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

public final class ListItemBonusActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bonusValue;

  @NonNull
  public final TextView bonusWin;

  /**
   * Typed as plain View, so any view class under horizontal_line is accepted and callers get only
   * View methods.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView radioBtnImage;

  private ListItemBonusActivateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bonusValue, @NonNull TextView bonusWin, @NonNull View horizontalLine,
      @NonNull ImageView radioBtnImage) {
    this.rootView = rootView;
    this.bonusValue = bonusValue;
    this.bonusWin = bonusWin;
    this.horizontalLine = horizontalLine;
    this.radioBtnImage = radioBtnImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBonusActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because attaching calls addView
   * on it.
   */
  @NonNull
  public static ListItemBonusActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_bonus_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBonusActivateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Children are looked up in field order, so with bonusWin and radio_btn_image both missing,
    // the error names bonusWin.
    missingId: {
      id = R.id.bonusValue;
      TextView bonusValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusValue == null) {
        break missingId;
      }

      id = R.id.bonusWin;
      TextView bonusWin = ViewBindings.findChildViewById(rootView, id);
      if (bonusWin == null) {
        break missingId;
      }

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.radio_btn_image;
      ImageView radioBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnImage == null) {
        break missingId;
      }

      // All four lookups have passed when the root is cast. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ListItemBonusActivateBinding((LinearLayout) rootView, bonusValue, bonusWin,
          horizontalLine, radioBtnImage);
    }
    // The message ends in the failing id's resource name, such as "id/horizontal_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
