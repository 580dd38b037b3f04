/*
 * Binds the casino history filter dialog layout to typed view fields. inflate() creates the view
 * tree from the layout resource and hands it to bind(). bind() looks up each required child by ID
 * and passes them all to the private constructor. The root must be a LinearLayout and is exposed
 * both through getRoot() and as filtersForm. If any required child is absent, bind() throws
 * instead of returning a partial binding, so every public field is non-null once an instance
 * exists.
 */
package lbr.doxxbet.databinding;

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

import lbr.doxxbet.R;

public final class DialogCasinoFilterHistoryBinding implements ViewBinding {
    /**
     * The inflated root of the dialog layout; bind() stores this same object in filtersForm as
     * well.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnHistoryFilterOk;

    @NonNull
    public final Button btnHistoryFilterReset;

    /**
     * Not found by ID: bind() assigns the root view itself here, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout filtersForm;

    @NonNull
    public final View historyFilterResetLine;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterAll;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterBet;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterBetFree;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterBonus;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterBonusCoded;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterBonusLoyalty;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterRefund;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterWin;

    @NonNull
    public final AppCompatRadioButton rbCasinoFilterWinFree;

    @NonNull
    public final TextView tvHistoryFilterFrom;

    @NonNull
    public final TextView tvHistoryFilterFromText;

    @NonNull
    public final TextView tvHistoryFilterToText;

    @NonNull
    public final TextView tvHistoryTo;

    /**
     * Only bind() calls this, and only after every lookup has succeeded, so all arguments are
     * non-null.
     */
    private DialogCasinoFilterHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnHistoryFilterOk,
        @NonNull Button btnHistoryFilterReset, @NonNull LinearLayout filtersForm,
        @NonNull View historyFilterResetLine, @NonNull AppCompatRadioButton rbCasinoFilterAll,
        @NonNull AppCompatRadioButton rbCasinoFilterBet, @NonNull AppCompatRadioButton rbCasinoFilterBetFree,
        @NonNull AppCompatRadioButton rbCasinoFilterBonus, @NonNull AppCompatRadioButton rbCasinoFilterBonusCoded,
        @NonNull AppCompatRadioButton rbCasinoFilterBonusLoyalty, @NonNull AppCompatRadioButton rbCasinoFilterRefund,
        @NonNull AppCompatRadioButton rbCasinoFilterWin, @NonNull AppCompatRadioButton rbCasinoFilterWinFree,
        @NonNull TextView tvHistoryFilterFrom, @NonNull TextView tvHistoryFilterFromText,
        @NonNull TextView tvHistoryFilterToText, @NonNull TextView tvHistoryTo) {
        this.rootView = rootView;
        this.btnHistoryFilterOk = btnHistoryFilterOk;
        this.btnHistoryFilterReset = btnHistoryFilterReset;
        this.filtersForm = filtersForm;
        this.historyFilterResetLine = historyFilterResetLine;
        this.rbCasinoFilterAll = rbCasinoFilterAll;
        this.rbCasinoFilterBet = rbCasinoFilterBet;
        this.rbCasinoFilterBetFree = rbCasinoFilterBetFree;
        this.rbCasinoFilterBonus = rbCasinoFilterBonus;
        this.rbCasinoFilterBonusCoded = rbCasinoFilterBonusCoded;
        this.rbCasinoFilterBonusLoyalty = rbCasinoFilterBonusLoyalty;
        this.rbCasinoFilterRefund = rbCasinoFilterRefund;
        this.rbCasinoFilterWin = rbCasinoFilterWin;
        this.rbCasinoFilterWinFree = rbCasinoFilterWinFree;
        this.tvHistoryFilterFrom = tvHistoryFilterFrom;
        this.tvHistoryFilterFromText = tvHistoryFilterFromText;
        this.tvHistoryFilterToText = tvHistoryFilterToText;
        this.tvHistoryTo = tvHistoryTo;
    }

    /**
     * Satisfies ViewBinding by returning the root that inflate() or bind() received, typed as
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing.
     */
    @NonNull
    public static DialogCasinoFilterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root, while the false flag
     * leaves attaching to the explicit addView below; parent must therefore be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static DialogCasinoFilterHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated layout must contain every ID that bind() requires, or bind() throws before
        // any binding is returned.
        View root = inflater.inflate(R.layout.dialog_casino_filter_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children one at a time in a fixed order and stops at the first one that is
     * missing.
     */
    @NonNull
    public static DialogCasinoFilterHistoryBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress so that, after a break, the exception can name
        // the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the exception below.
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

            // The root is cast rather than searched for; a root that is not a LinearLayout fails
            // here with a ClassCastException.
            LinearLayout filtersForm = (LinearLayout) rootView;

            id = R.id.history_filter_reset_line;
            View historyFilterResetLine = ViewBindings.findChildViewById(rootView, id);
            if (historyFilterResetLine == null) {
                break missingId;
            }

            // Nine required radio buttons are looked up next; when several IDs are absent, this
            // order decides which one the error names.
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

            id = R.id.rb_casino_filter_bonus;
            AppCompatRadioButton rbCasinoFilterBonus = ViewBindings.findChildViewById(rootView, id);
            if (rbCasinoFilterBonus == null) {
                break missingId;
            }

            id = R.id.rb_casino_filter_bonus_coded;
            AppCompatRadioButton rbCasinoFilterBonusCoded = ViewBindings.findChildViewById(rootView, id);
            if (rbCasinoFilterBonusCoded == null) {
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

            // Reached only when all sixteen ID lookups returned a view.
            return new DialogCasinoFilterHistoryBinding((LinearLayout) rootView, btnHistoryFilterOk,
                    btnHistoryFilterReset, filtersForm, historyFilterResetLine, rbCasinoFilterAll,
                    rbCasinoFilterBet, rbCasinoFilterBetFree, rbCasinoFilterBonus, rbCasinoFilterBonusCoded,
                    rbCasinoFilterBonusLoyalty, rbCasinoFilterRefund, rbCasinoFilterWin,
                    rbCasinoFilterWinFree, tvHistoryFilterFrom, tvHistoryFilterFromText,
                    tvHistoryFilterToText, tvHistoryTo);
        }
        // getResourceName turns the numeric ID into its package, type and entry name, giving a
        // readable message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
