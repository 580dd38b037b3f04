/*
 * Turns client-account and registration request events from the Otto bus into backend REST calls,
 * then posts the results back as response events. Each @Subscribe listener hands a prebuilt UiTask
 * and its argument to taskHandler. The task's asyncCall calls one of the REST methods here, which
 * builds a request with restFactory, takes a resource URL from app, and sends a GET or POST whose
 * reply is parsed into ApiObject. The task's result method is typed to take what asyncCall
 * returns; it pulls one part of that response out and posts a new event through BusProvider. One
 * instance is shared through get(), and its task objects are reused for every event.
 */
package pellenia.base.client.impl;

import android.net.Uri;

import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.client.ApiClientAction;
import pellenia.base.api.dto.client.ApiClientAddress;
import pellenia.base.api.dto.client.ApiClientCitizenshipCountries;
import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.api.dto.client.ApiClientPersonalInfo;
import pellenia.base.api.dto.client.ApiClientPhoneNumberInfo;
import pellenia.base.api.dto.client.ApiClientSetting;
import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.client.ApiObjectData;
import pellenia.base.api.dto.client.phone.ApiSmsCodeConfirm;
import pellenia.base.api.dto.client.request.ApiChangePasswordRequest;
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest;
import pellenia.base.api.dto.client.request.ApiUpdateClientSettingRequest;
import pellenia.base.api.dto.labels.ApiLabelForm;
import pellenia.base.api.dto.labels.ApiPortalLabelsCancelation;
import pellenia.base.api.dto.labels.ApiPortalLabelsLimits;
import pellenia.base.api.dto.limits.ApiLimits;
import pellenia.base.api.dto.limits.ApiUpdateClientLimits;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.client.ClientBpHandler;
import pellenia.base.client.dto.LoginDto;
import pellenia.base.client.event.client.request.ActivateAccountByTokenRequest;
import pellenia.base.client.event.client.request.CancelClientAccountRequest;
import pellenia.base.client.event.client.request.ChangeClientLimitsRequest;
import pellenia.base.client.event.client.request.ChangeClientPersonalInfoRequest;
import pellenia.base.client.event.client.request.ChangeClientSettingsRequest;
import pellenia.base.client.event.client.request.ChangePasswordRequest;
import pellenia.base.client.event.client.request.FirstStepBpDataRegistrationRequest;
import pellenia.base.client.event.client.request.FirstStepBpRegistrationRequest;
import pellenia.base.client.event.client.request.GetClientCancelAccountReasonsRequest;
import pellenia.base.client.event.client.request.GetClientLimitsRequest;
import pellenia.base.client.event.client.request.GetClientPersonalInfoRequest;
import pellenia.base.client.event.client.request.GetClientRegistrationPersonalInfoRequest;
import pellenia.base.client.event.client.request.GetClientSettingsRequest;
import pellenia.base.client.event.client.request.SecondStepBpRegistrationRequest;
import pellenia.base.client.event.client.request.SetClientPasswordRequest;
import pellenia.base.client.event.client.request.SetRegistrationPersonalDataRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationResponse;
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmRequest;
import pellenia.base.client.event.client.request.phone.PhoneVerificationSmsConfirmResponse;
import pellenia.base.client.event.client.response.ActivateErrorAccountByTokenResponse;
import pellenia.base.client.event.client.response.ActivateOkAccountByTokenResponse;
import pellenia.base.client.event.client.response.CancelClientAccountResponse;
import pellenia.base.client.event.client.response.ChangeClientLimitsResponse;
import pellenia.base.client.event.client.response.ChangeClientPersonalInfoResponse;
import pellenia.base.client.event.client.response.ChangeClientSettingsResponse;
import pellenia.base.client.event.client.response.ChangePasswordResponse;
import pellenia.base.client.event.client.response.FirstStepBpDataRegistrationResponse;
import pellenia.base.client.event.client.response.FistStepBpRegistrationResponse;
import pellenia.base.client.event.client.response.GetClientCancelAccountReasonsResponse;
import pellenia.base.client.event.client.response.GetClientLimitsResponse;
import pellenia.base.client.event.client.response.GetClientPersonalInfoResponse;
import pellenia.base.client.event.client.response.GetClientRegistrationPersonalDataResponse;
import pellenia.base.client.event.client.response.GetClientSettingsResponse;
import pellenia.base.client.event.client.response.SecondStepBpRegistrationResponse;
import pellenia.base.client.event.client.response.SetClientPasswordResponse;
import pellenia.base.client.event.client.response.SetRegistrationPersonalDataResponse;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest;
import pellenia.base.registration.dto.ApiSetPasswordRequest;
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest;
import pellenia.base.registration.dto.ApiSmsCodeRegistrationRequest;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;
import pellenia.base.utils.ShareUtils;

import java.util.Set;

import timber.log.Timber;

/**
 * Serves ClientBpHandler in two ways: as a direct, blocking REST client (the public methods that
 * return ApiObject) and as a bus subscriber that runs those same methods through tasks.
 */
public class ClientBpHandlerImpl extends AbstractEventHandler implements ClientBpHandler {
    private static final String TAG = ClientBpHandlerImpl.class.getSimpleName();
    private static final String TOKEN = "TOKEN";

    /**
     * Set on the first call to get() and returned by every call after it.
     */
    private static ClientBpHandler INSTANCE;

    /**
     * Source of request builders; some endpoints below use create() and others use createSecure().
     */
    private RestCommandFactory restFactory;

    private CommandFactory commandFactory;

    /**
     * Runs the UiTask fields for the listeners; get() supplies AsyncTaskHandler.INSTANCE.
     */
    private TaskHandler taskHandler;

    private ShareUtils shareUtils;

    /**
     * Each operation has one task object, built with the handler and reused for every matching
     * event. The first type parameter is the argument the listener passes; the second is the value
     * asyncCall returns and result receives.
     */
    private final UiTask<FirstStepBpRegistrationRequest, ApiClientAction> firstStepRegistration = new
            FirstStepBpRegistrationTask();

    private final UiTask<FirstStepBpDataRegistrationRequest, ApiObjectData> firstStepDataRegistration = new
            FirstStepBpDataRegistrationTask();

    private final UiTask<SecondStepBpRegistrationRequest, ApiClientAction> secondStepSmsConfirm = new
            ConfirmSmsRegistrationTask();

    /**
     * Void tasks are started with a null argument because their REST calls take no input.
     */
    private final UiTask<Void, ApiObject> getRegistrationData = new GetRegistrationPerosnalDataTask();
    private final UiTask<ApiSetPersonalInfoRequest, ApiObject> updateRegistrationPersonalData = new
            UpdateRegistrationPersonalDataTask();
    private final UiTask<ApiSetPasswordRequest, ApiObject> setRegistrationPassword = new
            SetRegistrationPasswordTask();

    /**
     * Takes the raw activation token string rather than the request event.
     */
    private final UiTask<String, ApiObject> actiavteByToken = new ActivateByTokenTask();

    /**
     * asyncCall returns the response event itself, so result can post it unchanged after storing
     * the password.
     */
    private final UiTask<ChangePasswordRequest, ChangePasswordResponse> changePassword = new
            ChangePasswordTask();

    private final UiTask<GetClientSettingsRequest, ApiObject> getClientSettings = new
            GetClientSettingsTask();

    private final UiTask<ChangeClientSettingsRequest, ApiObject> updateClientSettings = new
            UpdateClientSettingsTask();

    private final UiTask<GetClientPersonalInfoRequest, ApiObject> getClientPersonalInfo = new
            GetClientPersionInfoTask();

    private final UiTask<ChangeClientPersonalInfoRequest, ApiObject> updateClientPersonalInfo = new
            UpdateClientPersonalInfo();

    private final UiTask<GetClientCancelAccountReasonsRequest, ApiObject> getClientCancelAccountReasons = new
            GetClientCancelAccountReasonsTask();

    private final UiTask<CancelClientAccountRequest, ApiObject> cancelClientAccount = new CancelClientAccountTask();

    private final UiTask<Void, ApiObject> phoneVerificationRequest = new PhoneVerificationRequestTask();
    private final UiTask<String, ApiObject> phoneVerificationConfirm = new PhoneVerificationSmsConfirmTask();

    private final UiTask<GetClientLimitsRequest, ApiObject> getClientLimits = new GetClientLimits();
    private final UiTask<ChangeClientLimitsRequest, ApiObject> updateClientLimits = new UpdateClientLimits();

    /**
     * Private, so instances come only from get(). commandFactory is built here, while restFactory
     * and taskHandler are passed in by get().
     */
    private ClientBpHandlerImpl(RestCommandFactory restFactory, TaskHandler taskHandler) {
        commandFactory = CommandFactoryImpl.build();
        this.restFactory = restFactory;
        this.taskHandler = taskHandler;
        shareUtils = ShareUtils.getInstance(null);
    }

    /**
     * The first call creates the instance with BeanUtils.restFactory() and
     * AsyncTaskHandler.INSTANCE; later calls return that same object.
     */
    public static ClientBpHandler get() {
        if (INSTANCE == null) {
            INSTANCE = new ClientBpHandlerImpl(BeanUtils.restFactory(), AsyncTaskHandler.INSTANCE);
        }
        return INSTANCE;
    }

    /**
     * Posts the first-step form and returns the whole parsed response; FirstStepBpRegistrationTask
     * keeps only its action part.
     */
    @Override
    public ApiObject registerFirstStep(ApiFirstStepRegistrationRequest request) {
        return restFactory.create()
                .addResourceUrl(app.getBpFirstRegistrationStepPost())
                .post(request, ApiObject.class);
    }

    /**
     * Fetches the first-step data; FirstStepBpDataRegistrationTask forwards only the form from it.
     */
    @Override
    public ApiObject registerFirstStepData() {
        return restFactory.create()
                .addResourceUrl(app.getBpFirstRegistrationStepGet())
                .get(ApiObject.class);
    }

    /**
     * Posts the SMS code body that ConfirmSmsRegistrationTask builds to the second-step URL.
     */
    @Override
    public ApiObject confirmSms(ApiSmsCodeRegistrationRequest request) {
        return restFactory.create()
                .addResourceUrl(app.getBpSecondSmsRegistrationStep())
                .post(request, ApiObject.class);
    }

    /**
     * ChangePasswordTask takes the first message of this reply as the text of its
     * ChangePasswordResponse.
     */
    @Override
    public ApiObject changePassword(ApiChangePasswordRequest request) {
        return restFactory.create()
                .addResourceUrl(app.getBpPasswordChange())
                .post(request, ApiObject.class);
    }

    /**
     * Plain GET with no parameters; GetClientSettingsTask reads data.apiClient.setting from the
     * reply.
     */
    @Override
    public ApiObject clientSettings() {
        return restFactory.create().addResourceUrl(app.getBpClientSettingGet()).get(ApiObject.class);
    }

    /**
     * GetClientPersionInfoTask reads the client, personal, address and phone parts, plus the
     * form's citizenship countries, from this one response.
     */
    @Override
    public ApiObject clientPersonalInfo() {
        return restFactory.create().addResourceUrl(app.getBpClientInfoGet()).get(ApiObject.class);
    }

    /**
     * Answers with the stored settings, which UpdateClientSettingsTask posts in place of the
     * values it sent.
     */
    @Override
    public ApiObject updateClientSettings(ApiUpdateClientSettingRequest request) {
        return restFactory.create()
                .addResourceUrl(app.getBpClientSettingPost())
                .post(request, ApiObject.class);
    }

    @Override
    public ApiObject updateClientPersonalInfo(ApiUpdateClientPersonalInfoRequest request) {
        return restFactory.create()
                .addResourceUrl(app.getBpClientInfoPost())
                .post(request, ApiObject.class);
    }

    /**
     * GetClientLimits reads both the limits and the portal label texts from this reply.
     */
    @Override
    public ApiObject clientLimits() {
        return restFactory.create()
                .addResourceUrl(app.getBpClientLimitsGet())
                .get(ApiObject.class);
    }

    /**
     * The reply carries the limits as saved, which UpdateClientLimits forwards.
     */
    @Override
    public ApiObject updateClientLimits(ApiUpdateClientLimits request) {
        return restFactory.create()
                .addResourceUrl(app.getBpClientLimitsPost())
                .post(request, ApiObject.class);
    }

    /**
     * Sends the value of getLang() as the LANG query parameter alongside the GET.
     */
    @Override
    public ApiObject getCancelReasons() {
        return restFactory.create()
                .addResourceUrl(app.getBpClientCancelResonsGet())
                .addParameter("LANG", getLang())
                .get(ApiObject.class);
    }

    /**
     * Uses createSecure() rather than create(), and sends the bus event object itself as the POST
     * body.
     */
    @Override
    public ApiObject cancelAccount(CancelClientAccountRequest request) {
        return restFactory.createSecure()
                .addResourceUrl(app.getBpClientCancelPost())
                .post(request, ApiObject.class);
    }

    /**
     * Called only through GetRegistrationPerosnalDataTask, which forwards just the form part.
     */
    @Override
    public ApiObject personalData() {
        return restFactory.create()
                .addResourceUrl(app.getBpPersonalInfoGet())
                .get(ApiObject.class);
    }

    /**
     * Secure POST of the registration personal data, called from
     * UpdateRegistrationPersonalDataTask.
     */
    @Override
    public ApiObject setPersonalInfo(ApiSetPersonalInfoRequest request) {
        return restFactory.createSecure()
                .addResourceUrl(app.getBpPersonalInfoPost())
                .post(request, ApiObject.class);
    }

    /**
     * Secure POST of the registration password, called from SetRegistrationPasswordTask.
     */
    @Override
    public ApiObject setPassword(ApiSetPasswordRequest request) {
        return restFactory.createSecure()
                .addResourceUrl(app.getBpSetPasswordPost())
                .post(request, ApiObject.class);
    }

    /**
     * Activates the account with the token passed as the "q" query parameter.
     */
    @Override
    public ApiObject activate(String token) {
        // Builds the full URL here instead of taking it from an app getter, so the token can be
        // added as a query parameter. For token abc, the request goes over https to the
        // app.getDomainUrl() host with path native/android/bp/client/active and query q=abc.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        builder.authority(app.getDomainUrl());
        builder.appendPath("native");
        builder.appendPath("android");
        builder.appendPath("bp");
        builder.appendPath("client");
        builder.appendPath("active");
        // appendQueryParameter percent-encodes the token, so characters such as & or = inside it
        // cannot split the query.
        builder.appendQueryParameter("q", token);

        // the token is left out of the log
        Timber.i("URL: " + builder.build().buildUpon().clearQuery().build().toString());

        // The URL actually requested still holds the q parameter; only the logged copy has its
        // query cleared.
        return restFactory.create()
                .addResourceUrl(builder.build().toString())
                .get(ApiObject.class);
    }

    /**
     * Secure GET that starts phone verification; PhoneVerificationRequestTask forwards the first
     * message of the reply.
     */
    @Override
    public ApiObject clientPhoneVerificationRequest() {
        return restFactory.createSecure()
                .addResourceUrl(app.getPhoneVerificationRequestUrl())
                .get(ApiObject.class);
    }

    @Override
    public ApiObject clientPhoneVerificationConfirm(String code) {
        // The code is wrapped in ApiSmsCodeConfirm so it travels as the POST body rather than in
        // the URL.
        ApiSmsCodeConfirm smsCode = new ApiSmsCodeConfirm();
        smsCode.setSmsCode(code);

        return restFactory.createSecure()
                .addResourceUrl(app.getPhoneVerificationConfirmUrl())
                .post(smsCode, ApiObject.class);
    }

    /**
     * The event's contents are not read; the Void task is started with null.
     */
    @Subscribe
    public void phoneVerificationRequestListener(PhoneVerificationRequest request) {
        taskHandler.process(phoneVerificationRequest, null);
    }

    @Subscribe
    public void smsConfirmListener(PhoneVerificationSmsConfirmRequest request) {
        // Only the SMS code string is passed on, so the task never sees the event.
        taskHandler.process(phoneVerificationConfirm, request.getSmsCode());
    }

    @Subscribe
    public void registrationFirstStepListener(FirstStepBpRegistrationRequest request) {
        // The whole event goes to the task, which unwraps getRequest() itself.
        taskHandler.process(firstStepRegistration, request);
    }

    @Subscribe
    public void registrationFirstStepDataListener(FirstStepBpDataRegistrationRequest request) {
        taskHandler.process(firstStepDataRegistration, request);
    }

    @Subscribe
    public void registrationConfirmSms(SecondStepBpRegistrationRequest request) {
        // The task reads getSmsCode() from the event and builds the request body from it.
        taskHandler.process(secondStepSmsConfirm, request);
    }

    @Subscribe
    public void changePasswordListener(ChangePasswordRequest request) {
        // The event is kept whole because the task needs both the server reply and the new
        // password inside getRequest().
        taskHandler.process(changePassword, request);
    }

    @Subscribe
    public void clientSettingsListener(GetClientSettingsRequest request) {
        taskHandler.process(getClientSettings, request);
    }

    @Subscribe
    public void updateClientSettingsListener(ChangeClientSettingsRequest request) {
        taskHandler.process(updateClientSettings, request);
    }

    @Subscribe
    public void clientPersonalInfoListener(GetClientPersonalInfoRequest request) {
        taskHandler.process(getClientPersonalInfo, request);
    }

    @Subscribe
    public void clientCancelAccountReasonsListener(GetClientCancelAccountReasonsRequest request) {
        taskHandler.process(getClientCancelAccountReasons, request);
    }

    @Subscribe
    public void clientCancelAccountListener(CancelClientAccountRequest request) {
        // The event object is passed on unchanged and later becomes the POST body in
        // cancelAccount.
        taskHandler.process(cancelClientAccount, request);
    }

    @Subscribe
    public void updateClientPersonalInfoListener(ChangeClientPersonalInfoRequest request) {
        taskHandler.process(updateClientPersonalInfo, request);
    }

    @Subscribe
    public void clientLimitsListener(GetClientLimitsRequest request) {
        taskHandler.process(getClientLimits, request);
    }

    @Subscribe
    public void updateClientLimitsListener(ChangeClientLimitsRequest request) {
        // The task reads the bet and loss limits straight from this event.
        taskHandler.process(updateClientLimits, request);
    }

    @Subscribe
    public void registrationPersonalDataListener(GetClientRegistrationPersonalInfoRequest request) {
        // Ignores the event's contents and starts the task with null.
        taskHandler.process(getRegistrationData, null);
    }

    @Subscribe
    public void updateRegistrationPersonalDataListener(SetRegistrationPersonalDataRequest request) {
        // Passes only the inner ApiSetPersonalInfoRequest, which setPersonalInfo posts unchanged.
        taskHandler.process(updateRegistrationPersonalData, request.getRequest());
    }

    @Subscribe
    public void updateRegistrationPasswordListener(SetClientPasswordRequest request) {
        taskHandler.process(setRegistrationPassword, request.getRequest());
    }

    @Subscribe
    public void activateByTokenListener(ActivateAccountByTokenRequest request) {
        // Only the token string reaches ActivateByTokenTask, and from there activate().
        taskHandler.process(actiavteByToken, request.getToken());
    }


    /**
     * Saves the registration personal data, then posts the server's first message.
     */
    private class UpdateRegistrationPersonalDataTask extends
            AbstractEventHandler.BaseClientUiTask<ApiSetPersonalInfoRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(ApiSetPersonalInfoRequest request) {
            return setPersonalInfo(request);
        }

        @Override
        public void result(ApiObject result) {
            // Only element 0 is forwarded. An empty message list, or a missing data or action
            // part, makes this line throw before any event is posted.
            String message = result.getData().getApiAction().getMessages().get(0);

            BusProvider.getInstance()
                    .post(new SetRegistrationPersonalDataResponse(message));
        }
    }

    private class UpdateClientSettingsTask extends
            AbstractEventHandler.BaseClientUiTask<ChangeClientSettingsRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(ChangeClientSettingsRequest request) {
            // Sends the inner request object of the event, not the event itself.
            return updateClientSettings(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            // The posted settings are the ones in the server's reply, not the values that were
            // sent.
            ApiClientSetting setting = result.getData().getApiClient().getSetting();

            BusProvider.getInstance()
                    .post(new ChangeClientSettingsResponse(setting));
        }
    }

    private class UpdateClientPersonalInfo extends
            AbstractEventHandler.BaseClientUiTask<ChangeClientPersonalInfoRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(ChangeClientPersonalInfoRequest request) {
            return updateClientPersonalInfo(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            // Follows the same first-message pattern as UpdateRegistrationPersonalDataTask.
            String message = result.getData().getApiAction().getMessages().get(0);

            BusProvider.getInstance()
                    .post(new ChangeClientPersonalInfoResponse(message));
        }
    }

    private class UpdateClientLimits extends
            AbstractEventHandler.BaseClientUiTask<ChangeClientLimitsRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(ChangeClientLimitsRequest request) {
            // Builds the update body by passing the event's bet limit and loss limit, in that
            // order, to the ApiUpdateClientLimits constructor.
            return updateClientLimits(new ApiUpdateClientLimits(
                    request.getBetLimit(),
                    request.getLossLimit()
            ));
        }

        @Override
        public void result(ApiObject result) {
            // The posted limits are those returned by the server after the update.
            ApiLimits limits = result.getData().getLimits();

            BusProvider.getInstance()
                    .post(new ChangeClientLimitsResponse(limits));
        }
    }

    private class SetRegistrationPasswordTask extends
            AbstractEventHandler.BaseClientUiTask<ApiSetPasswordRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(ApiSetPasswordRequest request) {
            return setPassword(request);
        }

        @Override
        public void result(ApiObject result) {
            // Follows the same first-message pattern; the event carries the text, not the
            // password.
            String message = result.getData().getApiAction().getMessages().get(0);

            BusProvider.getInstance()
                    .post(new SetClientPasswordResponse(message));
        }
    }

    private class PhoneVerificationSmsConfirmTask extends
            AbstractEventHandler.BaseClientUiTask<String, ApiObject> {

        @Override
        public ApiObject asyncCall(String code) {
            return clientPhoneVerificationConfirm(code);
        }

        @Override
        public void result(ApiObject result) {
            // Follows the same first-message pattern as the other message-only tasks.
            String message = result.getData().getApiAction().getMessages().get(0);

            BusProvider.getInstance()
                    .post(new PhoneVerificationSmsConfirmResponse(message));
        }
    }

    private class PhoneVerificationRequestTask extends
            AbstractEventHandler.BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(Void param) {
            return clientPhoneVerificationRequest();
        }

        @Override
        public void result(ApiObject result) {
            // Only the first server message reaches subscribers; the rest of the response is
            // dropped.
            String message = result.getData().getApiAction().getMessages().get(0);

            BusProvider.getInstance()
                    .post(new PhoneVerificationResponse(message));
        }
    }

    private class GetRegistrationPerosnalDataTask extends
            AbstractEventHandler.BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(Void param) {
            return personalData();
        }

        @Override
        public void result(ApiObject result) {
            // Only the form part is posted; the rest of the response is dropped.
            ApiLabelForm form = result.getData().getApiForm();

            BusProvider.getInstance()
                    .post(new GetClientRegistrationPersonalDataResponse(form));
        }
    }

    private class GetClientSettingsTask extends
            AbstractEventHandler.BaseClientUiTask<GetClientSettingsRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(GetClientSettingsRequest request) {
            // The request event is not used; settings come from a plain GET.
            return clientSettings();
        }

        @Override
        public void result(ApiObject result) {
            ApiClientSetting setting = result.getData().getApiClient().getSetting();

            BusProvider.getInstance()
                    .post(new GetClientSettingsResponse(setting));
        }
    }

    private class GetClientPersionInfoTask extends
            AbstractEventHandler.BaseClientUiTask<GetClientPersonalInfoRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(GetClientPersonalInfoRequest request) {
            return clientPersonalInfo();
        }

        @Override
        public void result(ApiObject result) {
            ApiClientInfo clientInfo = result.getData().getApiClient();
            // Each part is read through getApiClient(), which must be non-null here, as must
            // getApiForm() two lines below.
            ApiClientPersonalInfo info = result.getData().getApiClient().getPersonalInfo();
            ApiClientAddress address = result.getData().getApiClient().getAddress();
            ApiClientPhoneNumberInfo phoneNumberInfo = result.getData().getApiClient().getPhoneInfo();
            ApiClientCitizenshipCountries citizenShips = result.getData().getApiForm().getCitizenshipCountries();
            // sortPossibleValues is called on the citizenship object before it is posted, so
            // subscribers receive it after that call.
            citizenShips.sortPossibleValues();

            BusProvider.getInstance()
                    .post(new GetClientPersonalInfoResponse(clientInfo, info, address,
                            phoneNumberInfo, citizenShips));
        }
    }

    /**
     * Unlike the other tasks that unpack an ApiObject, this one checks each level for null and
     * still posts an event, filling missing parts with null.
     */
    private class GetClientLimits extends
            AbstractEventHandler.BaseClientUiTask<GetClientLimitsRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(GetClientLimitsRequest request) {
            return clientLimits();
        }

        @Override
        public void result(ApiObject result) {
            ApiLimits limits = null;
            ApiPortalLabelsLimits portalLabels = null;
            ApiPortalLabelsCancelation cancelLabels = null;

            // For example, data with limits but no portal labels posts the limits with both label
            // fields null; a null result or null data posts all three as null.
            if (result != null && result.getData() != null) {
                limits = result.getData().getLimits();
                if (result.getData().getPortalLabels() != null) {
                    portalLabels = result.getData().getPortalLabels().getLimits();
                    cancelLabels = result.getData().getPortalLabels().getCancelation();
                }
            }

            BusProvider.getInstance()
                    .post(new GetClientLimitsResponse(limits, portalLabels, cancelLabels));
        }
    }

    private class GetClientCancelAccountReasonsTask extends
            AbstractEventHandler.BaseClientUiTask<GetClientCancelAccountReasonsRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(GetClientCancelAccountReasonsRequest request) {
            return getCancelReasons();
        }

        @Override
        public void result(ApiObject result) {
            // Raw Set as returned by getReasons(). It stays null, and the event is still posted,
            // when the result, its data or its cancel list is missing.
            Set reasons = null;

            if (result != null
                    && result.getData() != null
                    && result.getData().getCancelList() != null
                    ) {
                reasons = result.getData().getCancelList().getReasons();
            }

            BusProvider.getInstance()
                    .post(new GetClientCancelAccountReasonsResponse(reasons));
        }
    }

    /**
     * Returns only the action from the first-step response, so result and the response event never
     * see the rest of it.
     */
    private class FirstStepBpRegistrationTask extends AbstractEventHandler.BaseClientUiTask<FirstStepBpRegistrationRequest, ApiClientAction> {

        @Override
        public ApiClientAction asyncCall(FirstStepBpRegistrationRequest params) {
            ApiObject response = registerFirstStep(params.getRequest());
            return response.getData().getApiAction();
        }

        @Override
        public void result(ApiClientAction action) {
            // Logging calls toString() on the action, so a null action throws here before any
            // event is posted.
            Timber.d("ACTION: " + action.toString());
            BusProvider.getInstance()
                    .post(new FistStepBpRegistrationResponse(action));
        }

    }

    private class FirstStepBpDataRegistrationTask extends AbstractEventHandler.BaseClientUiTask<FirstStepBpDataRegistrationRequest, ApiObjectData> {

        @Override
        public ApiObjectData asyncCall(FirstStepBpDataRegistrationRequest params) {
            // The data part is the return value; result then forwards only its form.
            return registerFirstStepData().getData();
        }

        @Override
        public void result(ApiObjectData result) {
            Timber.d("FIRST STEP REGISTRATION DATA: " + result);
            BusProvider.getInstance()
                    .post(new FirstStepBpDataRegistrationResponse(result.getApiForm()));
        }

    }

    private class ConfirmSmsRegistrationTask extends AbstractEventHandler.BaseClientUiTask<SecondStepBpRegistrationRequest, ApiClientAction> {

        @Override
        public ApiClientAction asyncCall(SecondStepBpRegistrationRequest params) {
            // Wraps the code from the event in the registration SMS body before confirmSms posts
            // it.
            ApiSmsCodeRegistrationRequest smsCode = new ApiSmsCodeRegistrationRequest(params.getSmsCode());
            ApiObject result = confirmSms(smsCode);
            return result.getData().getApiAction();
        }

        @Override
        public void result(ApiClientAction result) {
            Timber.d("SECOND STEP SMS: " + result);
            BusProvider.getInstance()
                    .post(new SecondStepBpRegistrationResponse(result));
        }
    }

    private class ChangePasswordTask extends AbstractEventHandler.BaseClientUiTask<ChangePasswordRequest, ChangePasswordResponse> {

        @Override
        public ChangePasswordResponse asyncCall(ChangePasswordRequest params) {
            // The REST call and the message extraction both run in asyncCall, so the response
            // event is fully built before result is called.
            ApiObject object = changePassword(params.getRequest());
            String message = object.getData().getApiAction().getMessages().get(0);

            // The password comes from the original request, not from the server, so result can
            // store it.
            return new ChangePasswordResponse(
                    message,
                    params.getRequest().getNewPassword()
            );
        }

        @Override
        public void result(ChangePasswordResponse result) {
            Timber.d("SECOND STEP SMS: " + result);
            ShareUtils shareUtils = ShareUtils.getInstance(null);
            // getClientCredential must return a stored login here; a null one would make the next
            // line throw.
            LoginDto loginened = shareUtils.getClientCredential();
            // The stored credentials take the new password before the event is posted, so anything
            // that reads them after the event sees the changed password.
            loginened.setPassword(result.getPassword());

            ShareUtils.getInstance(null).setClientCredentials(loginened);

            // The object built in asyncCall is posted as-is rather than wrapped in a new event.
            BusProvider.getInstance()
                    .post(result);
        }

    }

    private class CancelClientAccountTask extends AbstractEventHandler.BaseClientUiTask<CancelClientAccountRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(CancelClientAccountRequest request) {
            // The bus event itself is the POST body for cancelAccount.
            return cancelAccount(request);
        }

        @Override
        public void result(ApiObject result) {
            // Forwards the whole action, not just its first message.
            ApiClientAction action = result.getData().getApiAction();

            BusProvider.getInstance()
                    .post(new CancelClientAccountResponse(action));
        }

    }

    /**
     * The only task here that overrides the network and API error hooks; it turns both into
     * ActivateErrorAccountByTokenResponse in place of the inherited handlers.
     */
    private class ActivateByTokenTask extends AbstractEventHandler.BaseClientUiTask<String, ApiObject> {

        @Override
        public ApiObject asyncCall(String request) {
            return activate(request);
        }

        @Override
        public void result(ApiObject result) {
            // A successful call posts the first server message as the OK event; the error hooks
            // below post the error event instead.
            String message = result.getData().getApiAction().getMessages().get(0);

            BusProvider.getInstance()
                    .post(new ActivateOkAccountByTokenResponse(message));
        }

        @Override
        public void networkException(NetworkException e) {
            Timber.e("Network exception");

            // Uses the exception's own message as the error text.
            BusProvider.getInstance()
                    .post(new ActivateErrorAccountByTokenResponse(e.getMessage()));
        }

        @Override
        public void apiException(ApiException e) {
            // Takes the text from getGlobalValidationExceptionMessage() rather than getMessage().
            String message = e.getGlobalValidationExceptionMessage();

            ActivateErrorAccountByTokenResponse error = new ActivateErrorAccountByTokenResponse(message);

            BusProvider.getInstance()
                    .post(error);
        }

    }

}
