/*
 * Shows the logged-in client's free bets in a list and filters them on the device by status.
 * onStart posts a ListFreeBetsRequestEvent on the bus when nothing is loaded yet and shows a
 * progress dialog. listFreeBetsListener then replaces data with the response, rebuilds filterData
 * through filterInDevice and closes the dialog. The filter dialog reports a new status through
 * onFinishEditDialog, which refilters the list and recolours the filter icon. The adapter holds
 * the filterData list itself, so every change must edit that list in place and then notify the
 * adapter.
 */
package pellenia.base.fragments.bonus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.otto.Subscribe;

import pellenia.base.R;
import pellenia.base.api.dto.client.bonus.type.ApiFreeBet;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.ui.FragmentChangeable;
import pellenia.base.base.ui.ProgressChangeable;
import pellenia.base.base.ui.enums.ApiErrorAware;
import pellenia.base.databinding.FragmentBonusFreebetsBinding;
import pellenia.base.fragments.adapters.decorator.DividerItemDecoration;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.bonus.list.FreeBetsAdapter;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.history.fragments.OnFragmentInteractionListener;
import pellenia.base.login.LoginActivity;
import pellenia.base.payment.event.freebets.ListFreeBetsRequestEvent;
import pellenia.base.payment.event.freebets.ListFreeBetsResponseEvent;
import pellenia.base.registration.RegistrationActivity;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class FreeBetsFragment extends BaseFragment
    implements ProgressChangeable, ApiErrorAware, FreeBetsDialogFilterFragment.Listener {

  /**
   * Both listeners are the host activity, cast in onAttach; mListener sets the title in onResume
   * and is cleared in onDetach.
   */
  private FragmentChangeable changeFragment;
  private OnFragmentInteractionListener mListener;

  private static String CLASS_TAG = "FreeBetsFragment";
  private static String DIALOG_TAG = "FreeBetsDialog";

  private ProgressDialog progressDialog;
  private FreeBetsDialogFilterFragment mFilterDialog;
  private FreeBetsAdapter adapter;
  private FragmentBonusFreebetsBinding binding;

  /**
   * "all" keeps every free bet; any other value is compared with each bet's getStatus(). It also
   * decides the filter icon colour.
   */
  private String filter = "all";

  /**
   * data is the full server list and filterData the shown subset; both are only cleared and
   * refilled, never reassigned, because the adapter keeps a reference to filterData.
   */
  private List<ApiFreeBet> data = new LinkedList<>();
  private List<ApiFreeBet> filterData = new LinkedList<>();

  public List<ApiFreeBet> getData() {
    return data;
  }

  public List<ApiFreeBet> getFilterData() {
    return filterData;
  }

  public static Fragment newInstance() {
    FreeBetsFragment fragment = new FreeBetsFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Timber.i("onCreateView " + filter);
    // Registration lets listFreeBetsListener receive responses; it is undone in onDestroyView, so
    // handlers only run while a view exists.
    BusProvider.getInstance().register(this);
    binding = FragmentBonusFreebetsBinding.inflate(getLayoutInflater());
    rootView = binding.getRoot();

    mFilterDialog = new FreeBetsDialogFilterFragment();

    // Only the logged-out case changes visibility; a logged-in client keeps the layout's default
    // visibility.
    switchLayout(ClientHelper.isLogged());

    binding.bonusFreebetsFilter.setOnClickListener(
        v -> {
          // The target fragment lets the dialog deliver its choice back through
          // onFinishEditDialog.
          mFilterDialog.setTargetFragment(FreeBetsFragment.this, 0);
          mFilterDialog.show(getFragmentManager(), DIALOG_TAG);
          // Called after show so the dialog can mark the current filter as active.
          mFilterDialog.loadActiveFilterView(filter);
        });

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.freebetList
        .setLayoutManager(mLayoutManager);

    adapter = new FreeBetsAdapter(getActivity().getApplicationContext(),
        filterData, localeUtils);
    binding.freebetList.setAdapter(adapter);
    binding.freebetList.setHasFixedSize(true);

    DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
        getResources());
    binding.freebetList.addItemDecoration(mDividerItemDecoration);

    adapter.notifyDataSetChanged();

    changeFilterColor();
    setListeners();

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    Timber.d("onResume");
    mListener.setTitle(getResources().getString(R.string.bonus_freebet_title_1));
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    Timber.i("onDestroyView");
    BusProvider.getInstance().unregister(this);
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    Timber.i("onStart");
    super.onStart();

    // Fetches only when nothing is loaded and the client is logged in, so coming back to a filled
    // list does not refetch; a client with zero free bets requests again on every start.
    if (data.size() == 0 && ClientHelper.isLogged()) {
      showProgressDialog();
      ListFreeBetsRequestEvent requestEvent = new ListFreeBetsRequestEvent();

      BusProvider.getInstance().post(requestEvent);
    }
  }

  @Override
  public void onDetach() {
    Timber.i("onDetach");
    super.onDetach();
    mListener = null;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // The host activity must implement both interfaces; onResume relies on mListener to set the
      // title.
      changeFragment = (FragmentChangeable) activity;
      mListener = (OnFragmentInteractionListener) activity;
    } catch (Throwable e) {
      Timber.e(
          "Unable to cast " + activity.getClass().getName() + " to FragmentChangeable");
    }
  }

  private void switchLayout(boolean logged) {
    if (!logged) {
      binding.freebetLayout.setVisibility(View.GONE);
      binding.bonusFreebetsFilter.setVisibility(View.GONE);
      binding.freebetLoginRequest.getRoot().setVisibility(View.VISIBLE);
    }
  }

  private void setListeners() {
    binding.freebetLoginRequest.btLogin.setOnClickListener(view -> {
      Timber.d("btLogin");
      // Finishing the host activity removes it from the back stack, so returning from login does
      // not land on this logged-out screen.
      Intent i = new Intent(appContext, LoginActivity.class);
      startActivity(i);
      getActivity().finish();
    });

    binding.freebetLoginRequest.btRegister.setOnClickListener(view -> {
      Timber.d("onRegistrationClick");
      Intent i = new Intent(appContext, RegistrationActivity.class);
      startActivity(i);
      getActivity().finish();
    });
  }

  @Subscribe
  public void listFreeBetsListener(ListFreeBetsResponseEvent event) {
    Timber.d("listFreeBetsListener: %s", event);

    // A null or empty response shows the "no free bets" view; the list itself is replaced only for
    // a non-null response, so a null response leaves earlier data in place.
    if (event.getFreeBets() == null || event.getFreeBets().size() == 0) {
      binding.freebetNoFreebets.setVisibility(View.VISIBLE);
    } else {
      binding.freebetNoFreebets.setVisibility(View.GONE);
    }
    if (event.getFreeBets() != null) {
      data.clear();
      data.addAll(event.getFreeBets());
      // Reapplies the current filter to the new data: with filter "all" and 3 bets all 3 are
      // shown, with any other value only bets whose status equals it.
      filterInDevice(filter);
      adapter.notifyDataSetChanged();
    }

    // Closes the dialog opened in onStart, whether the response was empty or not.
    closeProgressDialog();
  }

  public void showProgressDialog() {
    // A new dialog opens only when none exists or the last one is no longer showing, so repeated
    // starts do not stack dialogs.
    if (progressDialog == null) {
      openProgressDialogLoading();
    } else {
      if (!progressDialog.isShowing()) {
        openProgressDialogLoading();
      }
    }
  }

  private void openProgressDialogLoading() {
    // Indeterminate and not cancelable, so it stays until the response or an error closes it.
    this.progressDialog = ProgressDialog
        .show(getActivity(), null, getString(R.string.app_wait_txt), true, false);
  }

  @Override
  public void closeProgressDialog() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override
  public void showingErrorMessage(String message) {
    Timber.e("Problem showing freebets: " + message);
    closeProgressDialog();
  }

  @Override
  public void onFinishEditDialog(String filter) {
    Timber.d("Filter : " + filter);
    // Stored so later responses and changeFilterColor use the chosen status.
    this.filter = filter;

    filterInDevice(filter);

    changeFilterColor();
  }

  /**
   * Rebuilds filterData from data in the original order; a bet with a null status never matches a
   * specific filter and is skipped.
   */
  private void filterInDevice(String filter) {
    this.filterData.clear();
    for (int i = 0; i < data.size(); i++) {
      ApiFreeBet freeBet = data.get(i);
      if (filter.equals("all")) {
        this.filterData.add(freeBet);
      } else if (filter.equals(freeBet.getStatus())) {
        this.filterData.add(freeBet);
      }
    }
    adapter.notifyDataSetChanged();
  }

  private void changeFilterColor() {
    // Neutral colour when the list is unfiltered, red when a status filter narrows it.
    if (this.filter.equals("all")) {
      binding.bonusFreebetsFilter.setColorFilter(ContextCompat.getColor(appContext,
          R.color.ticketHistoryFilter), PorterDuff.Mode.SRC_IN);
    } else {
      binding.bonusFreebetsFilter.setColorFilter(ContextCompat.getColor(appContext,
          R.color.md_red_500), PorterDuff.Mode.SRC_IN);
    }
  }
}
