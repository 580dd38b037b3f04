/*
 * Provides shared plumbing for client profile screens: a blocking progress dialog, a warning
 * dialog helper, and a factory for an event subscriber that handles settings, password,
 * bank-account and error responses. Screens call showProgressDialog before a request, and each
 * response handler that touches the dialog calls disableProgressDialog. The subscriber from
 * getSettingsListener keeps the caller's DataClientSettingHandler, feeding it loaded settings and
 * using its validator on errors. After a settings change succeeds, the cached client is updated
 * and the activity is finished unless the handler reports a language change.
 */
package pellenia.base.profile

import android.app.Activity
import android.app.ProgressDialog

import pellenia.base.R
import pellenia.base.api.dto.client.request.ApiUpdateClientSettingRequest
import pellenia.base.client.event.client.response.ChangeClientSettingsResponse
import pellenia.base.client.event.client.response.ChangePasswordResponse
import pellenia.base.client.event.client.response.GetClientSettingsResponse
import pellenia.base.components.dialogComponent.DialogComponent
import pellenia.base.components.dialogComponent.DialogComponentManager
import pellenia.base.exception.ApiException
import pellenia.base.fragments.base.BaseOfferFragment
import pellenia.base.fragments.client.data.DataClientSettingHandler
import pellenia.base.helpers.exceptions.ExceptionCodeHepler
import pellenia.base.payment.event.account.GetVerifiedResponseEvent
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent
import pellenia.base.utils.BigDecimalUtils

import com.squareup.otto.Subscribe

import timber.log.Timber

open class BaseClientProfileFragment : BaseOfferFragment() {
    /**
     * Holds the dialog most recently opened by showProgressDialog so that handlers and onDetach
     * can dismiss it; it is null until the first call.
     */
    protected var progressDialog: ProgressDialog? = null

    override fun onDetach() {
        // Dismisses a dialog that is still showing before the fragment leaves its activity, so a
        // spinner that cannot be cancelled is not left on screen.
        if (progressDialog != null && progressDialog!!.isShowing) {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
            }
        }
        super.onDetach()
    }

    protected fun createAlertDialog(message: String) {
        Timber.d("Form is not valid, showProgress alert dialog")
        val component =
            DialogComponentManager.getInstance().createDialogComponent(
                context,
                DialogComponent.DialogType.WARNING
            )
        component.setTitle(R.string.app_registration_title)
        component.setMessage(message)
        component.setBackground(R.drawable.dialog_component_rounded_corners)
        component.setNeutralButton(R.string.btn_ok) { component.dismiss() }
        component.show()
    }

    protected fun showProgressDialog(resourceId: Int): ProgressDialog? {
        // The dialog is indeterminate and cannot be cancelled by the user (the last two
        // arguments), so it stays until disableProgressDialog or onDetach dismisses it.
        progressDialog = ProgressDialog.show(
            activity, null, getString(resourceId),
            true, false
        )
        return progressDialog
    }

    protected fun disableProgressDialog() {
        progressDialog?.dismiss()
    }

    protected fun getSettingsListener(
        aDataHandler: DataClientSettingHandler,
        aJsonRequest: ApiUpdateClientSettingRequest?
    ): Any {
        return object {
            @Subscribe
            fun clientInfo(response: GetClientSettingsResponse) {
                disableProgressDialog()
                aDataHandler.init(response.settings, aJsonRequest)
            }

            @Subscribe
            fun clientInfoUpdate(response: ChangeClientSettingsResponse) {
                disableProgressDialog()
                Timber.d("Response change client settings: %s", response.settings)
                DialogComponentManager.getInstance()
                    .postDefaultDlgLater(
                        R.string.dialog_title_information,
                        getString(R.string.bp_responsible_game_update_ok),
                        DialogComponent.DialogType.INFORMATION
                    )
                // A language change leaves the activity open. Otherwise the cached client gets the
                // new timezone and currency keys and the screen closes. The !! operators throw if
                // the response has no timezone or no timezone key.
                if (!aDataHandler.checkLanguageChange()) {
                    updateCurrencyAndTimezone(
                        response.settings.timeZone!!.key!!,
                        response.settings.currency!!.key
                    )
                    activity!!.finish()
                }
            }

            @Subscribe
            fun apiException(e: ApiException) {
                disableProgressDialog()
                e.errors?.validation
            }

            @Subscribe
            fun changePasswordResponseListener(response: ChangePasswordResponse) {
                disableProgressDialog()
                Timber.d("Change password RESPONSE: $response")
                DialogComponentManager.getInstance().postDefaultDlgNow(
                    R.string.dialog_title_information,
                    response.message,
                    DialogComponent.DialogType.INFORMATION
                )
            }

            @Subscribe
            fun onBvnVerifiedResponse(response: GetVerifiedResponseEvent) {
                Timber.i("BVN account verified response %s", response.message)
            }

            @Subscribe
            fun onListBankAccountResponse(response: ListNigeriaBankAccountResponseEvent) {
                Timber.i("FUNKY list bankAccount %s", response.accounts)
                val accounts = response.accounts
                // A null or empty list goes to the else branch; otherwise only the first account
                // is examined.
                if (accounts != null && !accounts.isEmpty()) {
                    val firstAccount = accounts[0]

                    // Log whether the first account has a BVN, without its value
                    firstAccount.bvn?.let {
                        Timber.d("BaseClientProfile First BVN Value present")
                    } ?: Timber.d("No BVN value for the first account in the list")
                } else {
                    Timber.d("No BVN values in the list")
                }
            }

            @Subscribe
            fun apiExceptionError(e: ApiException) {
                disableProgressDialog()
                // Errors pass through three stages: the API code handler first, then the data
                // handler's validator, and only if both decline is a dialog posted here.
                if (e.errors != null) {
                    if (!ExceptionCodeHepler.get()
                            .processApiCode(e.errors.api, activity as Activity?)
                    ) {

                        val validation = e.errors.validation
                        val showErrors = StringBuilder()
                        if (!aDataHandler.groupValidator.showServerErrors(
                                context,
                                validation,
                               showErrors
                            )
                        ) {
                            // Text collected by the validator is shown if there is any; otherwise
                            // a generic server-error message is posted, so this branch always
                            // shows a warning.
                            if (showErrors.isNotEmpty()) {
                                DialogComponentManager.getInstance().postDefaultDlgNow(
                                    R.string.notice_header_warning,
                                    showErrors.toString(),
                                    DialogComponent.DialogType.WARNING
                                )
                            } else {
                                DialogComponentManager.getInstance().postDefaultDlgNow(
                                    R.string.notice_header_warning,
                                    getText(R.string.error_server).toString(),
                                    DialogComponent.DialogType.WARNING
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when there is no cached client. The timezone is applied only if numeric: "3"
     * becomes 3, while a non-numeric key keeps the old value. The currency is always overwritten,
     * even with null, and the client is assigned back through shareUtils.
     */
    protected fun updateCurrencyAndTimezone(aTimezoneId: String, aCurrencyId: String?) {
        val client = shareUtils!!.client
        if (client != null) {
            if (BigDecimalUtils.isNumeric(aTimezoneId)) {
                client.timeZoneInternalId = aTimezoneId.toInt()
            }
            client.currency = aCurrencyId
            shareUtils!!.client = client
        }
    }
}
