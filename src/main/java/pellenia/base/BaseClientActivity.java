/*
 * Base for screens that follow the client's login state and validate identity upload files.
 * onCreate builds a bus listener object; onResume registers it and onPause unregisters it, so its
 * events arrive only while the activity is resumed. Client info redraws the balance and feeds the
 * changeBalance and updateClientUi hooks, which only log here. Logout clears the stored client,
 * redraws and shows a dialog; login reloads offer settings and approved tickets; a verify event
 * opens ClientVerificationActivity. isValidFile chains existence, duplicate, size and extension
 * checks, and some of these post warning dialogs.
 */
package pellenia.base;

import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;

import com.squareup.otto.Subscribe;

import pellenia.base.fragments.identity.dto.PlayerAccountUploadFileItem;
import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.app.action.UiLogoutRefreshContentEvent;
import pellenia.base.app.events.UpdateAppLogoEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.camera.utils.FileUtils;
import pellenia.base.client.event.LoginSuccessEvent;
import pellenia.base.client.event.LogoutSuccessEvent;
import pellenia.base.components.dialogComponent.DialogComponent;
import pellenia.base.components.dialogComponent.DialogComponentManager;
import pellenia.base.fragments.bonus.event.VerifyClientEvent;
import pellenia.base.fragments.settings.events.SettingsLangChangeEvent;
import pellenia.base.helpers.ClientHelper;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseClientActivity extends Hilt_BaseClientActivity {

	private static final String CLASS_TAG = "BaseClientActivity";

	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	/**
	 * Bounds in kilobytes, both exclusive: with no stored settings, a file passes isSizeValid only
	 * for sizes 1 to 2999 KB.
	 */
	private static final long FILE_SIZE_MIN = 0L;
	private static final long FILE_SIZE_KB_MAX = 3000L;

	@Inject
	BuyBackManager buyBackManager;

	@Inject
	OfferSettings offerSettings;

	// Listener for client bus events
	private Object busEventClientListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Timber.i("onCreate");
		super.onCreate(savedInstanceState);

		// Otto calls the @Subscribe methods of whatever object is registered, so this plain Object
		// serves as the listener; it must be built here before onResume registers it.
		busEventClientListener = new Object() {

			// Computed once when the listener is built. Any null along the config chain makes it
			// false, and only a bank account type of exactly "bvn" makes it true.
			final boolean isNigeria =
					globalConfigRepo != null && globalConfigRepo.getGlobalConfig() != null && globalConfigRepo.getGlobalConfig().getDepositWithdrawal() != null
							&& "bvn".equals(globalConfigRepo.getGlobalConfig().getDepositWithdrawal().getBankAccountType());

			@Subscribe
			public void onApiClientInfo(ApiClientInfo apiClientInfo) {
				Timber.d("onApiClientInfo: " + apiClientInfo);
				onReceiveApiClientInfo(apiClientInfo);
			}

			@Subscribe
			public void onActionLogout(UiLogoutRefreshContentEvent event) {
				onReceiveClientLogout();
			}

			@Subscribe
			public void verifyAccount(VerifyClientEvent event) {


				// The two branches differ only in the boolean extra key handed to
				// ClientVerificationActivity.
				if (isNigeria) {
					Intent clientActivity =
							new Intent(context, ClientVerificationActivity.class);
					clientActivity.putExtra("auto_open_player_nigeria_account", true);
					startActivity(clientActivity);
				} else {
					Intent clientActivity =
							new Intent(context, ClientVerificationActivity.class);
					clientActivity.putExtra("auto_open_player_account", true);
					startActivity(clientActivity);
				}
			}

			@Subscribe
			public void onLogoutListener(LogoutSuccessEvent event) {
				Timber.d("onLogoutListener, event: %s", event);
				onReceiveClientLogout();

				// Posted after onReceiveClientLogout has deleted the stored client and
				// credentials.
				DialogComponentManager.getInstance().postDefaultDlgNow(
						R.string.bonuses_section_info_titile,
						getString(R.string.errors_logout_ok),
						DialogComponent.DialogType.INFORMATION);

			}

			@Subscribe
			public void onLoginListener(LoginSuccessEvent event) {
				onReceiveClientLogin();
			}

			// Receives language change events but takes no action.
			@Subscribe
			public void onSettingsLangChange(SettingsLangChangeEvent event) {
			}

		};
	}

	@Override
	protected void onResume() {
		Timber.i("onResume");
		super.onResume();

		// Register the client listener on the event bus
		BusProvider.getInstance().register(busEventClientListener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Timber.i("onPause");

		// Unregister the client listener from the event bus
		BusProvider.getInstance().unregister(busEventClientListener);
	}

	@Override
	protected void onDestroy() {
		Timber.i("onDestroy");
		super.onDestroy();
	}

	/**
	 * Redraws the balance view and the user and register menu items. When logged in with a stored
	 * balance, the text is set but kept INVISIBLE until the next layout pass. When logged out, the
	 * view shows a formatted zero and is GONE. When logged in without a stored client or balance,
	 * the view is left as it was. Each call that finds the view adds one layout listener.
	 */
	protected void showClientBalance() {

		Timber.d("showClientBalance");

		if (clientBalanceTextView != null) {
			if (ClientHelper.isLogged()) {
				ApiClientInfo apiClientInfo = shareUtils.getClient();
				if (apiClientInfo != null && apiClientInfo.getBalanceDecimal() != null) {

					try {
						String balance =
								localeUtils
										.formatCurrency(apiClientInfo.getBalanceDecimal());
						clientBalanceTextView.setText(
								localeUtils
										.formatCurrency(apiClientInfo.getBalanceDecimal()));
						clientBalanceTextView.setVisibility(View.INVISIBLE);
						Timber.d("Client balance: %s", balance);
					} catch (Throwable t) {
						Timber.w(t);
						clientBalanceTextView.setText(
								localeUtils.formatCurrency(0.0d));
						clientBalanceTextView.setVisibility(View.GONE);
					}
				}
			} else {
				clientBalanceTextView.setText(
						localeUtils.formatCurrency(0.0d));
				clientBalanceTextView.setVisibility(View.GONE);
			}

			clientBalanceTextView.getViewTreeObserver()
					.addOnGlobalLayoutListener(
							new ViewTreeObserver.OnGlobalLayoutListener() {
								@Override
								public void onGlobalLayout() {
									if (clientBalanceTextView != null) {
										Layout layout =
												clientBalanceTextView
														.getLayout();
										if (layout != null) {
											int lines =
													layout.getLineCount();
											// Counts the characters cut from the last line. For
											// example, a one-line balance that does not fit, with
											// 3 characters replaced by an ellipsis, gives 3 and
											// takes the branch that posts
											// UpdateAppLogoEvent(true).
											int ellipsisCount =
													layout.getEllipsisCount(
															lines - 1);
											if (ellipsisCount > 0) {
												Timber.d(
														"Balance is ellipsized");
												// Show the text view
												BusProvider
														.getInstance()
														.post(
																new UpdateAppLogoEvent(
																		true));
												clientBalanceTextView
														.setVisibility(
																View.VISIBLE);

											} else {
												Timber.d(
														"Balance is not ellipsized");
												// Show the text view
												if (clientBalanceTextView
														.getVisibility() == View.INVISIBLE) {
													clientBalanceTextView
															.setVisibility(
																	View.VISIBLE);
												}
											}
										}
										// Removed after its first run, so each listener added by
										// showClientBalance reacts to one layout pass only.
										clientBalanceTextView.getViewTreeObserver()
												.removeOnGlobalLayoutListener(
														this);
									}
								}
							});

		}

		// The user and register items are shown only to a client who is not logged in.
		if (menuItemUser != null) {
			menuItemUser.setVisible(!ClientHelper.isLogged());
		}

		if (menuItemRegister != null) {
			menuItemRegister.setVisible(!ClientHelper.isLogged());
		}
	}

	/**
	 * apiClientInfo must not be null. The balance view is redrawn from the client stored in
	 * ShareUtils, while the hooks get the event's own balance and bonus points.
	 */
	private void onReceiveApiClientInfo(ApiClientInfo apiClientInfo) {
		Timber.d("onReceiveApiClientInfo, client: %s", apiClientInfo);
		showClientBalance();

		// change balance
		changeBalance(apiClientInfo.getBalanceDecimal(),
				apiClientInfo.getBonusPoints());
		// Update the client UI
		updateClientUi(apiClientInfo);

	}

	/**
	 * Clears the stored client and its credential first, then redraws the balance and calls the
	 * drawer hook, which only logs here.
	 */
	protected void onReceiveClientLogout() {
		Timber.v("onReceiveClientLogout");

		ShareUtils.getInstance().deleteClient();
		ShareUtils.getInstance().deleteClientCredential();
		
		showClientBalance();
		logoutNotifyDrawer();
	}

	/**
	 * Uses the two injected managers, so it must run only after injection has filled them.
	 */
	protected void onReceiveClientLogin() {
		this.offerSettings.loadOfferSettings();
		this.buyBackManager.loadApprovedTicketList();
	}

	protected void logoutNotifyDrawer() {
		Timber.d("Notify logout drawer");
	}

	/**
	 * Send it to child class
	 *
	 * @param balance the balance
	 */
	protected void changeBalance(String balance, String points) {
		Timber.d("Update balance. Send it to child class: %s", balance);
	}

	/**
	 * Update client UI; balance, etc.
	 */
	protected void updateClientUi(ApiClientInfo apiClientInfo) {
		Timber.d("Update client UI");
	}

	/**
	 * Looks up the MediaStore DATA column for the URI and returns the first row's value. It
	 * returns null when the resolver gives no cursor or the cursor has no rows. A missing column
	 * closes the cursor and rethrows the IllegalArgumentException.
	 */
	protected String getRealPathFromURI(Uri contentUri) {
		Timber.d("getRealPathFromURI, contentUri: %s", contentUri);

		String[] projection = {MediaStore.Images.Media.DATA};

		Cursor cursor =
				context.getContentResolver().query(contentUri, projection,
						null, null, null);

		if (cursor == null) {
			return null;
		}

		int column_index;
		try {
			column_index =
					cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		} catch (IllegalArgumentException e) {
			cursor.close();
			throw e;
		}

		cursor.moveToFirst();

		if (cursor != null) {
			if (cursor.getCount() > 0) {
				String path = cursor.getString(column_index);
				cursor.close();
				return path;
			} else {
				cursor.close();
			}
		}

		return null;
	}

	/**
	 * The && chain stops at the first failure in this order. A duplicate file therefore gets only
	 * the duplicate warning, and its size and extension are not checked.
	 */
	protected boolean isValidFile(File file) {
		boolean result =
				FileUtils.exist(file) && !existDuplicateFile(file) && isSizeValid(file) && isExtensionValid(file);

		Timber.d("isValidFile, result: " + result + ", file: " + file.getPath());

		return result;
	}

	/**
	 * Matches on file name alone, so two files with the same name in different folders count as
	 * duplicates. With no stored upload list, the result is false and no dialog shows.
	 */
	protected boolean existDuplicateFile(File file) {

		boolean result = false;

		if (shareUtils.existIdentityVerificationPlayerAccountUploadFiles()) {

			LinkedHashMap<String, PlayerAccountUploadFileItem> uploadFileList =
					shareUtils.getIdentityVerificationPlayerAccountUploadFiles();

			result = uploadFileList.containsKey(file.getName());

			if (uploadFileList.containsKey(file.getName())) {
				DialogComponentManager.getInstance().postDefaultDlgNow(
						R.string.notice_header_warning,
						getString(R.string.title_identity_verification_document_already_choosen),
						DialogComponent.DialogType.WARNING);
			}

			Timber.d("existDuplicateFile, result: " + result + ", uploadFileList: " + uploadFileList);
		}

		return result;
	}

	/**
	 * Compares the size in kilobytes with the stored settings' maximum, or with FILE_SIZE_KB_MAX
	 * when there are none. With that default, 2500 KB passes, while 0 KB and 3000 KB fail. This
	 * check logs but posts no dialog.
	 */
	protected boolean isSizeValid(File file) {
		Timber.w("isSizeValid, file: %s", file.getPath());

		boolean result = false;

		FileUtils.FileSizeUnits unit = FileUtils.FileSizeUnits.KB;

		long size = FileUtils.size(file, unit);
		long limit;

		if (shareUtils.existIdentityVerificationSettings()) {
			limit = shareUtils
					.getIdentityVerificationSettings()
					.getMaxFileSize();
		} else {
			limit = FILE_SIZE_KB_MAX;
		}

		if (size > FILE_SIZE_MIN && size < limit) {
			result = true;
		}

		if (!result) {
			Timber.w("isSizeValid, " + getString(R.string.title_identity_verification_file_size_exceeded) + ", file: " + file.getName() + ", size: " + size + " " + unit.name());
		}

		Timber.w("isSizeValid, result: " + result + ", actual size: " + size + " " + unit.name() + ", limit: " + FILE_SIZE_KB_MAX + " " + unit.name());

		return result;
	}

	protected boolean isExtensionValid(File file) {
		String absolutePath = file.getAbsolutePath();
		// Takes the text after the last dot of the full path, so "/sdcard/scan.JPG" gives "JPG"; a
		// path with no dot yields the whole path as the extension.
		String extension =
				absolutePath.substring(absolutePath.lastIndexOf(".") + 1);

		List<String> fileExtensions = new ArrayList<>();

		// Stored identity verification settings take precedence. Otherwise the allowed list comes
		// from the setting_identity_verification_file_extensions array resource.
		if (shareUtils.existIdentityVerificationSettings()) {
			fileExtensions =
					shareUtils.getIdentityVerificationSettings()
							.getAllowedContentType();
		} else {
			TypedArray typedArray =
					getResources().obtainTypedArray(
							R.array.setting_identity_verification_file_extensions);

			for (int i = 0; i < typedArray.length(); i++) {
				String value = typedArray.getString(i);
				fileExtensions.add(value);
			}
			typedArray.recycle();
		}

		Timber.d("isExtensionValid, fileExtensions: %s", fileExtensions);

		boolean result = false;

		for (String fileExtension : fileExtensions) {
			// This is a case-insensitive whole match. An allowed entry "jpeg" does not accept
			// "jpe", while "JPG" matches "jpg".
			if (fileExtension.equalsIgnoreCase(extension)) {
				result = true;
			}
		}

		if (!result) {
			// Any extension outside the list posts a warning dialog before false is returned.
			DialogComponentManager.getInstance().postDefaultDlgNow(
				    R.string.notice_header_warning,
				    getString(R.string.title_identity_verification_file_extension_not_valid),
				    DialogComponent.DialogType.WARNING);
		}

		Timber.d("isExtensionValid, result: " + result + ", file: " + file.getPath() + ", extension: " + extension);

		return result;
	}
}
