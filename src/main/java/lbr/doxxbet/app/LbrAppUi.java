/*
 * Supplies the Liberia site's UI behaviour to the shared AppUi base. Fixed boolean constants back
 * the feature-flag overrides. Other overrides supply the country constant, the booster bonus
 * config and image, and the casino history filter dialog. handleDrawerMenuClick intercepts only
 * the payment drawer item and hands every other click to the base class.
 */
package lbr.doxxbet.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.app.config.CountryConstant;
import pellenia.base.casino.BaseCasinoHistoryDialogFilter;
import pellenia.base.constants.DocumentsPage;
import pellenia.base.fragments.NavigationDrawerID;
import pellenia.base.fragments.bonus.booster.BoosterConfig;
import pellenia.base.payment.DepositWithdrawalActivity;

import javax.annotation.Nullable;

import lbr.doxxbet.R;
import lbr.doxxbet.bonus.LbrBoosterBonusUtil;
import lbr.doxxbet.casino.CasinoHistoryDialogFilterFragment;

public class LbrAppUi extends AppUi {

	private final String CLASS_TAG = "LbrAppUi";


	/*-
	 *
	 * start feature configuration
	 *
	 */

	public static final boolean USER_PROFILE_ENABLE = false;
	/**
	 * Apart from LOAD_BANK_NAMES, each flag backs one override below, so its value is what the
	 * base class sees for that feature.
	 */
	public static final boolean BANK_ACCOUNT_ENABLE = false;
	public static final boolean PAYMENT_METHOD_ENABLE = true;
	public static final boolean LOAD_BANK_NAMES = false;
	public static final boolean TICKET_TRANSFER_ENABLE = true;
	public static final boolean WITHDRAWAL_BY_CREDIT_ENABLE = true;
	public static final boolean SHOW_LOGIN_BONUS_POINTS = false;
	public static final boolean SCAUT_BONUS_ENABLE = false;
	public static final boolean PELLENIA_BONUS_ENABLE = true;
	private static final boolean FEE_ON_TICKET_ALLOWED = true;

	@Override
	public boolean renderUserProfile() {
		return USER_PROFILE_ENABLE;
	}

	@Override
	public boolean isFeeOnTicketAllowed() {
		return FEE_ON_TICKET_ALLOWED;
	}

	@Override
	public boolean showLoginBonusPoints() {
		return SHOW_LOGIN_BONUS_POINTS;
	}

	/**
	 * Backed by WITHDRAWAL_BY_CREDIT_ENABLE, whatever the method's name suggests.
	 */
	@Override
	public boolean isWithdrawalByCodeEnable() {
		return WITHDRAWAL_BY_CREDIT_ENABLE;
	}

	@Override
	public boolean isTicketTransferEnable() {
		return TICKET_TRANSFER_ENABLE;
	}

	@Override
	public boolean isPaymentEnable() {
		return PAYMENT_METHOD_ENABLE;
	}

	@Override
	public boolean enableBankAccountManagement() {
		return BANK_ACCOUNT_ENABLE;
	}

	@Override
	public boolean isScautCodeEnabled() {
		return SCAUT_BONUS_ENABLE;
	}

	@Override
	public boolean isPelleniaBonusEnable() {
		return PELLENIA_BONUS_ENABLE;
	}

	/*-
	 *
	 * end feature configuration
	 *
	 */

	public PrimaryDrawerItem casino(Context context) {
		return null;
	}



	@Override
	public Intent handleDrawerMenuClick(Context context, View view, final int position, final IDrawerItem drawerItem) {
		// Stays null unless the clicked item is the payment entry; a null result sends the click
		// on to the base class.
		Intent intent = null;

		if (drawerItem != null) {
			// the payment drawer item opens deposit / withdrawal
			if (drawerItem.getIdentifier() == NavigationDrawerID.PAYMENT) {
				intent = new Intent(context, DepositWithdrawalActivity.class);
			}
		}

		// A null drawerItem or any identifier other than PAYMENT falls through to the base
		// implementation with the same arguments.
		return (intent != null) ? intent : super.handleDrawerMenuClick(context, view, position, drawerItem);
	}

	@Override
	public Integer loadTermsAndConditions(final String lang) {
		// Returns null for every language, so no resource id is supplied for the terms.
		return null;
	}

	@Override
	public Integer loadPoliticallyExposedInfo(String lang) {
		return null;
	}

	/** The site's country: registration sends it with the personal data (no country field on the form). */
	private static final CountryConstant COUNTRY = new CountryConstant("+231", "LBR", "USD", "$", "106");

	@Override
	public CountryConstant getCountryConstant() {
		return COUNTRY;
	}

	@Override
	public BoosterConfig getBoosterConfig() {
		// The booster settings come from LbrBoosterBonusUtil rather than from constants in this
		// class.
		return LbrBoosterBonusUtil.get();
	}

	@Override
	public Integer getBoosterImageId() {
		return R.drawable.booster_bonus_lbr;
	}

	public void loadTermsToWebView(final WebView webView,
								   final Context context,
								   final DocumentsPage documentsPage) {
		// Loads the terms page URL taken from the App singleton; the same page loads whatever
		// documentsPage is passed.
		webView.loadUrl(App.get().getTermPage());
	}

	@Override
	public @Nullable BaseCasinoHistoryDialogFilter createCasinoHistoryFilerDialog() {
		// Creates a new dialog fragment on every call.
		return new CasinoHistoryDialogFilterFragment();
	}
}
