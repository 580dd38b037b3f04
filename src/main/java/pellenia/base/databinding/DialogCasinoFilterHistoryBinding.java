/*
 * Binds the dialog_casino_filter_history layout to typed fields: two buttons, twelve radio
 * buttons, four text views, a divider view and the root LinearLayout. Callers either call inflate,
 * which builds the view tree from the layout resource and passes it to bind, or call bind directly
 * on a tree they already hold. bind looks up each required child by id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. The private
 * constructor is reached only after every lookup has returned a view.
 */
package pellenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellenia.base.R;

/**
 * Instances are immutable holders: every field is final and is set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class DialogCasinoFilterHistoryBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistoryFilterOk;

  @NonNull
  public final Button btnHistoryFilterReset;

  /**
   * This is the same object as rootView, because bind assigns it by casting the root rather than
   * by a child lookup, so it is the view getRoot returns.
   */
  @NonNull
  public final LinearLayout filtersForm;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View historyFilterResetLine;

  /**
   * This and the eleven radio button fields after it are held only as separate references; nothing
   * here groups them or keeps a single one checked.
   */
  @NonNull
  public final AppCompatRadioButton rbCasinoFilterAll;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterBet;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterBetFree;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterBetFreeBonus;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterBetFreeGame;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterBonus;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterBonusLoyalty;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterRefund;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterWin;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterWinFree;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterWinFreeBonus;

  @NonNull
  public final AppCompatRadioButton rbCasinoFilterWinFreeGame;

  /**
   * tvHistoryFilterFrom and tvHistoryTo are separate views from the two "Text" fields that follow
   * them, each with its own id.
   */
  @NonNull
  public final TextView tvHistoryFilterFrom;

  @NonNull
  public final TextView tvHistoryFilterFromText;

  @NonNull
  public final TextView tvHistoryFilterToText;

  @NonNull
  public final TextView tvHistoryTo;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views its lookups
   * actually found.
   */
  private DialogCasinoFilterHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHistoryFilterOk, @NonNull Button btnHistoryFilterReset,
      @NonNull LinearLayout filtersForm, @NonNull View historyFilterResetLine,
      @NonNull AppCompatRadioButton rbCasinoFilterAll,
      @NonNull AppCompatRadioButton rbCasinoFilterBet,
      @NonNull AppCompatRadioButton rbCasinoFilterBetFree,
      @NonNull AppCompatRadioButton rbCasinoFilterBetFreeBonus,
      @NonNull AppCompatRadioButton rbCasinoFilterBetFreeGame,
      @NonNull AppCompatRadioButton rbCasinoFilterBonus,
      @NonNull AppCompatRadioButton rbCasinoFilterBonusLoyalty,
      @NonNull AppCompatRadioButton rbCasinoFilterRefund,
      @NonNull AppCompatRadioButton rbCasinoFilterWin,
      @NonNull AppCompatRadioButton rbCasinoFilterWinFree,
      @NonNull AppCompatRadioButton rbCasinoFilterWinFreeBonus,
      @NonNull AppCompatRadioButton rbCasinoFilterWinFreeGame, @NonNull TextView tvHistoryFilterFrom,
      @NonNull TextView tvHistoryFilterFromText, @NonNull TextView tvHistoryFilterToText,
      @NonNull TextView tvHistoryTo) {
    this.rootView = rootView;
    this.btnHistoryFilterOk = btnHistoryFilterOk;
    this.btnHistoryFilterReset = btnHistoryFilterReset;
    this.filtersForm = filtersForm;
    this.historyFilterResetLine = historyFilterResetLine;
    this.rbCasinoFilterAll = rbCasinoFilterAll;
    this.rbCasinoFilterBet = rbCasinoFilterBet;
    this.rbCasinoFilterBetFree = rbCasinoFilterBetFree;
    this.rbCasinoFilterBetFreeBonus = rbCasinoFilterBetFreeBonus;
    this.rbCasinoFilterBetFreeGame = rbCasinoFilterBetFreeGame;
    this.rbCasinoFilterBonus = rbCasinoFilterBonus;
    this.rbCasinoFilterBonusLoyalty = rbCasinoFilterBonusLoyalty;
    this.rbCasinoFilterRefund = rbCasinoFilterRefund;
    this.rbCasinoFilterWin = rbCasinoFilterWin;
    this.rbCasinoFilterWinFree = rbCasinoFilterWinFree;
    this.rbCasinoFilterWinFreeBonus = rbCasinoFilterWinFreeBonus;
    this.rbCasinoFilterWinFreeGame = rbCasinoFilterWinFreeGame;
    this.tvHistoryFilterFrom = tvHistoryFilterFrom;
    this.tvHistoryFilterFromText = tvHistoryFilterFromText;
    this.tvHistoryFilterToText = tvHistoryFilterToText;
    this.tvHistoryTo = tvHistoryTo;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root layout_ attributes are not
   * resolved against any container.
   */
  @NonNull
  public static DialogCasinoFilterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCasinoFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent is used only to
    // build the root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_casino_filter_history, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child id throws while the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a LinearLayout, and must contain every
   * id looked up below.
   */
  @NonNull
  public static DialogCasinoFilterHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block early and skips the return at its end, so control falls through
    // to the throw with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_history_filter_ok;
      Button btnHistoryFilterOk = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFilterOk == null) {
        break missingId;
      }

      id = R.id.btn_history_filter_reset;
      Button btnHistoryFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryFilterReset == null) {
        break missingId;
      }

      // This step sets no id and does no lookup. If the root is not a LinearLayout, the cast
      // throws a ClassCastException here instead of the named NullPointerException below.
      LinearLayout filtersForm = (LinearLayout) rootView;

      id = R.id.history_filter_reset_line;
      View historyFilterResetLine = ViewBindings.findChildViewById(rootView, id);
      if (historyFilterResetLine == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_all;
      AppCompatRadioButton rbCasinoFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_bet;
      AppCompatRadioButton rbCasinoFilterBet = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterBet == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_bet_free;
      AppCompatRadioButton rbCasinoFilterBetFree = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterBetFree == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_bet_free_bonus;
      AppCompatRadioButton rbCasinoFilterBetFreeBonus = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterBetFreeBonus == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_bet_free_game;
      AppCompatRadioButton rbCasinoFilterBetFreeGame = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterBetFreeGame == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_bonus;
      AppCompatRadioButton rbCasinoFilterBonus = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterBonus == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_bonus_loyalty;
      AppCompatRadioButton rbCasinoFilterBonusLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterBonusLoyalty == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_refund;
      AppCompatRadioButton rbCasinoFilterRefund = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterRefund == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_win;
      AppCompatRadioButton rbCasinoFilterWin = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterWin == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_win_free;
      AppCompatRadioButton rbCasinoFilterWinFree = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterWinFree == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_win_free_bonus;
      AppCompatRadioButton rbCasinoFilterWinFreeBonus = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterWinFreeBonus == null) {
        break missingId;
      }

      id = R.id.rb_casino_filter_win_free_game;
      AppCompatRadioButton rbCasinoFilterWinFreeGame = ViewBindings.findChildViewById(rootView, id);
      if (rbCasinoFilterWinFreeGame == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_from;
      TextView tvHistoryFilterFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterFrom == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_from_text;
      TextView tvHistoryFilterFromText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterFromText == null) {
        break missingId;
      }

      id = R.id.tv_history_filter_to_text;
      TextView tvHistoryFilterToText = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryFilterToText == null) {
        break missingId;
      }

      id = R.id.tv_history_to;
      TextView tvHistoryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is cast again for the
      // constructor's first argument.
      return new DialogCasinoFilterHistoryBinding((LinearLayout) rootView, btnHistoryFilterOk,
          btnHistoryFilterReset, filtersForm, historyFilterResetLine, rbCasinoFilterAll,
          rbCasinoFilterBet, rbCasinoFilterBetFree, rbCasinoFilterBetFreeBonus,
          rbCasinoFilterBetFreeGame, rbCasinoFilterBonus, rbCasinoFilterBonusLoyalty,
          rbCasinoFilterRefund, rbCasinoFilterWin, rbCasinoFilterWinFree,
          rbCasinoFilterWinFreeBonus, rbCasinoFilterWinFreeGame, tvHistoryFilterFrom,
          tvHistoryFilterFromText, tvHistoryFilterToText, tvHistoryTo);
    }
    // getResourceName returns the full "package:id/entry" form. For example, if tv_history_to
    // alone is missing, the message ends with ":id/tv_history_to".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
