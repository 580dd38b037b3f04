/*
 * Shows the bonus menu: fixed rows that open the promo-code, scout and XXL bonus screens, plus a
 * list of time-limited bonuses fetched from the server for the current virtual country.
 * onCreateView builds the bonuses command and starts ApiRequestTask, which fetches BonusesData off
 * the main thread. On completion the task filters the country's entries down to bonuses whose
 * window contains the present moment and binds them to a RecyclerView. It may then auto-select the
 * bonus matching the "bonus_param" argument. dynamicBonusList is shared by the loader, the adapter
 * click handler and the parameter check, so adapter positions index into the filtered list.
 * Selections go to the hosting activity through BonusSelectionListener.
 */
package pellenia.base.fragments.bonus;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pellenia.base.BonusPromocodeActivity;
import pellenia.base.R;
import pellenia.base.ScoutActivity;
import pellenia.base.XxlBonusActivity;
import pellenia.base.api.ApiData;
import pellenia.base.api.dto.client.bonus.BonusData;
import pellenia.base.api.dto.client.bonus.BonusesData;
import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.enums.DataType;
import pellenia.base.api.serializers.DateFormatConstant;
import pellenia.base.app.config.App;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.connectivity.network.NetworkUtil;
import pellenia.base.databinding.FragmentBonusSelectionBinding;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.bonus.list.DynamicBonusAdapter;
import pellenia.base.service.actual.bonuses.BonusesService;
import pellenia.base.service.actual.bonuses.BonusesServiceImpl;
import pellenia.base.service.rest.client.Command;
import pellenia.base.service.rest.client.RestCommand;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("unused")
public class BonusSelectionFragment extends BaseFragment implements View.OnClickListener, DynamicBonusAdapter.DynamicBonusAdapterListener {

	private static String CLASS_TAG = BonusSelectionFragment.class.getSimpleName();
	private FragmentBonusSelectionBinding binding;

	/**
	 * Builds the bonuses request command, and is passed to serviceHandler when the task runs it.
	 */
	protected BonusesService bonusesService = new BonusesServiceImpl();

	private BonusSelectionListener mCallback;

	/**
	 * Replaced wholesale by loadDynamicBonuses, so it can become null when the response has no
	 * entry for the current country.
	 */
	private List<BonusData> dynamicBonusList = new ArrayList<>();

	/**
	 * The argument is stored only when non-null; checkBonusParam treats a missing bundle or key as
	 * "no preselection".
	 */
	@NonNull
	public static BonusSelectionFragment newInstance(String bonusParam) {
		final BonusSelectionFragment fragment = new BonusSelectionFragment();
		if (bonusParam != null) {
			Bundle args = new Bundle();
			args.putString("bonus_param", bonusParam);
			fragment.setArguments(args);
		}
		return fragment;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Timber.i("onCreateView");
		BusProvider.getInstance().register(this);
		binding = FragmentBonusSelectionBinding.inflate(getLayoutInflater());
		// The promo and scout rows stay hidden until the request finishes; the XXL row is never
		// hidden here.
		binding.bonusRow.setVisibility(View.GONE);
		binding.scoutBonusRow.setVisibility(View.GONE);
		binding.bonusRow.setOnClickListener(this);
		binding.scoutBonusRow.setOnClickListener(this);
		binding.xxlBonusRow.setOnClickListener(this);

		// restCommand is not declared in this class, so it comes from BaseFragment; the task
		// receives it as its only parameter.
		restCommand = bonusesService.prepareBonuses(App.get().getVirtualCountryId());
		new ApiRequestTask().execute(restCommand);
		
		return binding.getRoot();
	}

	/**
	 * Maps the clicked row's id to the activity it opens; an id matching none of the three rows
	 * leaves intent null, so nothing starts.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = null;
		int id = v.getId();
		if (id == R.id.bonus_row) {
			Timber.d("BONUS row");
			intent = new Intent(appContext, BonusPromocodeActivity.class);
		} else if (id == R.id.scout_bonus_row) {
			Timber.d("scout bonus row");
			intent = new Intent(appContext, ScoutActivity.class);
		} else if (id == R.id.xxl_bonus_row) {
			intent = new Intent(appContext, XxlBonusActivity.class);
		}

		if (intent != null) {
			getActivity().startActivity(intent);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the register call in onCreateView, so each created view is registered exactly
		// once.
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		Timber.i("onAttach");

		super.onAttach(context);

		// If the activity does not implement BonusSelectionListener the cast failure is swallowed
		// and mCallback keeps its previous value.
		try {
			mCallback = (BonusSelectionListener) getActivity();
		} catch (ClassCastException ignored) {
		}
	}

	/**
	 * The bonus container is indexed by the virtual country id; if it has no entry, no layout
	 * manager or adapter is set and the list stays empty on screen.
	 */
	private void loadDynamicBonuses(BonusesData data) {
		if (data.getBonus() != null) {
			dynamicBonusList = data.getBonus().get(App.get().getVirtualCountryId());
			removeInvalidData();
			if (dynamicBonusList != null) {
				LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
				layoutManager.setOrientation(RecyclerView.VERTICAL);
				binding.dynamicBonusList.setLayoutManager(layoutManager);

				DynamicBonusAdapter adapter = new DynamicBonusAdapter(this, appContext, dynamicBonusList);
				binding.dynamicBonusList.setAdapter(adapter);
			}
		}
	}

	/**
	 * Keeps only bonuses whose start is strictly before now and whose end is strictly after now. A
	 * bonus that started an hour ago and ends in an hour survives; one whose end has passed, or
	 * whose start equals now, is removed. Removal goes through the iterator, so the list is
	 * modified while it is walked without a ConcurrentModificationException.
	 */
	private void removeInvalidData() {
		if (dynamicBonusList == null) return;

		Iterator<BonusData> iter = dynamicBonusList.iterator();
		while (iter.hasNext()) {
			BonusData dat = iter.next();
			try {
				Date sf = DateFormatConstant.DT_FORMATER_D_M_YYYY_COMMA_HH_MM_SS.parse(dat.getFrom());
				Date st = DateFormatConstant.DT_FORMATER_D_M_YYYY_COMMA_HH_MM_SS.parse(dat.getTo());
				Date now = new Date();

				if (!sf.before(now) || !st.after(now)) {
					iter.remove();
				}
			} catch (Throwable e) {
				Timber.e(e);
				iter.remove();
			}
		}
	}

	@Override
	public void onDynamicBonusClick(Integer position) {
		// Position comes from the adapter built on this same filtered list, so it indexes the
		// bonus that was shown.
		BonusData bonus = dynamicBonusList.get(position);
		Timber.d(" onDynamicBonusClick : %s", bonus);

		mCallback.onDynamicBonusClick(bonus);
	}

	public interface BonusSelectionListener {
		void onDynamicBonusClick(BonusData bonus);
	}

	/**
	 * Runs the bonuses request on a background thread and applies the result on the main thread.
	 */
	private class ApiRequestTask extends AsyncTask<Command, Void, ApiData> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			Timber.d("onPreExecute");
		}

		@Override
		protected ApiData doInBackground(Command... params) {
			Timber.d("doInBackground");
			ApiData result = null;

			if (NetworkUtil.isOnline(getContext())) {
				RestCommand command = (RestCommand) params[0];

				if (command.getDescriptor() == DataDescriptor.BONUSES) {
					result = serviceHandler.call(bonusesService, DataType.JSON, command, BonusesData.class);
				}
			} else {
				Timber.w(NetworkUtil.getNetworkTypeMsg(getContext()));
			}

			return result;
		}

		@Override
		protected void onPostExecute(ApiData result) {
			Timber.i("onPostExecute - result: " + result);
			super.onPostExecute(result);

			// A null result fails instanceof and takes the else branch.
			if (result instanceof BonusesData) {
				BonusesData data = (BonusesData) result;
				Timber.e("BonusesData : " + data);

				loadDynamicBonuses(data);
				// Must run after loadDynamicBonuses so the parameter is matched against the
				// already filtered list.
				checkBonusParam();
			} else {
				Timber.e("OTHER DATA TYPE");
			}

			// These rows are revealed whether or not the load succeeded.
			binding.bonusRow.setVisibility(View.VISIBLE);
			binding.scoutBonusRow.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Passes the first bonus whose param equals the "bonus_param" argument to the callback, so a
	 * fragment created with a parameter opens that bonus straight after loading. Nothing happens
	 * if there is no argument or no bonuses remain.
	 */
	private void checkBonusParam() {
		Bundle args = getArguments();
		if (args == null) return;
		String param = args.getString("bonus_param");
		if (param == null
			|| dynamicBonusList == null
			|| dynamicBonusList.isEmpty()) return;

		for (BonusData bonus : dynamicBonusList) {
			if (bonus.getParam() != null && param.equals(bonus.getParam())) {
				mCallback.onDynamicBonusClick(bonus);
				break;
			}
		}
	}
}
