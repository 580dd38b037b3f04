/*
 * Dialog for editing a transaction history filter: the transaction type through three radio
 * buttons and a from/to date range through date pickers. The filter object comes from
 * loadActiveFilterView, or onCreateView creates a default one. Radio taps write the type into it
 * at once, but the dates stay in the text views until getFilter copies them in. OK and Reset both
 * hand a filter to the Listener, which is the target fragment, and then dismiss the dialog.
 */
package pellenia.base.fragments.payment.transactions;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.DialogFragment;

import pellenia.base.R;
import pellenia.base.databinding.DialogFilterTransactionsBinding;
import pellenia.base.fragments.payment.enums.TransactionHistoryType;
import pellenia.base.fragments.payment.util.TransactionHistoryFilter;
import pellenia.base.history.util.DateFilter;

import java.util.Calendar;

import timber.log.Timber;

public class TransactionHistoryDialogFilterFragment extends DialogFragment {

    /**
     * The other fragment passes this tag to show() when it opens the dialog.
     */
    public static final String TAG = "FilterDialog";

    /**
     * Receives the filter when the user presses OK or Reset.
     */
    public interface Listener {
        void onFinishEditDialog(TransactionHistoryFilter filter);
    }

    /**
     * Read from the target fragment in onCreateView. If the target does not implement Listener,
     * the cast error is only logged.
     */
    private Listener listener;

    private DialogFilterTransactionsBinding binding;
    /**
     * The filter being edited. loadActiveFilterView stores the caller's object itself, so radio
     * taps change the caller's filter even before OK is pressed.
     */
    private TransactionHistoryFilter filter;
    /**
     * Kept from onAttach and used as the context for the DatePickerDialogs.
     */
    private Context context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.d("onCreateView");

        // attachToParent is false because the returned root is handed back to the fragment
        // framework to attach.
        binding = DialogFilterTransactionsBinding.inflate(inflater, container, false);

        try {
            listener = (Listener) getTargetFragment();
        } catch (ClassCastException e) {
            Timber.e(e.getMessage());
        }

        // A filter set by loadActiveFilterView before the view is created is kept. Otherwise the
        // dialog starts from a default filter.
        if (filter == null) {
            filter = new TransactionHistoryFilter();
        }

        initView();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();

        // Done in onResume, after the dialog window exists, so the dialog fills the screen width
        // and its height fits the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * getFilter first copies the displayed dates into the filter, so the listener gets the type
     * and the dates together.
     */
    public void onFilterClicked() {
        listener.onFinishEditDialog(getFilter());
        this.dismiss();
    }

    /**
     * Replaces the filter with a fresh default and redraws the view from it. The listener then
     * gets the default values, not the edited ones.
     */
    public void onResetClicked() {
        filter = new TransactionHistoryFilter();
        initView();
        listener.onFinishEditDialog(this.filter);
        this.dismiss();
    }

    /**
     * Order matters: the date texts must be set before uiListeners, because uiListeners seeds the
     * pickers' calendars from those texts.
     */
    private void initView() {
        activateRadioButton();

        binding.tvHistoryFilterFrom.setText(filter.getFromDate());
        binding.tvHistoryTo.setText(filter.getToDate());

        uiListeners();

        binding.btnHistoryFilterOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFilterClicked();
            }
        });

        binding.btnHistoryFilterReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetClicked();
            }
        });
    }


    /**
     * Only stores the filter. It takes effect when initView runs in onCreateView.
     */
    public void loadActiveFilterView(TransactionHistoryFilter filter){
        this.filter = filter;
    }

    private void uiListeners() {
        binding.rbHistoryFilterAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateRadioButton(binding.rbHistoryFilterAll);
                // The type is written into the filter immediately, not when OK is pressed.
                TransactionHistoryDialogFilterFragment.this.filter.setTicketType(TransactionHistoryType.all);
            }
        });

        binding.rbHistoryFilterDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateRadioButton(binding.rbHistoryFilterDeposit);
                TransactionHistoryDialogFilterFragment.this.filter.setTicketType(TransactionHistoryType.deposit);
            }
        });

        binding.rbHistoryFilterWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateRadioButton(binding.rbHistoryFilterWithdrawal);
                TransactionHistoryDialogFilterFragment.this.filter.setTicketType(TransactionHistoryType.withdrawal);
            }
        });

        // The calendars are parsed from the dates shown now, so each picker opens on the displayed
        // date. They are final so the click handlers can capture them, and they are reused across
        // picks.
        final Calendar fromCalendar = DateFilter.getCalendar(binding.tvHistoryFilterFrom.getText().toString());
        final Calendar toCalendar = DateFilter.getCalendar(binding.tvHistoryTo.getText().toString());

        binding.tvHistoryFilterFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(
                        context,
                        R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // DatePicker months are zero-based, like Calendar months, so the value is
                        // passed straight through. For example, March arrives as 2.
                        fromCalendar.set(year, month, dayOfMonth);
                        // Only the text view changes here. The filter's dates are updated later,
                        // in getFilter.
                        binding.tvHistoryFilterFrom.setText(DateFilter.getDateFromDatePickerDialog(fromCalendar));
                    }
                },
                        fromCalendar.get(Calendar.YEAR),
                        fromCalendar.get(Calendar.MONTH),
                        fromCalendar.get(Calendar.DAY_OF_MONTH)
                );
                // Dates after the current moment cannot be picked. The from and to pickers are
                // each limited to today on their own.
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
            }
        });
        binding.tvHistoryTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(
                        context,
                        R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        toCalendar.set(year, month, dayOfMonth);
                        binding.tvHistoryTo.setText(DateFilter.getDateFromDatePickerDialog(toCalendar));
                    }
                },
                        toCalendar.get(Calendar.YEAR),
                        toCalendar.get(Calendar.MONTH),
                        toCalendar.get(Calendar.DAY_OF_MONTH)
                );

                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
            }
        });
    }

    /**
     * Has a side effect: it writes the two date texts into the filter before returning it.
     */
    public TransactionHistoryFilter getFilter() {
        filter.setFromDate(binding.tvHistoryFilterFrom.getText().toString());
        filter.setToDate(binding.tvHistoryTo.getText().toString());

        return filter;
    }

    /**
     * Unchecks all three buttons and then checks rb, so exactly one stays checked.
     */
    private void activateRadioButton(AppCompatRadioButton rb) {
        resetAllRadioButtons();
        rb.setChecked(true);
    }

    /**
     * Checks the button that matches the filter's type. A type other than the three listed leaves
     * every button unchecked.
     */
    private void activateRadioButton() {
        resetAllRadioButtons();
        if (this.filter.getTicketType().equals(TransactionHistoryType.all)) {
            binding.rbHistoryFilterAll.setChecked(true);
        } else if (this.filter.getTicketType().equals(TransactionHistoryType.deposit)) {
            binding.rbHistoryFilterDeposit.setChecked(true);
        } else if (this.filter.getTicketType().equals(TransactionHistoryType.withdrawal)) {
            binding.rbHistoryFilterWithdrawal.setChecked(true);
        }
    }

    private void resetAllRadioButtons() {
        binding.rbHistoryFilterAll.setChecked(false);
        binding.rbHistoryFilterWithdrawal.setChecked(false);
        binding.rbHistoryFilterDeposit.setChecked(false);
    }
}
