/*
 * Keeps a bet-amount EditText, a stake SeekBar, a fee label and an eventual-win label in step
 * while the user types. afterTextChanged turns a single comma into a dot, maps the number onto a
 * slider position through realIntervals, and checks it against the min and max bet of the stored
 * central ticket; out-of-range or unparsable input is replaced through restorePreviousValue.
 * Because setText re-enters this watcher, mRestoringPreviousValueFlag marks that re-entry: the
 * restored text skips cursor capture and validation, and the flag is cleared on that pass.
 * Messages and refreshes go out as bus events.
 */
package pellenia.base.fragments.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import pellenia.base.R;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.app.action.UiRefreshContentEvent;
import pellenia.base.app.action.UiShowSnackbarEvent;
import pellenia.base.app.config.App;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.helpers.TicketHelper;
import pellenia.base.utils.AppLabels;
import pellenia.base.utils.BigDecimalUtils;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

import org.springframework.util.StringUtils;

import timber.log.Timber;

public class BetAmountTextWatcher implements TextWatcher {

    private final LocaleUtils localeUtils;

    public final static String CLASS_TAG = "BetAmountTextWatcher";
    private final EditText mEditText;
    private final TextView mTicketFee;
    private final TextView mEventualWin;
    private final Context mContext;
    /**
     * Selection end saved before a user edit and used to place the cursor after a restore.
     */
    private int mCursorPosition;

    /**
     * Text put back by restorePreviousValue; it starts as the ticket's max bet and is later set to
     * the min or max bet, depending on which limit was broken.
     */
    private String mPreviousValue;

    /**
     * Set just before a restore so the re-entrant callbacks know the text came from this class.
     */
    private boolean mRestoringPreviousValueFlag;
    private final SeekBar mSeekBar;
    /**
     * Stake values matching the slider steps; each index covers getMax() / length units of
     * progress.
     */
    private final double[] realIntervals;

    /**
     * Raised in beforeTextChanged and lowered at the end of afterTextChanged, so code reading
     * isSeekBarBlock can tell a text-driven slider change is under way.
     */
    public boolean seekBarBlock;
    private final int noExactPosition = -1;

    public BetAmountTextWatcher(Context context, EditText editText,
            TextView ticketFee, TextView eventualWin, SeekBar seekbar,
            double[] realIntervals, LocaleUtils localeUtils) {
        this.mContext = context;
        this.mEditText = editText;
        this.mTicketFee = ticketFee;
        this.mEventualWin = eventualWin;
        this.mPreviousValue = ShareUtils.getInstance().getCentralTicket().getMaxBet();
        this.mRestoringPreviousValueFlag = false;
        this.seekBarBlock = false;
        this.mSeekBar = seekbar;
        this.localeUtils = localeUtils;
        this.realIntervals = realIntervals;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Timber.d("beforeTextChanged, s: %s", s);
        seekBarBlock = true;
        if (!mRestoringPreviousValueFlag) {
            // The cursor is not captured during a restore, so it keeps the position from the
            // user's last edit.
            mCursorPosition = mEditText.getSelectionEnd();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Timber.d("onTextChanged, s: " + s + ", start: " + start + ", before: " + before + ", count: " + count);
    }

    @Override
    public void afterTextChanged(Editable editableText) {
        // Exactly "0.00" is ignored entirely, so seekBarBlock is not lowered on that pass.
        if (!editableText.toString().equals("0.00")) {
            String amount = editableText.toString();

            int indexOfComma = StringUtils.countOccurrencesOf(amount, ",");
            int indexOfDot = StringUtils.countOccurrencesOf(amount, ".");

            // A single comma with no dot and not at the start is taken as a decimal separator,
            // e.g. "12,5" becomes "12.5"; the setText re-runs this method on the dotted text.
            if (indexOfComma == 1 && !(indexOfDot >= 1) && !amount.startsWith(",")) {
                amount = amount.replace(",", ".");
                mEditText.setText(amount);
                mEditText.setSelection(mEditText.getText().length());
                mCursorPosition = mEditText.getSelectionEnd();
            } else if (indexOfComma == 0 && (amount.isEmpty() || BigDecimalUtils.isDouble(amount))) {
                Timber.d("afterTextChanged, bet amount: %s", amount);
                if (amount.equals("") || amount.isEmpty()) {
                    mSeekBar.setProgress(0);
                } else {
                    // With getMax() 100 and five intervals a step is 20: an exact match at index 2
                    // gives 40, while an amount between intervals 1 and 2 gives 2 * 20 - 20 / 2 =
                    // 30, halfway into the step.
                    int position = getStakeSliderIntervalExactPosition(Double.parseDouble(amount));
                    int progress = 0;
                    if (position == noExactPosition){
                        progress = getStakeSliderIntervalNearPosition(Double.parseDouble(amount))
                                * (mSeekBar.getMax() / realIntervals.length)
                                - (mSeekBar.getMax() / realIntervals.length) / 2;
                    } else {
                        progress = position * (mSeekBar.getMax() / realIntervals.length);
                    }
                    Timber.d("afterTextChanged, progress: %s", progress);
                    mSeekBar.setProgress(progress);
                }

                // A restored value only moves the slider; the labels and limits are checked on
                // user edits.
                if (!mRestoringPreviousValueFlag) {
                    CentralTicket ticket = ShareUtils.getInstance().getCentralTicket();

                    if (amount.isEmpty()) {
                        // Empty text resets both labels to their zero values without any limit
                        // check.
                        if (App.get().isManipulationFeeEnabled()) {
                            mTicketFee.setText(String.format(
                                    mContext.getString(R.string.ticket_bet_title_manipulation_fee_title),
                                    mContext.getString(R.string.default_ticket_zero_value)

                            ));
                        } else {
                            mTicketFee.setText(mContext.getString(R.string.help_ticket_stake));
                        }
                        mEventualWin.setText(mContext.getString(R.string.default_ticket_zero_value));
                    } else {
                        final String eventualWin = TicketHelper.calcEventualWin(
                                ticket.getOverallRate(), amount
                        );

                        Timber.d("BetAmountTextWatcher amount start: %s", amount);

                        // The minimum is checked first, so text below it is replaced by the min
                        // bet, e.g. "0.5" with a min of "1.00" becomes "1.00"; the snackbar is
                        // skipped for "0.0".
                        if (!isMinBetValid(amount)) {
                            String label = AppLabels.INSTANCE.getLabel("errors_ticket_error_ERR_MINBET");
                            String msg = String.format(
                                    label != null ? label :
                                            mContext.getString(R.string.errors_ticket_error_ERR_MINBET),
                                    ShareUtils.getInstance().getCentralTicket().getMinBet() + " "
                                        + localeUtils.getCurrencySign());
                            if (!amount.equals("0.0")) {
                                showSnackbar(msg);
                            }
                            mPreviousValue = ShareUtils.getInstance().getCentralTicket().getMinBet();
                            mRestoringPreviousValueFlag = true;
                            restorePreviousValue();
                        } else if (isMaxBetValid(amount)) {
                            if (App.get().isManipulationFeeEnabled()) {
                                String fee = String.format(
                                        mContext.getString(R.string.ticket_bet_title_manipulation_fee_title),
                                        TicketHelper.calcFee(amount)
                                );
                                mTicketFee.setText(fee);
                            } else {
                                mTicketFee.setText(mContext.getString(R.string.help_ticket_stake));
                            }

                            Timber.d("eventual win BetAmountTextWatcher: %s", eventualWin);
                            String eventualWinToDisplay = localeUtils.formatCurrency(eventualWin);
                            mEventualWin.setText(eventualWinToDisplay);
                        } else {
                            // Above the maximum, the text is replaced by the max bet; the message
                            // is not shown when the max bet is "0.00".
                            String msg = String.format(
                                    mContext.getResources()
                                            .getString(R.string.errors_ticket_error_ERR_MAXBET),

                                    localeUtils.formatCurrency(ShareUtils.getInstance()
                                            .getCentralTicket().getMaxBet())

                            );
                            if (!ShareUtils.getInstance().getCentralTicket().getMaxBet().equals("0.00")) {
                                showSnackbar(msg);
                            }

                            mPreviousValue = ShareUtils.getInstance().getCentralTicket().getMaxBet();
                            mRestoringPreviousValueFlag = true;
                            restorePreviousValue();

                        }
                    }
                } else {
                    System.out.println("afterTextChanged, restorePreviousValue 2");
                    // Second pass of a restore: clears the flag so the next user edit is validated
                    // again.
                    mRestoringPreviousValueFlag = false;
                }
            } else {
                System.out.println("afterTextChanged, restorePreviousValue");
                mRestoringPreviousValueFlag = true;
                restorePreviousValue();
            }
            seekBarBlock = false;
        }
    }

    /**
     * Returns the index whose value equals amount exactly, or noExactPosition if none does.
     */
    private int getStakeSliderIntervalExactPosition(double amount) {

        int numberOfRates;
        numberOfRates = realIntervals.length;

        for (int i = 0; i < numberOfRates; i++) {
            if (amount == realIntervals[i]) {
                return i;
            }
        }
        return noExactPosition;
    }

    /**
     * Returns the first index whose value is above amount, or the last index when none is; e.g.
     * with intervals {1, 5, 10}, amount 3 gives 1 and amount 20 gives 2.
     */
    private int getStakeSliderIntervalNearPosition(double amount) {

        int numberOfRates;
        numberOfRates = realIntervals.length;

        for (int i = 0; i < numberOfRates; i++) {
            if (realIntervals[i] > amount) {
                return i;
            }
        }

        return numberOfRates - 1;
    }

    /**
     * setText here re-enters the watcher, so callers set mRestoringPreviousValueFlag first; the
     * cursor is clamped to the new text length, e.g. cursor 6 on "1.00" lands at 4.
     */
    private void restorePreviousValue() {
        Timber.d("restorePreviousValue, s: %s", mPreviousValue);
        mEditText.setText(mPreviousValue);
        mEditText.setSelection(Math.min(mCursorPosition, mEditText.getText().length()));
        BusProvider.getInstance().post(new UiRefreshContentEvent());
    }

    /**
     * Accepts non-empty one- or two-digit numbers without a leading zero, e.g. "7" or "42" but not
     * "05" or "100".
     */
    public boolean isNumberValid(String amount) {
        boolean result = false;
        String regex = "(^[1-9][0-9]{0,1}$)*(^(?!\\s*\\S).*$)?";

        if (Pattern.compile(regex).matcher(amount).matches() && !amount.isEmpty()) {
            result = true;
        }

        Timber.d("s: '" + amount + "', isNumberValid: " + result);
        return result;
    }

    private boolean isNumberDecimalValid(String amount) {
        boolean result = false;
        char decimalSeparator = DecimalFormatSymbols.getInstance(Locale.getDefault()).getDecimalSeparator();
        Timber.d("isNumberDecimalValid, decimalSeparator: %s", decimalSeparator);
        String regex = "(^\\d+$)||(^\\d+\\.{1}$)||(^\\d+\\.{1}\\d{1,2}$)?";

        if (Pattern.compile(regex).matcher(amount).matches() && !amount.isEmpty()) {
            result = true;
        }

        Timber.d("s: '" + amount + "', isNumberDecimalValid: " + result);

        return result;
    }

    /**
     * True for digits ending in a single dot, e.g. "12." but not "12.5".
     */
    private boolean hasNumberDecimalDelimiter(String amount) {
        boolean withDecimalDelimiter = false;
        String regex = "(^\\d+\\.{1}$)?";

        if (Pattern.compile(regex).matcher(amount).matches() && !amount.isEmpty()) {
            withDecimalDelimiter = true;
        }

        Timber.d("s: '" + amount + "', hasDecimalDelimiter: " + withDecimalDelimiter);

        return withDecimalDelimiter;
    }

    /**
     * A null max bet counts as invalid, so the amount goes to the max-bet error branch.
     */
    private boolean isMaxBetValid(String amount) {
        CentralTicket centralTicket = ShareUtils.getInstance().getCentralTicket();

        Timber.d("isMaxBetValid : " + amount + " and maxBet : " + centralTicket.getMaxBet());

        return amount != null
               && centralTicket.getMaxBet() != null
               && Double.parseDouble(centralTicket.getMaxBet()) >= Double.parseDouble(amount);
    }

    /**
     * Inclusive lower bound; a null min bet counts as invalid and triggers the min-bet restore.
     */
    private boolean isMinBetValid(String amount) {
        CentralTicket centralTicket = ShareUtils.getInstance().getCentralTicket();

        return amount != null
               && centralTicket.getMinBet() != null
               && Double.parseDouble(centralTicket.getMinBet()) <= Double.parseDouble(amount);
    }

    /**
     * The message goes out on the bus so a screen that owns a snackbar host can show it.
     */
    private void showSnackbar(String msg) {
        Timber.d("showSnackbar, msg: %s", msg);
        BusProvider.getInstance().post(new UiShowSnackbarEvent(msg));
    }

    public boolean isSeekBarBlock() {
        return seekBarBlock;
    }

    public void setSeekBarBlock(boolean seekBarBlock) {
        this.seekBarBlock = seekBarBlock;
    }
}
