/*
 * Shows a connection-lost snackbar while the activity is in the foreground and the internet is
 * unavailable, and hides it when connectivity returns. onCreate builds the Otto subscriber
 * objects. onResume registers a new NetworkStateReceiver for CONNECTIVITY_ACTION and puts the
 * network subscriber on the shared bus, and onPause removes both, so NetworkStateChangeEvent posts
 * reach onReceiveNetworkChange only between those two calls. The shown snackbar is kept in the
 * snackbar field so later events can tell whether one is already on screen.
 */
package pellenia.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;

import pellenia.base.app.events.CloseKeyboard;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.receivers.NetworkStateReceiver;
import pellenia.base.receivers.action.NetworkStateChangeEvent;

import timber.log.Timber;

/*base class for all business network Activities */
public class BaseNetworkActivity extends Hilt_BaseNetworkActivity {

	private static final String CLASS_TAG = "BaseNetworkActivity";

	private NetworkStateReceiver networkReceiver;

	private Object busEventNetworkListener;

	protected Object closeKeyboard;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Timber.i("onCreate");
		super.onCreate(savedInstanceState);

		busEventNetworkListener = new Object() {
			@Subscribe
			public void onNetworkChaged(NetworkStateChangeEvent event){
				Timber.d("onNetworkChaged, event: " + event);
				onReceiveNetworkChange(event);
			}
		};

		// Forwards CloseKeyboard bus events to closeKeyboard() once this object is registered on
		// the bus.
		closeKeyboard = new Object() {
			@Subscribe
			public void closeKeyboard(CloseKeyboard event){
				BaseNetworkActivity.this.closeKeyboard();
			}
		};
	}

	@Override
	protected void onResume() {
		Timber.i("onResume");
		// A fresh receiver per resume makes the registered instance the same one that onPause
		// unregisters.
		networkReceiver = new NetworkStateReceiver();
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		super.onResume();

		BusProvider.getInstance().register(busEventNetworkListener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Timber.i("onPause");
		unregisterReceiver(networkReceiver);

		BusProvider.getInstance().unregister(busEventNetworkListener);
	}

	@Override
	protected void onDestroy(){
		Timber.i("onDestroy");
		super.onDestroy();
	}

	/**
	 * The lines argument is passed to Snackbar.make as the duration. The action button starts an
	 * Intent built from actionSettings, and a null action leaves the snackbar without a button.
	 */
	private void showSnackbarNetwrok(String msg, String action, final String actionSettings, int lines) {
		snackbar =  Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), msg, lines);
		if(action != null) {
			snackbar.setAction(action, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(actionSettings);
					startActivity(intent);
				}
			})
					.setActionTextColor(Color.RED);
		}
		snackbar.setCallback(new Snackbar.Callback() {
			@Override
			public void onDismissed(Snackbar snackbar, int event) {
				if(event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT){
					Timber.d("snackbar dismissed");
				}
			}

			@Override
			public void onShown(Snackbar snackbar) {
				Timber.d("snackbar onShown");
			}
		});
		snackbar.show();
	}

	protected void onReceiveNetworkChange(NetworkStateChangeEvent event) {
		Timber.d("onReceiveNetworkChange, event: " + event + ", snackbar: " + snackbar);
		if(snackbar != null) Timber.d("onReceiveNetworkChange, snackbar: %s", snackbar.isShown());
		// With no connection, a snackbar is made only if none is showing, so repeated disconnect
		// events do not stack. For example, two lost-connection events in a row show one snackbar,
		// and the next connected event dismisses it.
		if(event.isInternetConnected()) {
			Timber.d("Internet connection OK!");
			if(snackbar != null && snackbar.isShown()) {
				snackbar.dismiss();
			}
		} else {
			Timber.d("No Internet connection!");
			if(snackbar == null || !snackbar.isShown()) {
				String msg =  getString(R.string.network_error_connection_lost) + "\n" + getString(R.string.network_wifi_or_mobile_data_enable);
				String action =  getString(R.string.settings_title);
				showSnackbarNetwrok(msg, action, Settings.ACTION_SETTINGS, Snackbar.LENGTH_INDEFINITE);
			}
		}
	}
}
