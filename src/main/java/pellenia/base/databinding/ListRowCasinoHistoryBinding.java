/*
 * Inflates a row layout whose root is a LinearLayout, or wraps an existing one, and keeps typed
 * references to eleven child views, each found under its own id. None of the eleven fields is the
 * root itself, so getRoot is the only way to reach the top view. Both inflate overloads end in
 * bind, the only caller of the private constructor. bind looks up the views in a fixed order and
 * builds the object only after all of them have been found. A missing id makes it throw before any
 * instance exists.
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

public final class ListRowCasinoHistoryBinding implements ViewBinding {
  /**
   * Filled by the root cast in the final constructor call, after all eleven lookups, so a root of
   * the wrong type is only detected once every child view has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView casinoHistoryAmount;

  @NonNull
  public final TextView casinoHistoryAmountLabel;

  @NonNull
  public final TextView casinoHistoryBalance;

  @NonNull
  public final TextView casinoHistoryDateTime;

  @NonNull
  public final ImageView casinoHistoryEyeImage;

  @NonNull
  public final TextView casinoHistoryGame;

  @NonNull
  public final TextView casinoHistoryType;

  @NonNull
  public final TextView casinoHistoryWin;

  @NonNull
  public final TextView casinoHistoryWinLabel;

  /**
   * A LinearLayout inside the row, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout casinoHistoryWinLastRow;

  @NonNull
  public final TextView colon;

  /**
   * Private; bind is the only code that calls it, after every lookup has succeeded.
   */
  private ListRowCasinoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView casinoHistoryAmount, @NonNull TextView casinoHistoryAmountLabel,
      @NonNull TextView casinoHistoryBalance, @NonNull TextView casinoHistoryDateTime,
      @NonNull ImageView casinoHistoryEyeImage, @NonNull TextView casinoHistoryGame,
      @NonNull TextView casinoHistoryType, @NonNull TextView casinoHistoryWin,
      @NonNull TextView casinoHistoryWinLabel, @NonNull LinearLayout casinoHistoryWinLastRow,
      @NonNull TextView colon) {
    this.rootView = rootView;
    this.casinoHistoryAmount = casinoHistoryAmount;
    this.casinoHistoryAmountLabel = casinoHistoryAmountLabel;
    this.casinoHistoryBalance = casinoHistoryBalance;
    this.casinoHistoryDateTime = casinoHistoryDateTime;
    this.casinoHistoryEyeImage = casinoHistoryEyeImage;
    this.casinoHistoryGame = casinoHistoryGame;
    this.casinoHistoryType = casinoHistoryType;
    this.casinoHistoryWin = casinoHistoryWin;
    this.casinoHistoryWinLabel = casinoHistoryWinLabel;
    this.casinoHistoryWinLastRow = casinoHistoryWinLastRow;
    this.colon = colon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static ListRowCasinoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise parent.addView is
   * called.
   */
  @NonNull
  public static ListRowCasinoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated row rather than parent; bind needs
    // the row, and attaching is left to addView.
    View root = inflater.inflate(R.layout.list_row_casino_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCasinoHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are snake_case and the fields are their camelCase forms, so an exception message
      // names casino_history_amount rather than casinoHistoryAmount.
      id = R.id.casino_history_amount;
      TextView casinoHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryAmount == null) {
        break missingId;
      }

      id = R.id.casino_history_amount_label;
      TextView casinoHistoryAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryAmountLabel == null) {
        break missingId;
      }

      id = R.id.casino_history_balance;
      TextView casinoHistoryBalance = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryBalance == null) {
        break missingId;
      }

      id = R.id.casino_history_date_time;
      TextView casinoHistoryDateTime = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryDateTime == null) {
        break missingId;
      }

      id = R.id.casino_history_eye_image;
      // The lookup is generic, and its result is cast to ImageView on assignment; an id placed on
      // a view of another class throws ClassCastException here instead of the missing-id error.
      ImageView casinoHistoryEyeImage = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryEyeImage == null) {
        break missingId;
      }

      id = R.id.casino_history_game;
      TextView casinoHistoryGame = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryGame == null) {
        break missingId;
      }

      id = R.id.casino_history_type;
      TextView casinoHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryType == null) {
        break missingId;
      }

      id = R.id.casino_history_win;
      TextView casinoHistoryWin = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryWin == null) {
        break missingId;
      }

      id = R.id.casino_history_win_label;
      TextView casinoHistoryWinLabel = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryWinLabel == null) {
        break missingId;
      }

      id = R.id.casino_history_win_last_row;
      // The same cast applies here: this id must belong to a LinearLayout, or the assignment
      // throws before the null check runs.
      LinearLayout casinoHistoryWinLastRow = ViewBindings.findChildViewById(rootView, id);
      if (casinoHistoryWinLastRow == null) {
        break missingId;
      }

      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the root cast comes last, so a root
      // that is not a LinearLayout, with every child present, fails here with ClassCastException.
      return new ListRowCasinoHistoryBinding((LinearLayout) rootView, casinoHistoryAmount,
          casinoHistoryAmountLabel, casinoHistoryBalance, casinoHistoryDateTime,
          casinoHistoryEyeImage, casinoHistoryGame, casinoHistoryType, casinoHistoryWin,
          casinoHistoryWinLabel, casinoHistoryWinLastRow, colon);
    }
    // For example, with casino_history_win_label absent and every earlier view present, id still
    // equals R.id.casino_history_win_label and the message ends in id/casino_history_win_label.
    // The views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
