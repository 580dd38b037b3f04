/*
 * Adds a floating central-ticket summary, central-ticket error reporting and profile photo helpers
 * to the activity base. onCreate gets a BaseTicketViewModel and builds an Otto subscriber that,
 * between onResume and onPause, forwards ApiException and NetworkException bus events to the
 * onReceive handlers, which may show a dialog or snackbar and then post UiRefreshContentEvent.
 * updateTicketFloatingInfo fills the floating component from the central ticket in shareUtils,
 * while animationFlag and ticketCode decide whether it animates for 4.5 seconds and where its
 * button leads. The photo methods tag ImageViews with ImageResState to record what they show.
 */
package pellenia.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.app.action.UiRefreshContentEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.components.FloatingTicketComponent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.helpers.exceptions.ExceptionCodeHepler;
import pellenia.base.helpers.exceptions.ExceptionHelper;
import pellenia.base.history.TicketHistoryActivity;
import pellenia.base.model.BaseTicketViewModel;
import pellenia.base.ticket.TicketActivity;
import pellenia.base.ticket.model.ParsedTicketError;
import pellenia.base.ticket.model.TicketFlag;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseTicketActivity extends Hilt_BaseTicketActivity {

	/**
	 * Intent extra key under which the floating button passes the pending ticket code to
	 * TicketHistoryActivity.
	 */
	public static final String OPEN_TICKET_CODE = "open_ticket_code";

	public static final String ANIMATION_FLAG_TICKET = "animationFlag";

	@Inject TicketErrorHelper ticketErrorHelper;

	protected ProgressDialog progressDialog;

	/**
	 * May be null. The update and click-setup methods do nothing while it is null, but
	 * handleAnimation and onProcessCompleted expect it to be set.
	 */
	public FloatingTicketComponent mFloatingTicketComponent;

	private Object busEventTicketListener;

	protected BaseTicketViewModel baseViewModel;

	/**
	 * Together with animationFlag, decides where the floating button leads. A tap that uses it
	 * clears it, so it applies to one tap only.
	 */
	protected String ticketCode;

	/**
	 * While true, the floating component is forced visible and animated, and the timer in
	 * handleAnimation clears it.
	 */
	protected boolean animationFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Timber.i("onCreate");
		super.onCreate(savedInstanceState);

		baseViewModel = new ViewModelProvider(this).get(BaseTicketViewModel.class);

		initErrorResources();

		// Registered only between onResume and onPause, so exceptions posted while the activity is
		// paused are not handled here.
		busEventTicketListener = new Object() {

			/**
			 * Receives a central ticket {@code ApiException} from the bus.
			 */
			@Subscribe
			public void onCentralTicketApiException(ApiException e){
				Timber.d("onCentralTicketApiException, e: " + e);
				onReceiveCentralTicketApiException(e);
			}

			/**
			 * Receives a central ticket {@code NetworkException} from the bus.
			 */
			@Subscribe
			public void onCentralTicketNetworkException(NetworkException e){
				Timber.d("receiveCentralTicketApiException, e: " + e);
				onReceiveCentralTicketNetworkException(e);
			}

		};
	}

	protected void prepareTicketFloatingInfoClickListener() {
		if (mFloatingTicketComponent != null) {
			mFloatingTicketComponent.setOnTicketBtnClick(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent;
					// Both values are read at tap time. For example, with ticketCode set and
					// animationFlag true, the first tap opens the history for that code and clears
					// it, and a second tap opens TicketActivity.
					if (ticketCode != null && animationFlag) {
						intent = new Intent(BaseTicketActivity.this, TicketHistoryActivity.class);
						intent.putExtra(OPEN_TICKET_CODE, ticketCode);

						ticketCode = null;
					} else {
						intent = new Intent(BaseTicketActivity.this, TicketActivity.class);
					}


					startActivity(intent);
				}
			});
		}
	}

	protected void updateTicketFloatingInfo() {
		Timber.d("updateTicketFloatingInfo");
		if (mFloatingTicketComponent != null) {
			CentralTicket centralTicket = shareUtils.getCentralTicket();

			// Stays GONE when there is no ticket or its odds list is null, and in that case the
			// component's rate, winnings and count keep their previous values.
			int visibility = View.GONE;

			if (centralTicket != null) {
				// Default used when the stored flag is not an enum constant name. valueOf throws
				// for unknown or null names, and the Throwable catch keeps this default.
				TicketFlag ticketFlag = TicketFlag.TC1;
				try {
					ticketFlag = TicketFlag.valueOf(centralTicket.getTicketFlag());
				} catch (Throwable e) {
					Timber.e(e, "Error parsing ticket flag");
				}

				if (centralTicket.getOdds() != null) {
					int oddsCount = centralTicket.getOdds().size();

					mFloatingTicketComponent.setTotalRate(centralTicket.getOverallRate());
					mFloatingTicketComponent.setPossibleWinnings(centralTicket.getFiscalOverallPotWin());
					mFloatingTicketComponent.setOddsCount(String.valueOf(oddsCount), ticketFlag, centralTicket.isEdited());

					// For example, three odds give VISIBLE and an empty list gives GONE, unless
					// the animation branch below overrides it.
					visibility = oddsCount > 0 ? View.VISIBLE : View.GONE;
				}
			} else {
				Timber.e("centralTicket is null");
			}


			if (animationFlag) {
				handleAnimation();
				visibility = View.VISIBLE;
			} else {
				mFloatingTicketComponent.showAnimation(false);
			}

			mFloatingTicketComponent.setVisibility(visibility);
		}
	}

	public void handleAnimation() {
		mFloatingTicketComponent.showAnimation(true);

		// The delayed task re-reads animationFlag after 4500 ms, so if the flag was cleared
		// meanwhile the component is not hidden.
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (animationFlag) {
				BaseTicketActivity.this.onProcessCompleted();
			}

		}, 4500);
	}

	private void onProcessCompleted() {
		mFloatingTicketComponent.setVisibility(View.INVISIBLE);

		animationFlag = false;
	}

	@Override
	protected void onResume() {
		Timber.i("onResume");

		super.onResume();
		BusProvider.getInstance().register(busEventTicketListener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Timber.i("onPause");
		BusProvider.getInstance().unregister(busEventTicketListener);
	}

	@Override
	protected void onDestroy(){
		Timber.i("onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Timber.i("onStop");
	}

	@Override
	protected void showSnackbarApiException(String msg) {
		DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
			msg, DialogComponent.DialogType.INFORMATION);
	}

	/**
	 * Shows a CentralTicket error message in an information dialog.
	 * @param msg
	 * @param lines
	 */
	private void showSnackbarCentralTickeErrors(String msg, Integer lines, Boolean savePrevious) {
		Timber.d("showSnackbarCentralTickeErrors lines: " + lines + ", msg: " + msg);
		DialogComponentManager.getInstance().postDefaultDlgNow(R.string.dialog_title_information,
				msg, DialogComponent.DialogType.INFORMATION);
	}

	@Override
	protected void showSnackbar(final Integer snackBarMessage, final Integer snackBarAction, final Integer duration, final Integer color){
		// A null action becomes the empty string, which the String overload treats as no action
		// button. snackBarMessage must not be null because getString needs an int.
		showSnackbar(getString(snackBarMessage), snackBarAction != null ? getString(snackBarAction) : "", duration, color);
	}

	protected void showDialog(final Integer messageId, final DialogComponent.DialogType dialogType){
		DialogComponentManager.getInstance().postDefaultDlgNow(R.string.notice_header_warning,
				getString(messageId), dialogType);
	}

	protected void showDialog(String message, final DialogComponent.DialogType dialogType) {
		final DialogComponent defaultDialogComponent = DialogComponentManager.getInstance()
				.createDialogComponent(this, dialogType);

		// customize Notice size, message color, etc else standard configuration
		defaultDialogComponent.setCustomDialogIconSize(R.dimen.bonus_dialog_icon_size);

		defaultDialogComponent.setMessageColor(R.color.colorText);
		defaultDialogComponent.setMessage(message);

		defaultDialogComponent.setTitle(R.string.ticket_leftTitle);

		defaultDialogComponent.setBackground(R.drawable.dialog_component_rounded_corners);

		// make component active
		defaultDialogComponent.setNeutralButton(R.string.btn_ok, view -> {
			// Confirming the dialog both closes it and triggers back navigation, so callers should
			// expect to leave the screen.
			defaultDialogComponent.dismiss();
			onBackPressed();
		});
		defaultDialogComponent.build();
		defaultDialogComponent.show();
	}

	@Override
	protected void showSnackbar(String msg, String action, final Integer duration, final Integer color){
		Timber.d("showSnackbar, msg: " + msg + ", action: " + action);
		// Any snackbar already on screen is dismissed first so only the newest one shows. The new
		// one always uses LENGTH_LONG, whatever duration is passed, and its action click only
		// logs.
		if(snackbar != null) {
			if(snackbar.isShown()) {
				snackbar.dismiss();
			}
		}

		snackbar =  Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
		if(action != null && !action.equals("")) {
			snackbar.setAction(action, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Timber.d("onClick");
				}
			});
		}
		if(color != null) snackbar.setActionTextColor(color);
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

	/**
	 * Shows the message parsed by TicketErrorHelper, if any.
	 * @param centralTicket
	 */
	public void evalCentralTickeErrors(CentralTicket centralTicket) {
		// A null result means there is nothing to show, so no dialog appears.
		ParsedTicketError parsedErrror = ticketErrorHelper.parseCentralTicketErrors(centralTicket);
		if (parsedErrror != null) {
			showSnackbarCentralTickeErrors(parsedErrror.getMessage(), 1, false);
		}
	}

	/**
	 * Red bold text with a check mark image on its last character.
	 * @param text
	 * @return
	 */
	private SpannableStringBuilder setSnackbarText(String text) {
		// text must not be empty, because the image span starts at length minus one. The check
		// mark image replaces the display of the last character.
		SpannableStringBuilder builder =new SpannableStringBuilder();
		int start = builder.length();
		builder.append(text);
		int end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ImageSpan(context, R.drawable.ic_check_circle),
				builder.length() - 1, builder.length(), 0);
		return builder;
	}

	private String colorText(Integer colorResource, Integer colorId) {
		SpannableStringBuilder builder =new SpannableStringBuilder();
		int start = builder.length();
		builder.append(getString(colorResource));
		int end = builder.length();
		builder.setSpan(new ForegroundColorSpan(colorId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return builder.toString();
	}

	/**
	 * Reacts to a backend API exception received for the central ticket.
	 * @param e
	 */
	protected void onReceiveCentralTicketApiException(ApiException e) {
		// When the exception carries errors, its API code goes to ExceptionCodeHepler before the
		// message is shown. The refresh event is posted in every case so listeners reload after a
		// failure.
		Timber.d("onReceiveCentralTicketApiException, e: " + e);
		Timber.d("Activity react: " + this.getClass().getName());
		String msg = ExceptionHelper.getMessage(e);

		if(e.getErrors() != null){
			ExceptionCodeHepler.get().processApiCode(e.getErrors().getApi(), this);
		}

		showSnackbarApiException(msg);
		BusProvider.getInstance().post(new UiRefreshContentEvent());
	}

	protected void onReceiveCentralTicketNetworkException(NetworkException e) {
		Timber.d("onReceiveCentralTicketNetworkException, e: " + e);
		// A network exception whose message matches the null-context text in
		// isClearTicketContextException shows nothing, but the refresh event is still posted.
		if(!isClearTicketContextException(e)){
			showSnackbar(R.string.network_error_connection_lost, null, null, null);
		}
		BusProvider.getInstance().post(new UiRefreshContentEvent());
	}

	/**
	 * Important react to new arrived ticket, even has some errors.
	 * @param centralTicket
	 */
	protected void onReceiveCentralTicket(CentralTicket centralTicket) {
		// centralTicket must not be null. The progress dialog is closed first, errors are shown
		// only when hasErrors is true, and the refresh event is posted either way.
		Timber.d("onReceiveCentralTicket, ticket: " + centralTicket);
		if(progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

		if(centralTicket.hasErrors()){
			evalCentralTickeErrors(centralTicket);
		}

		BusProvider.getInstance().post(new UiRefreshContentEvent());
	}

	private boolean isClearTicketContextException(NetworkException e) {
		// Exact string comparison, so any other wording counts as a real network failure and shows
		// the connection-lost snackbar.
		return e.getMessage().equals("java.lang.NullPointerException: Attempt to invoke virtual method 'java.lang.String android.content.Context.getPackageName()' on a null object reference");
	}

	private void initErrorResources() {
	}

	/**
	 * Stored as the ImageView tag to record whether it shows the placeholder (LOGOUT) or a loaded
	 * image (LOGIN).
	 */
	public enum ImageResState{
		LOGOUT, LOGIN
	}

	protected void removeUserPhoto(ImageView userImageView){
		// Acts only when a client is stored in shareUtils. The view is reset to the placeholder at
		// once, and the view model is asked to remove the stored photo.
		if(userImageView != null && shareUtils.getClient() != null) {
			userImageView.setImageResource(R.drawable.ic_user_profile);
			userImageView.setTag(ImageResState.LOGOUT);

			baseViewModel.removeUserPhoto(app.getRemoveProfileImage(), app.getGetProfileImage(), context);
		}
	}

	protected void setDocumentPreview(File file, ImageView frontPreviewImageView) {
		// frontPreviewImageView must not be null. It is tagged LOGIN before the load starts, even
		// if Picasso later shows the error drawable.
		if(shareUtils.getClient() != null) {
			frontPreviewImageView.setTag(ImageResState.LOGIN);
			loadImageFileToImageView(file, frontPreviewImageView);
		}
	}

	protected void loadPreview(ImageView userImageView) {
		if(userImageView != null) {
			// The placeholder and LOGOUT tag are set first, so the view is correct without a
			// client, and a null bitmap from the view model leaves them in place.
			userImageView.setImageResource(R.drawable.ic_user_profile);
			userImageView.setTag(ImageResState.LOGOUT);

			if (shareUtils.getClient() != null) {
				baseViewModel.loadUserPhoto(app.getGetProfileImage());

				baseViewModel.getUserImageBitmap().observe(this, itemBitmap -> {
					if (itemBitmap != null) {
						userImageView.setTag(ImageResState.LOGIN);
						userImageView.setImageBitmap(itemBitmap);
					}
				});
			}
		}
	}

	private void loadImageFileToImageView(File imageFile, ImageView imageView) {
		// fit() scales to the view's measured size and centerInside keeps the whole image visible.
		// ic_error_red is shown when loading fails.
		Picasso.with(this)
				.load(imageFile)
				.fit()
				.centerInside()
				.error(R.drawable.ic_error_red)
				.into(imageView);
	}
}
