/*
 * Shows the list of payment transactions and loads it over the event bus. It posts a
 * TransactionHistoryTypeRequestEvent built from the filter's type and dates, and the subscriber
 * transactionListListener appends the transactions that come back. A load starts in onStart when
 * the list is empty, on swipe refresh, and when the filter dialog returns. Each start shows a
 * progress dialog that cannot be cancelled, and the response or error callback closes it. The host
 * activity supplies the screen title and fragment switching.
 */
package pellenia.base.fragments.payment.transactions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.api.dto.payment.transaction.ApiTransaction;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.base.ui.enums.ApiErrorAware;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.FragmentTransactionHistoryBinding;
import pellenia.base.fragments.adapters.decorator.DividerItemDecoration;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.payment.enums.TransactionHistoryType;
import pellenia.base.fragments.payment.list.TransactionHistoryAdapter;
import pellenia.base.fragments.payment.util.TransactionHistoryFilter;
import pellenia.base.history.event.SimpleTicketDetailResponseEvent;
import pellenia.base.history.fragments.OnFragmentInteractionListener;
import pellenia.base.history.fragments.RecyclerItemClickListener;
import pellenia.base.history.fragments.TicketHistoryDetailFragment;
import pellenia.base.payment.event.transaction.TransactionHistoryTypeRequestEvent;
import pellenia.base.payment.event.transaction.TransactionHistoryTypeResponseEvent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class TransactionsHistoryFragment extends BaseOfferFragment implements ProgressChangeable,
        ApiErrorAware, SwipeRefreshLayout.OnRefreshListener, RecyclerItemClickListener.OnItemClickListener,
        TransactionHistoryDialogFilterFragment.Listener {

    private static String CLASS_TAG = TransactionsHistoryFragment.class.getSimpleName();
    /**
     * Matches the tag that the filter dialog declares for itself.
     */
    private static String DIALOG_TAG = TransactionHistoryDialogFilterFragment.TAG;

    /**
     * The host activity, cast in onAttach. It is used to open the ticket detail screen.
     */
    private FragmentChangeable changeFragment;
    private ProgressDialog progressDialog;
    /**
     * The host activity, used to set the title. It is set to null in onDetach, after the title is
     * restored.
     */
    private OnFragmentInteractionListener mListener;

    private FragmentTransactionHistoryBinding binding;
    /**
     * Starts as the default filter. The filter dialog edits this same object, and
     * onFinishEditDialog replaces it.
     */
    private TransactionHistoryFilter filter = new TransactionHistoryFilter();
    private TransactionHistoryDialogFilterFragment mFilterDialog;
    private TransactionHistoryAdapter adapter;
    /**
     * This instance is passed to the adapter and is never reassigned. It is only cleared or
     * appended to, followed by notifyDataSetChanged.
     */
    private List<ApiTransaction> data = new LinkedList<ApiTransaction>();
    private TransactionHistoryType transactionType;

    public List<ApiTransaction> getData() {
        return data;
    }

    public void setTransactionType(TransactionHistoryType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Arguments are an empty bundle. The filter always starts at its default.
     */
    public static Fragment newInstance() {
        TransactionsHistoryFragment fragment = new TransactionsHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Timber.i("onCreateView %s", this.filter.getTicketType());
        binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false);

        mListener.setTitle(
                getString(R.string.transactions_history_title)
        );

        // A new dialog instance is created for each view, and the same instance is reused for
        // every tap on the filter icon.
        mFilterDialog = new TransactionHistoryDialogFilterFragment();

        binding.transactionHistoryFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Sets this fragment as the dialog's target so the dialog's onCreateView can
                    // cast it to Listener and report back here.
                    mFilterDialog.setTargetFragment(TransactionsHistoryFragment.this, 0);
                    mFilterDialog.show(getParentFragmentManager(), DIALOG_TAG);

                    // The dialog reads this filter in its onCreateView. If its view is created
                    // before this call runs, it uses its own default filter instead.
                    mFilterDialog.loadActiveFilterView(filter);
                } catch (Throwable e) {
                    Timber.e(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.transactionHistoryList.setLayoutManager(linearLayoutManager);
        adapter = new TransactionHistoryAdapter(getActivity().getApplicationContext(), data, localeUtils);
        binding.transactionHistoryList.setAdapter(adapter);
        binding.transactionHistoryList.addOnItemTouchListener(
                new RecyclerItemClickListener(appContext, binding.transactionHistoryList, this));

        // Tells the RecyclerView that changes to its items do not change its own size.
        binding.transactionHistoryList.setHasFixedSize(true);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getResources());
        binding.transactionHistoryList.addItemDecoration(itemDecorator);

        // invoke for no data
        adapter.notifyDataSetChanged();

        binding.swipeRefreshLayout.setOnRefreshListener(this);

        changeFilterColor();

        return binding.getRoot();
    }

    /**
     * Clears the list and asks for a reload with the current filter. transactionListListener stops
     * the swipe spinner when the response arrives.
     */
    @Override
    public void onRefresh() {
        Timber.i("onRefresh");
        this.data.clear();
        adapter.notifyDataSetChanged();

        BusProvider.getInstance().post(new TransactionHistoryTypeRequestEvent(this.filter.getTicketType().name(), this.filter.getFromDate(), this.filter.getToDate()));

        showProgressDialog();
    }

    @Override
    public void onDestroyView() {
        Timber.i("onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // data is a field that outlives the view, so on a return to this fragment a list that was
        // already loaded is kept and no new request is sent.
        if (this.data.size() == 0) {
            showProgressDialog();
            BusProvider.getInstance().post(new TransactionHistoryTypeRequestEvent(this.filter.getTicketType().name(), this.filter.getFromDate(), this.filter.getToDate()));
        }
    }

    @Override
    public void onDetach() {
        Timber.i("onDetach");
        // The wallet title is restored before mListener is set to null below, so this call must
        // come first.
        mListener.setTitle(
                getString(R.string.wallet_title)
        );
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts are in one try block. If the first cast fails, the second is skipped, and
        // both fields stay as they were.
        try {
            changeFragment = (FragmentChangeable) activity;
            mListener = (OnFragmentInteractionListener) activity;

        } catch (Exception e) {
            Timber.e("Unable to cast %s to %s", activity.getClass().getName(), FragmentChangeable.class.getSimpleName());
        }
    }

    /**
     * Taps and long presses on items do nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onLongItemClick(View view, int position) {

    }

    /**
     * Opens the detail screen for the returned ticket, if there is one, and closes the progress
     * dialog in every case.
     */
    @Subscribe
    public void ticketDetailListener(SimpleTicketDetailResponseEvent event) {
        if (event != null) {
            ApiHistoryTicket ticket = event.getTicket();

            if (ticket != null) {
                // open new fragment
                TicketHistoryDetailFragment fragment = TicketHistoryDetailFragment.newInstance(ticket, null);
                changeFragment.change(fragment, this);

            }
        }
        closeProgressDialog();
    }

    /**
     * Appends rather than replaces. The paths that start a load either clear data first or start
     * it only when data is empty. For example, a refresh empties the list and a response with five
     * items then shows five.
     */
    @Subscribe
    public void transactionListListener(TransactionHistoryTypeResponseEvent event) {
        Timber.d("transactionListListener, event: %s", event);
        // take list of transactions
        this.data.addAll(event.getTransactions());
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
        closeProgressDialog();
    }

    @SuppressLint("NewApi")
    private void removeDuplicates() {
        HashSet set = new HashSet(data);
        data.clear();

        data.addAll(set);

        List newData = new LinkedList<ApiTransaction>();

        for (int i = 0; i < data.size(); i++) {
            boolean duplicate = false;
            for (int j = 0; j < newData.size(); j++) {
                if (data.get(i).getCreatedSkFormat().equals(((ApiTransaction) newData.get(j)).getCreatedSkFormat()))
                    duplicate = true;
            }

            if (!duplicate) {
                newData.add(data.get(i));
            }
        }

        data.clear();
        data.addAll(newData);
    }

    /**
     * Opens a new progress dialog only if there is none or the current one is hidden, so
     * overlapping requests do not stack dialogs.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            openProgressDialogLoading();
        } else {
            if (!progressDialog.isShowing()) {
                openProgressDialogLoading();
            }
        }
    }

    private void openProgressDialogLoading() {
        // The dialog is indeterminate and cannot be cancelled, so it closes only when
        // closeProgressDialog is called.
        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
    }

    @Override
    public void closeProgressDialog() {
        // Dismisses but keeps the reference. showProgressDialog then sees isShowing false and
        // opens a new one.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Logs the error and closes the progress dialog. The list stays as it was when the request was
     * sent.
     */
    @Override
    public void showingErrorMessage(String errorMessage) {
        Timber.e("Problem showing history: %s", errorMessage);
        closeProgressDialog();
    }

    /**
     * Called by both OK and Reset in the dialog. It clears the list, requests data for the new
     * filter, and updates the icon tint.
     */
    @Override
    public void onFinishEditDialog(TransactionHistoryFilter filter) {
        Timber.d("Filter history");
        this.filter = filter;

        data.clear();
        adapter.notifyDataSetChanged();

        BusProvider.getInstance().post(new TransactionHistoryTypeRequestEvent(
                filter.getTicketType().name(),
                filter.getFromDate(),
                filter.getToDate()
        ));

        showProgressDialog();
        changeFilterColor();
    }

    private void filterInDevice() {
        if (data.size() == 0) {
            DialogComponentManager.getInstance().
                    postDefaultDlgNow(
                            R.string.transactions_history_title,
                            getString(R.string.transaction_history_no_result),
                            DialogComponent.DialogType.INFORMATION
                    );
        }
    }

    private boolean correctDate(String date) {
        if (date.equals(this.filter.getFromDate()) || date.equals(this.filter.getToDate())) {
            return true;
        } else {
            DateFormat formatDate = DateFormatConstant.DT_FORMATER_DMY;
            try {
                Date dateOfTransaction = formatDate.parse(date);
                Date dateFrom = formatDate.parse(this.filter.getFromDate());
                Date dateTo = formatDate.parse(this.filter.getToDate());

                if (dateOfTransaction.after(dateFrom) && dateOfTransaction.before(dateTo)) {
                    return true;
                }
            } catch (ParseException e) {
                Timber.d("Date error : %s", e.getLocalizedMessage());
            }
        }

        return false;
    }

    /**
     * Tints the filter icon red while a filter other than the default is active, and with the
     * normal colour otherwise. SRC_IN keeps the icon's shape and replaces its colour.
     */
    private void changeFilterColor() {
        if (this.filter.isDefaultFilter()) {
            binding.transactionHistoryFilter.setColorFilter(ContextCompat.getColor(appContext, R.color.ticketHistoryFilter), PorterDuff.Mode.SRC_IN);
        } else {
            binding.transactionHistoryFilter.setColorFilter(ContextCompat.getColor(appContext, R.color.md_red_500), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Orders transactions newest first by parsing getCreatedSkFormat with the pattern dd.MM.yyyy
     * hh.mm.ss. Negating Long.compare reverses the ascending order: for 10.00.00 against 09.00.00
     * on the same day, it returns -1, so the later one sorts first.
     */
    static final Comparator<ApiTransaction> byDate = new Comparator<ApiTransaction>() {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy hh.mm.ss");
        @SuppressLint("NewApi")
        @Override
        public int compare(ApiTransaction c1, ApiTransaction c2) {
            Date ca = null;
            Date cb = null;
            try {
                ca = sdf.parse(c1.getCreatedSkFormat());
                cb = sdf.parse(c2.getCreatedSkFormat());
            } catch (ParseException e) {
                Timber.e(e);
            }

            return -Long.compare(ca.getTime(), cb.getTime()); //descending
        }
    };

}
