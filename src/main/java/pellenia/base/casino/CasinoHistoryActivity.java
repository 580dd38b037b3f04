/*
 * Shows casino transaction history in a paginated list backed by CasinoHistoryViewModel. The view
 * model's LiveData drives the screen: the transactions stream fills the adapter and toggles the
 * empty label, the loading flag opens or dismisses a blocking progress dialog, and error messages
 * open an information dialog. Loads start from onResume, swipe-to-refresh, scrolling near the end
 * of the list and applying a filter. The filter dialog reports back through
 * onFinishFilterEditDialog, and Otto subscriber methods handle API errors and opening a single
 * game's history.
 */
package pellenia.base.casino;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.otto.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

import pellenia.base.R;
import pellenia.base.app.config.AppUi;
import pellenia.base.casino.events.OpenCasinoGameHistoryEvent;
import pellenia.base.casino.model.CasinoHistoryFilter;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.databinding.ActivityCasinoHistoryBinding;
import pellenia.base.exception.ApiException;
import pellenia.base.utils.AppLabels;

import timber.log.Timber;

@AndroidEntryPoint
public class CasinoHistoryActivity extends Hilt_CasinoHistoryActivity
        implements CasinoHistoryDialogFilterFragmentListener {

    private static final String CLASS_TAG = "CasinoHistoryActivity";

    private ActivityCasinoHistoryBinding binding;
    private CasinoHistoryViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCasinoHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stores the bound toolbar in the inherited toolbar field before it becomes the action
        // bar.
        toolbar = binding.toolbar;
        this.setSupportActionBar(binding.toolbar);

        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(false);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.toolbar_back);
        }

        model = new ViewModelProvider(this).get(CasinoHistoryViewModel.class);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        CasinoHistoryAdapter adapter = new CasinoHistoryAdapter(this, model.getLocaleUtils());
        binding.recyclerView.setAdapter(adapter);

        // Each new list ends the swipe spinner and the dialog, then replaces the adapter contents
        // and reruns the empty-state check.
        model.getTransactions().observe(this, casinoHistoryRows -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            closeProgressDialog();
            adapter.setItems(casinoHistoryRows);
            checkEmptyList();
        });

        model.getShowLoadingBar().observe(this, isLoading -> {
            if (isLoading) {
                // Skips opening when a dialog is already showing, so repeated true values do not
                // stack dialogs.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    openProgressDialogLoading();
                }
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });

        model.getErrorMsg().observe(this, message -> {
            // A null message shows no dialog.
            if (message != null) {
                DialogComponentManager.getInstance()
                        .postDefaultDlgNow(R.string.dialog_title_information,
                                message, DialogComponent.DialogType.INFORMATION);
            }
        });

        binding.recyclerView.addOnScrollListener(new CasinoHistoryPaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Starts the next page only when no load is already running, so fast scrolling
                // does not fire overlapping requests.
                if (!model.getLoading()) {
                    showProgressDialog();
                    model.loadTransactions();
                }
            }

            @Override
            public boolean isLastPage() {
                return model.getLastPage();
            }

            @Override
            public boolean isLoading() {
                return model.getLoading();
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(this::reloadData);

        changeFilterColor();
        setTitle(AppLabels.INSTANCE.getLabel("casino_transactions"));

        binding.fabHistoryFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterButtonClick();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not only after creation, so the list refreshes
        // when coming back from another activity.
        reloadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Timber.d("onOptionsItemSelected");

        // The home arrow acts as back; the item is still passed to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    private void reloadData() {
        showProgressDialog();
        model.reloadTransactions();
    }

    /**
     * postValue delivers asynchronously, so the dialog opens on a later main-thread pass.
     * closeProgressDialog uses setValue, which takes effect at once and must run on the main
     * thread.
     */
    private void showProgressDialog() {
        Timber.d("openProgressDialog");
        model.getShowLoadingBar().postValue(true);
    }

    private void openProgressDialogLoading() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.app_wait_txt), true, false);
    }

    private void closeProgressDialog() {
        Timber.d("closeProgressDialog");
        model.getShowLoadingBar().setValue(false);
    }

    private void checkEmptyList() {
        // Treats a null list, meaning nothing has been delivered yet, the same as an empty one:
        // the list is hidden and the empty label is shown.
        if (model.getTransactions().getValue() == null ||
                model.getTransactions().getValue().isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyListLabel.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyListLabel.setVisibility(View.GONE);
        }
    }


    private void changeFilterColor() {
        // Tints the filter button in the normal colour for the default filter and in red once a
        // non-default filter is active.
        if (model.getFilter().isDefaultFilter()) {
            binding.fabHistoryFilter.setColorFilter(ContextCompat.getColor(context, R.color.ticketHistoryFilter),
                    PorterDuff.Mode.SRC_IN);
        } else {
            binding.fabHistoryFilter.setColorFilter(ContextCompat.getColor(context, R.color.md_red_500),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    void filterButtonClick() {
        Timber.d("filterButtonClick() called");
        try {
            // The dialog comes from the app-wide UI config and may be null, in which case nothing
            // is shown; any failure is logged instead of crashing the screen.
            BaseCasinoHistoryDialogFilter dialog = AppUi.get().createCasinoHistoryFilerDialog();
            if (dialog != null) {
                dialog.loadActiveFilterView(model.getFilter());
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void onFinishFilterEditDialog(CasinoHistoryFilter myTicketFilterData) {
        Timber.d("Filter history");
        showProgressDialog();
        model.setFilter(myTicketFilterData);
        changeFilterColor();
    }

    @Subscribe
    public void apiExceptionError(ApiException e) {
        binding.swipeRefreshLayout.setRefreshing(false);
        closeProgressDialog();
        checkEmptyList();
    }

    @Subscribe
    public void openGameHistory(OpenCasinoGameHistoryEvent event) {
        Intent i = new Intent(this, CasinoGameHistoryActivity.class);
        i.putExtra("url", event.getGameHistoryUrl());
        startActivity(i);
    }
}
