/*
 * Connects Otto bus events to REST calls for client actions: login, logout, registration, balance
 * and info refresh, app init and reinit, promocodes, the registration restriction check and
 * identity-verification uploads. Each @Subscribe listener passes one of the task objects and the
 * event's input to taskHandler. The task's asyncCall calls a ClientHandler method of this class,
 * which builds a request through restFactory, or a plain RestTemplate, against a URL taken from
 * app. The task's result method then stores state in ShareUtils or ModuleConfig and posts a
 * follow-up event through BusProvider. One shared instance is obtained through get().
 */
package pellenia.base.client.impl;

import android.util.Log;

import com.squareup.otto.Subscribe;

import dagger.hilt.android.EntryPointAccessors;

import pellenia.base.api.dto.client.ApiCanWatchStream;
import pellenia.base.api.dto.client.ApiClientInfo;
import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.client.ApiUploadFile;
import pellenia.base.api.dto.client.request.ApiUpdateClientIdentificationNumberRequest;
import pellenia.base.api.dto.config.MobileVersionInfoRequestDto;
import pellenia.base.api.dto.enums.Status;
import pellenia.base.api.dto.init.ApiBlacklistData;
import pellenia.base.api.dto.init.ApiNativeInitRequest;
import pellenia.base.api.dto.init.ApiVersionData;
import pellenia.base.api.dto.login.ClientRegistration;
import pellenia.base.api.dto.login.LoginRequest;
import pellenia.base.api.dto.login.LogoutRequest;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.dto.payment.base.ApiCreditCard;
import pellenia.base.api.dto.settings.ApiSettings;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.config.ModuleConfig;
import pellenia.base.app.events.init.InitAppFinishedEvent;
import pellenia.base.app.events.init.InitAppRequestEvent;
import pellenia.base.app.events.init.InitAppWithRefreshRequestEvent;
import pellenia.base.app.events.init.ReinitAppFinishedEvent;
import pellenia.base.app.events.init.ReinitAppRequestEvent;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.camera.utils.FileUtils;
import pellenia.base.client.ClientHandler;
import pellenia.base.client.dto.BetBuilderInfo;
import pellenia.base.client.dto.LoginDto;
import pellenia.base.client.enums.RestrictionStatus;
import pellenia.base.client.event.LoginBalanceEvent;
import pellenia.base.client.event.LoginClientEvent;
import pellenia.base.client.event.LoginInfoEvent;
import pellenia.base.client.event.LoginSuccessEvent;
import pellenia.base.client.event.LogoutClientEvent;
import pellenia.base.client.event.LogoutSuccessEvent;
import pellenia.base.client.event.RegistrationEvent;
import pellenia.base.client.event.RegistrationEventSuccess;
import pellenia.base.client.event.client.request.UpdateIdentificationNumberRequest;
import pellenia.base.client.event.promocode.request.PromocodeRequest;
import pellenia.base.client.event.restriction.CheckRegistrationRegistrationResponse;
import pellenia.base.client.event.restriction.CheckRegistrtionRestriction;
import pellenia.base.dagger.CommonEntryPoints;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.blacklist.DisableInfo;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountListEventFinish;
import pellenia.base.fragments.identity.events.IdentityVerificationBankAccountUploadFileEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardListEventFinish;
import pellenia.base.fragments.identity.events.IdentityVerificationCreditCardUploadFileEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationIdentificationNumberEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationSettingsEvent;
import pellenia.base.fragments.identity.events.IdentityVerificationSettingsEventFinish;
import pellenia.base.fragments.identity.events.IdentityVerificationUploadFileEvent;
import pellenia.base.fragments.upload.events.UploadFileBankAccountFinishEvent;
import pellenia.base.fragments.upload.events.UploadFileCreditCardFinishEvent;
import pellenia.base.fragments.upload.events.UploadFilePlayerAccountFinishEvent;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.oldticket.rest.converter.FileResourceConverter;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;
import pellenia.base.utils.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

import timber.log.Timber;

/**
 * Class {@link ClientHandlerImpl} is a handler for all client request.
 */
public class ClientHandlerImpl extends AbstractEventHandler implements ClientHandler {

    private static final String CLASS_TAG = ClientHandlerImpl.class.getSimpleName();

    /**
     * Created lazily by get(); later get() calls return this same object, so every listener and
     * task shares one restFactory, one taskHandler and one set of task objects.
     */
    private static ClientHandler INSTANCE;

    /**
     * Plain Spring RestTemplate used only by checkRestrictionStatus, which bypasses restFactory;
     * it is created there on first use and reused afterwards.
     */
    private RestTemplate restTemplate;

    /**
     * Each task object is created once with the handler and reused for every matching event. As
     * inner classes, the tasks call this handler's request methods and read its shareUtils field.
     */
    private final UiTask<ClientRegistration, ApiObject> registrationTask = new RegistrationTask();
    private final UiTask<LoginClientEvent, LoginSuccessEvent> loginTask = new LoginTask();
    private final UiTask<Void, ApiObject> logoutTask = new LogoutTask();
    private final UiTask<Void, ApiObject> clientBalanceTask = new ClientBalanceTask();
    private final UiTask<Void, ApiObject> clientInfoTask = new ClientInfoTask();
    private final UiTask<InitAppRequestEvent, ApiObject> initRequestTask = new InitRequestTask();
    private final UiTask<InitAppWithRefreshRequestEvent, ApiObject> initAppWithRefreshRequestTask = new InitAppWithRefreshRequestTask();
    private final UiTask<ReinitAppRequestEvent, ApiObject> reinitRequestTask = new ReinitRequestTask();
    private final UiTask<PromocodeRequest, ApiObject> promocodeRequestTask = new PromocodeTask();
    /**
     * Produces a RestrictionStatus rather than an ApiObject, and unlike the other tasks it turns
     * network failures into a nok status.
     */
    private final UiTask<Void, RestrictionStatus> registrationRestriction = new RegistrationRestrictionTask();
    private final UiTask<Void, ApiObject> identityVerificationSettings = new IdentityVerificationSettingsTask();
    private final UiTask<Void, ApiObject> identityVerificationBankAccountList = new IdentityVerificationBankAccountListTask();
    private final UiTask<Void, ApiObject> identityVerificationCreditCardList = new IdentityVerificationCreditCardListTask();
    private final UiTask<UpdateIdentificationNumberRequest, ApiObject> identityVerificationIdentificationNumber = new IdentityVerificationIdentificationNumberTask();
    /**
     * This task drives the player-account upload, which is sent through its own RestTemplate
     * rather than through restFactory.
     */
    private final UiTask<IdentityVerificationUploadFileEvent, ApiObject> identityVerificationUploadFile = new IdentityVerificationPlayerAccountUploadFileTask();
    private final UiTask<IdentityVerificationBankAccountUploadFileEvent, ApiObject> identityVerificationBankAccountUploadFile = new IdentityVerificationBankAccountUploadFileTask();
    private final UiTask<IdentityVerificationCreditCardUploadFileEvent, ApiObject> identityVerificationCreditCardUploadFile = new IdentityVerificationCreditCardUploadFileTask();

    /**
     * Builder source for nearly every request here: methods pick create(), createSecure() or
     * createFileUpload(), then add a resource URL, optional query parameters and a GET or POST.
     */
    private RestCommandFactory restFactory;
    /**
     * Receives each task together with its input from the listeners below.
     */
    private TaskHandler taskHandler;
    private ShareUtils shareUtils;

    /**
     * CommandFactoryImpl.build() runs before any field is assigned. The ShareUtils instance is
     * captured here, while several methods below call ShareUtils.getInstance() directly.
     */
    private ClientHandlerImpl(final RestCommandFactory restFactory, final TaskHandler taskHandler) {
        CommandFactoryImpl.build();
        this.restFactory = restFactory;
        this.taskHandler = taskHandler;
        this.shareUtils = ShareUtils.getInstance();
    }

    /**
     * On the first call this builds the handler with the rest factory from BeanUtils and the
     * shared AsyncTaskHandler, then returns that same instance.
     */
    public static ClientHandler get() {
        if (INSTANCE == null) {
            INSTANCE = new ClientHandlerImpl(BeanUtils.restFactory(), AsyncTaskHandler.INSTANCE);
        }
        return INSTANCE;
    }

    /**
     * The whole event goes to the task so that its result view class and guid can be copied onto
     * the success event.
     */
    @Subscribe
    public void loginListener(final LoginClientEvent event) {
        taskHandler.process(loginTask, event);
    }

    /**
     * The buy-back subscription and the Firebase-related preferences are cleared on the posting
     * thread, before the logout request is queued, so they are gone whether or not the server call
     * succeeds.
     */
    @Subscribe
    public void logoutListener(final LogoutClientEvent event) {
        // This object is built by get() rather than by Hilt, so it looks up its Hilt dependencies
        // through an entry point on the application context.
        CommonEntryPoints entryPoints = EntryPointAccessors.fromApplication(PelleniaApplication.getInstance().context, CommonEntryPoints.class);

        entryPoints.getBuyBackManager().unsubscribe();
        ShareUtils.getInstance().clearFirebaseRelatedPrefs();

        // Logout takes no input; the request body is built later from the device UUID.
        taskHandler.process(logoutTask, null);
    }

    @Subscribe
    public void registrationListener(final RegistrationEvent event) {
        // Only the ClientRegistration payload is passed on, so the task never sees the rest of the
        // event.
        taskHandler.process(registrationTask, event.getRegistration());
    }

    @Subscribe
    public void clientBalanceListener(final LoginBalanceEvent event) {
        // Balance and info refreshes take no input; the event only triggers the request.
        taskHandler.process(clientBalanceTask, null);
    }

    @Subscribe
    public void clientInfoListener(final LoginInfoEvent event) {
        taskHandler.process(clientInfoTask, null);
    }

    @Subscribe
    public void initListener(final InitAppRequestEvent event) {
        taskHandler.process(initRequestTask, event);
    }

    /**
     * Handled like initListener, but the task posts to the init-app URL; both paths end in
     * processInit.
     */
    @Subscribe
    public void initAppWithRefresh(final InitAppWithRefreshRequestEvent event) {
        taskHandler.process(initAppWithRefreshRequestTask, event);
    }

    @Subscribe
    public void reinitListener(final ReinitAppRequestEvent event) {
        // Reinit has its own result handling in ReinitRequestTask, which updates only the client
        // and then posts ReinitAppFinishedEvent.
        taskHandler.process(reinitRequestTask, event);
    }

    @Subscribe
    public void promocodeListener(final PromocodeRequest event) {
        taskHandler.process(promocodeRequestTask, event);
    }

    @Subscribe
    public void registrationRestriction(final CheckRegistrtionRestriction event) {
        // The event carries nothing that is used here; the task reads the restriction URL by
        // itself.
        taskHandler.process(registrationRestriction, null);
    }

    @Subscribe
    public void identityVerificationSettings(final IdentityVerificationSettingsEvent event) {
        Timber.d("identityVerificationSettings, event: %s", event);
        taskHandler.process(identityVerificationSettings, null);
    }

    @Subscribe
    public void identityVerificationBankAccountList(final IdentityVerificationBankAccountListEvent event) {
        Timber.d("identityVerificationBankAccountList, event: %s", event);
        taskHandler.process(identityVerificationBankAccountList, null);
    }

    @Subscribe
    public void identityVerificationBankAccountUploadFile(final IdentityVerificationBankAccountUploadFileEvent event) {
        Timber.d("identityVerificationBankAccountUploadFile, event: %s", event);
        // The full event is forwarded because the upload needs the bank account, document side,
        // type name and file it holds.
        taskHandler.process(identityVerificationBankAccountUploadFile, event);
    }

    @Subscribe
    public void identityVerificationIdentificationNumberListener(final UpdateIdentificationNumberRequest event) {
        Timber.d("setIdentityVerificationIdentificationNumbert, event: %s", event);
        taskHandler.process(identityVerificationIdentificationNumber, event);
    }

    @Subscribe
    public void identityVerificationCreditCardList(final IdentityVerificationCreditCardListEvent event) {
        Timber.d("identityVerificationCreditCardList, event: %s", event);
        taskHandler.process(identityVerificationCreditCardList, null);
    }

    @Subscribe
    public void identityVerificationCreditCardUploadFile(final IdentityVerificationCreditCardUploadFileEvent event) {
        Timber.d("identityVerificationCreditCardUploadFile, event: %s", event);
        taskHandler.process(identityVerificationCreditCardUploadFile, event);
    }

    @Subscribe
    public void identityVerificationUploadFile(final IdentityVerificationUploadFileEvent event) {
        Timber.d("identityVerificationPlayerAccountUploadFile, event: %s", event);
        // Player-account uploads also need the document order and the file type id, which the task
        // reads from this event.
        taskHandler.process(identityVerificationUploadFile, event);
    }

    @Override
    public ApiObject init(final ApiNativeInitRequest request) {
        // Posts the native init request to the init URL through an unsecured builder from
        // create(); processInit later consumes the parsed ApiObject.
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getInit())
                .post(request, ApiObject.class);
        return result;
    }

    @Override
    public ApiObject initAndRefresh(ApiNativeInitRequest request) {
        // Differs from init only in its URL, app.getInitApp().
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getInitApp())
                .post(request, ApiObject.class);
        return result;
    }

    @Override
    public ApiObject reinit(final ApiNativeInitRequest request) {
        // Uses the same request type as init but sends it to the reinit URL; ReinitRequestTask
        // handles the response.
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getReinit())
                .post(request, ApiObject.class);
        return result;
    }

    @Override
    public LoginSuccessEvent login(final LoginDto dto) {

        // The device UUID is sent together with the login and password, and logout sends the same
        // UUID, so both calls name the same device.
        final LoginRequest request = new LoginRequest(
                dto.getLogin(),
                dto.getPassword(),
            shareUtils.getDeviceUuid() //tu to je - to by mal byt unikatny identifikator prihlasovacieho zariadenia
        );
        Log.e("LOGINCRED", "---- " + shareUtils.getDeviceUuid());
        // Uses createSecure(), as do logout, balance and client info; init, registration,
        // promocode and the verification calls use create().
        final ApiObject result = restFactory.createSecure()
                .addResourceUrl(app.getLogin())
                .post(request, ApiObject.class);

        // The response must carry data, because getData() is dereferenced without a check. The
        // client info is paired with the submitted credentials so that LoginTask.result can store
        // both.
        return new LoginSuccessEvent(dto, result.getData().getApiClient());
    }

    @Override
    public ApiObject logout() {

        // The logout body carries only the device UUID, matching the one sent at login.
        final LogoutRequest request = new LogoutRequest(shareUtils.getDeviceUuid());
        final ApiObject result = restFactory.createSecure()
                .addResourceUrl(app.getLogout())
                .post(request, ApiObject.class);

        return result;
    }

    @Override
    public ApiObject registration(final ClientRegistration client) {
        // The language from getLang() is sent as the LANG query parameter alongside the
        // registration body.
        final String LANG = getLang();
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getRegistration())
                .addParameter("LANG", LANG)
                .post(client, ApiObject.class);

        return result;
    }

    @Override
    public ApiObject getClientBalance() {
        // Secure GET; ClientBalanceTask merges only the balance fields of the returned client into
        // the stored one.
        final ApiObject result = restFactory.createSecure()
                .addResourceUrl(app.getBalance())
                .get(ApiObject.class);

        return result;
    }

    @Override
    public ApiObject getClientInfo() {
        // Secure GET; ClientInfoTask stores the returned client in place of the saved one.
        final ApiObject result = restFactory.createSecure()
                .addResourceUrl(app.getClientInfo())
                .get(ApiObject.class);

        return result;
    }

    @Override
    public ApiObject setClientPromocode(final PromocodeRequest request) {
        // Sent through create() as a GET, with the code from request.getData().getCode() as the
        // PROMOCODE query parameter. A request whose data is null fails here, before any network
        // call is made.
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getPromocode())
                .addParameter("PROMOCODE", request.getData().getCode())
                .get(ApiObject.class);
        return result;
    }

    @Override
    public RestrictionStatus checkRestrictionStatus() {
        // The RestTemplate is created on the first check and kept in the field for later checks.
        if (restTemplate == null) {
            restTemplate = new RestTemplate();
        }
        // The body is read as plain text and mapped by enum constant name. A body of exactly nok
        // gives RestrictionStatus.nok. Any text that is not a constant name, including a different
        // case or surrounding whitespace, makes valueOf throw IllegalArgumentException, and a null
        // body makes it throw NullPointerException.
        final RestrictionStatus status = RestrictionStatus.valueOf(
                restTemplate.getForObject(app.getRegistrationRestriction(), String.class));
        return status;
    }

    // Identity verification API
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public ApiObject identityVerificationSettings() {
        Timber.w("identityVerificationSettings");
        // Unsecured GET of the verification settings; IdentityVerificationSettingsTask wraps the
        // result in IdentityVerificationSettingsEventFinish.
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getVerificationSettings())
                .get(ApiObject.class);

        return result;
    }

    @Override
    public ApiObject identityVerificationBankAccountList() {
        Timber.w("identityVerificationBankAccountList");
        final ApiObject call = restFactory.create()
                .addResourceUrl(app.getVerificationBankAccountList())
                .get(ApiObject.class);

        return call;
    }

    @Override
    public ApiObject identityVerificationBankAccountUploadFile(
            final ApiBankAccount bankAccount,
            final int docSide,
            final String typeName,
            final File file) {
        // The account must have an id: getId() is dereferenced, and its string form becomes the ID
        // query parameter.
        final String bankId = bankAccount.getId().toString();
        Timber.v("identityVerificationBankAccountUploadFile, bankId: %s", bankId);

        Timber.v("identityVerificationBankAccountUploadFile, side: %s, typeName: %s, file: %s", docSide, typeName, file);

        Timber.v("identityVerificationBankAccountUploadFile, url: %s", app.getVerificationBankAccountUpload());
        // Builds a multipart body with one part named file, read from disk through
        // FileSystemResource; no headers are set on the entity.
        final MultiValueMap<String, Object> map = new LinkedMultiValueMap<String, Object>();
        map.add("file", new FileSystemResource(file));

        HttpHeaders headers = new HttpHeaders();

        final HttpEntity<MultiValueMap<String, Object>> requestEntity = new HttpEntity<>(map, headers);

        // Built with createFileUpload() instead of create(), so this request goes through the
        // factory's upload builder.
        final ApiObject call = restFactory.createFileUpload()
                .addResourceUrl(app.getVerificationBankAccountUpload())
                .addParameter("ID", bankId)
                .post(requestEntity, ApiObject.class);

        // Side, type name and file are attached to the response data so that subscribers of
        // UploadFileBankAccountFinishEvent can tell which document the reply belongs to. When the
        // response has no data, nothing is attached.
        if (call.getData() != null) {
            call.getData().setFileUpload(new ApiUploadFile(docSide, typeName, file));
        }

        Timber.w("identityVerificationBankAccountUploadFile, response: %s", call);
        return call;
    }

    @Override
    public ApiObject identityVerificationCreditCardList() {
        Timber.w("identityVerificationCreditCardList");
        // Unsecured GET of the credit card list; the task posts it as
        // IdentityVerificationCreditCardListEventFinish.
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getVerificationCreditCardList())
                .get(ApiObject.class);

        return result;
    }

    @Override
    public ApiObject identityVerificationIdentificationNumber(
            final ApiUpdateClientIdentificationNumberRequest request) {
        Timber.w("identityVerificationIdentificationNumber");

        // Posts the identification number request. IdentityVerificationIdentificationNumberTask
        // then posts the reply, or on an ApiException posts the exception itself.
        final ApiObject result = restFactory.create()
                .addResourceUrl(app.getVerificationIdentificationNumber())
                .post(request, ApiObject.class);

        return result;
    }

    @Override
    public ApiCanWatchStream canWatchStream() {
        Timber.v("canWatchStream");

        // The response is parsed straight into ApiCanWatchStream. No listener or task in this
        // class calls this method, so it runs on whichever thread its caller uses.
        final ApiCanWatchStream result = restFactory.create()
                .addResourceUrl(app.getCanWatchStream())
                .get(ApiCanWatchStream.class);

        return result;
    }

    @Override
    public ApiObject identityVerificationCreditCardUploadFile(
            final ApiCreditCard creditCard,
            final int docSide,
            final String typeName,
            final File file) {
        // Follows the same flow as the bank account upload, keyed by the card's id, which is sent
        // as the ID query parameter.
        final String cardId = creditCard.getId().toString();
        creditCard.getCardId();
        Timber.v("identityVerificationCreditCardUploadFile, creditCrad: %s", creditCard);

        Timber.v("identityVerificationCreditCardUploadFile, side: " + docSide + ", typeName: " + typeName + ", file: " + file);

        Timber.v("identityVerificationCreditCardUploadFile, url: %s", app.getVerificationCreditCardUpload());
        final MultiValueMap<String, Object> map = new LinkedMultiValueMap<String, Object>();
        map.add("file", new FileSystemResource(file));

        HttpHeaders headers = new HttpHeaders();

        final HttpEntity<MultiValueMap<String, Object>> requestEntity = new HttpEntity<>(map, headers);

        final ApiObject result = restFactory
                .createFileUpload()
                .addResourceUrl(app.getVerificationCreditCardUpload())
                .addParameter("ID", cardId)
                .post(requestEntity, ApiObject.class);

        // As with bank accounts, the ApiUploadFile built from side, type name and file is attached
        // only when the response has data.
        if (result.getData() != null) {
            result.getData().setFileUpload(new ApiUploadFile(docSide, typeName, file));
        }

        Timber.w("identityVerificationPlayerAccountUploadFile, response: %s", result);
        return result;
    }

    @Override
    public ApiObject identityVerificationPlayerAccountUploadFile(
            final int docOrder,
            final int docSide,
            final String typeName,
            final String fileTypeId,
            final File file) {
        // FileUtils.size computes the file size in kilobytes only for this log line.
        Timber.w("identityVerificationPlayerAccountUploadFile, fileTypeId: " + fileTypeId + ", size: "
                + FileUtils.size(file, FileUtils.FileSizeUnits.KB)
                + " " + FileUtils.FileSizeUnits.KB.name()
                + "file: " + file);

        // A new RestTemplate is built on every call instead of going through restFactory, so the
        // converters set below are the only ones that handle this request.
        final RestTemplate template = new RestTemplate();

        // Part converters decide how each multipart part is written: byte arrays, strings, and,
        // for the file part, file resources through FileResourceConverter.
        final List<HttpMessageConverter<?>> parts = new ArrayList<HttpMessageConverter<?>>();
        parts.add(new ByteArrayHttpMessageConverter());
        parts.add(new StringHttpMessageConverter());
        parts.add(new FileResourceConverter());

        final FormHttpMessageConverter formHttpMessageConverter = new FormHttpMessageConverter();
        formHttpMessageConverter.setPartConverters(parts);

        // The form converter writes the multipart request body and the Jackson converter reads the
        // JSON reply into ApiObject; no other converters are registered.
        final List<HttpMessageConverter<?>> messageConverters = new LinkedList<HttpMessageConverter<?>>();
        messageConverters.add(formHttpMessageConverter);
        messageConverters.add(new MappingJackson2HttpMessageConverter());
        template.setMessageConverters(messageConverters);

        final MultiValueMap<String, Object> map = new LinkedMultiValueMap<String, Object>();
        map.add("file", new FileSystemResource(file));

        HttpHeaders headers = new HttpHeaders();

        final HttpEntity<MultiValueMap<String, Object>> requestEntity = new HttpEntity<>(map, headers);

        ApiObject result;

        // The map supplies URI template variables, so fileTypeId replaces a {TYPE} placeholder in
        // the upload URL. A URL without that placeholder does not carry the type at all. For
        // example, fileTypeId 3 turns a URL ending in {TYPE} into one ending in 3.
        final Map<String, String> parameters = Collections.singletonMap("TYPE", fileTypeId);
        result = template.postForObject(app.getVerificationUpload(), requestEntity, ApiObject.class, parameters);

        // Besides side and type name, the attached ApiUploadFile keeps the document order and file
        // type id, so subscribers of UploadFilePlayerAccountFinishEvent get back every value used
        // for the upload.
        if (result.getData() != null) {
            result.getData().setFileUpload(new ApiUploadFile(docOrder, docSide, typeName, fileTypeId, file));
        }

        Timber.w("identityVerificationPlayerAccountUploadFile, response: %s", result);
        return result;
    }

    // Bet builder API
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public BetBuilderInfo getBetBuilderInformations() {
        Timber.v("getBetBuilderInformations");
        // Unsecured GET parsed straight into BetBuilderInfo; callers use it directly, not through
        // a task.
        final BetBuilderInfo info = restFactory.create()
                .addResourceUrl(app.getBetBuilderInfoUrl())
                .get(BetBuilderInfo.class);

        Timber.v("getBetBuilderInformations %s", info);

        return info;
    }

    @Override
    public ApiVersionData getMobileVersionInfo(MobileVersionInfoRequestDto requestDto) {
        Timber.v("    public String getMobileVersionInfo() {\n");
        // Posts the version request and returns ApiVersionData directly; processInit separately
        // stores any version data found in an init response.
        final ApiVersionData info = restFactory.create()
                .addResourceUrl(app.getMobileVersionInformationsUrl())
                .post(requestDto, ApiVersionData.class);

        return info;
    }


    /////////////////////
    // Private

    private void processInit(ApiObject result) {
        // Shared by InitRequestTask and InitAppWithRefreshRequestTask. Each section checks
        // getData() on its own, so a response without data stores nothing, deletes the saved
        // version data and still posts InitAppFinishedEvent.
        Timber.v("result: %s", result);
        if (result.getData() != null && result.getData().getDisabledInfo() != null) {
            // The server text must match a DisableInfo constant name, or valueOf throws. Only
            // COM_MARKET_END also disables the application; any other value is only stored.
            DisableInfo info = DisableInfo.valueOf(result.getData().getDisabledInfo());
            Timber.d("Show dialog about closing market for COM version");
            if (info == DisableInfo.COM_MARKET_END) {
                ShareUtils.getInstance().disableApplication();
            }
            ShareUtils.getInstance().setDisableInfo(info);
        }

        // The client is stored and posted only when the action status is ok; otherwise the saved
        // client stays as it was.
        if (result.getData() != null
                && result.getData().getApiAction() != null
                && result.getData().getApiAction().getStatus() == Status.ok) {

            final ApiClientInfo clientInfo = result.getData().getApiClient();
            ShareUtils.getInstance().setClient(clientInfo);
            BusProvider.getInstance().post(clientInfo);
        }

        // Blacklist data is stored when present but, unlike version data, is not cleared when
        // absent, so a saved blacklist survives a later init without one.
        if (result.getData() != null && result.getData().getAppBlacklist() != null) {
            final ApiBlacklistData appData = result.getData().getAppBlacklist();
            ShareUtils.getInstance().setBlacklistData(appData);
            Timber.d("BLOCK APP!!!  BlacklistData: %s", appData);
        }

        // Version data is replaced when present and deleted when absent, so the saved version data
        // follows the latest init response that reached this point.
        if (result.getData() != null && result.getData().getAppVersion() != null) {
            final ApiVersionData versionData = result.getData().getAppVersion();
            ShareUtils.getInstance().setVersionData(versionData);
            Timber.d("Udapte is required !!! AppVersion: %s", versionData);
        } else {
            ShareUtils.getInstance().deleteVersionData();
        }

        if (result.getData() != null
                && result.getData().getSettings() != null) {
            final ApiSettings settings = result.getData().getSettings();
            Timber.d("Module configuration: %s", settings);
            // Module settings reach ModuleConfig only when sent; when they are absent the previous
            // configuration stays.
            ModuleConfig.set(settings);
        }

        // The chain down to the ticket id can hit null at any step; catching Throwable keeps a
        // missing ticket from stopping the finish event below.
        try {
            Timber.i("init ticket     ID: %s", result.getData().getApiCentralTicket().getCentralTicket().getId());
        } catch (Throwable e) {
            Timber.e(e);
        }

        // Posted after all the checks, so subscribers read the ShareUtils and ModuleConfig state
        // as updated above.
        BusProvider.getInstance().post(new InitAppFinishedEvent());
    }


    //////////////////////
    //  Asynchronous UI tasks

    private class LoginTask extends BaseClientUiTask<LoginClientEvent, LoginSuccessEvent> {

        @Override
        public LoginSuccessEvent asyncCall(LoginClientEvent call) {
            final LoginSuccessEvent event = login(call.getLogin());
            event.setResultViewClass(call.getResultViewClass());
            event.setGuid(call.getGuid());

            return event;
        }

        @Override
        public void result(LoginSuccessEvent event) {
            final ApiClientInfo clientInfo = event.getClientInfo();
            final LoginDto credentials = event.getCredentials();

            // Credentials, client and login date are saved before the event is posted, so
            // subscribers already see the logged-in state.
            ShareUtils.getInstance().setClientCredentials(credentials);
            ShareUtils.getInstance().setClient(clientInfo);
            ShareUtils.getInstance().setClientLoginDate();

            Timber.d("LoginSucccesEvent posted");

            BusProvider.getInstance().post(event);
        }
    }

    private class LogoutTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(Void call) {
            return logout();
        }

        @Override
        public void result(ApiObject result) {
            // The stored credentials and client are removed before LogoutSuccessEvent goes out.
            // This happens only here in result, unlike the preference clearing done in
            // logoutListener.
            ShareUtils.getInstance().deleteClientCredential();
            ShareUtils.getInstance().deleteClient();

            BusProvider.getInstance().post(new LogoutSuccessEvent());
        }
    }

    private class RegistrationTask extends BaseClientUiTask<ClientRegistration, ApiObject> {

        @Override
        public ApiObject asyncCall(ClientRegistration event) {
            return registration(event);
        }

        @Override
        public void result(ApiObject result) {
            // The registration response is posted wrapped in RegistrationEventSuccess rather than
            // as a bare ApiObject.
            final RegistrationEventSuccess event = new RegistrationEventSuccess();
            event.setData(result);
            BusProvider.getInstance().post(event);
        }
    }

    private class PromocodeTask extends BaseClientUiTask<PromocodeRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(PromocodeRequest event) {
            return setClientPromocode(event);
        }

        @Override
        public void result(ApiObject result) {
            Timber.d("PromocodeTask result: %s", result);
            // The raw ApiObject itself is posted, so subscribers receive it by its ApiObject type.
            BusProvider.getInstance().post(result);
        }

        public ApiObject processResult(ApiObject result) {
            Timber.d("PromocodeTask processResult: %s", result);
            return result;
        }
    }


    private class RegistrationRestrictionTask extends BaseClientUiTask<Void, RestrictionStatus> {

        @Override
        public RestrictionStatus asyncCall(Void call) {
            return checkRestrictionStatus();
        }

        @Override
        public void result(RestrictionStatus result) {
            BusProvider.getInstance().post(new CheckRegistrationRegistrationResponse(result));
        }

        @Override
        public void networkException(NetworkException e) {
            // A network failure is turned into a nok response, so the screen waiting for the check
            // still gets an answer instead of no event at all.
            BusProvider.getInstance().post(new CheckRegistrationRegistrationResponse(RestrictionStatus.nok));
        }
    }

    private class InitRequestTask extends BaseClientUiTask<InitAppRequestEvent, ApiObject> {

        @Override
        public ApiObject asyncCall(final InitAppRequestEvent event) {
            return init(event.getInitRequest());
        }

        @Override
        public void result(final ApiObject result) {
            processInit(result);
        }
    }

    private class InitAppWithRefreshRequestTask extends BaseClientUiTask<InitAppWithRefreshRequestEvent, ApiObject>{

        @Override
        public ApiObject asyncCall(InitAppWithRefreshRequestEvent event) {
            return initAndRefresh(event.getInitRequest());
        }

        @Override
        public void result(ApiObject result) {
            processInit(result);
        }
    }



    private class ReinitRequestTask extends BaseClientUiTask<ReinitAppRequestEvent, ApiObject> {

        @Override
        public ApiObject asyncCall(final ReinitAppRequestEvent event) {
            return reinit(event.getInitRequest());
        }

        @Override
        public void result(final ApiObject result) {
            // Reinit refreshes only the client; unlike processInit, it leaves blacklist, version,
            // disable info and module settings untouched.
            Timber.i("result: " + result);

            if (result.getData() != null
                    && result.getData().getApiAction() != null
                    && result.getData().getApiAction().getStatus() == Status.ok) {

                final ApiClientInfo clientInfo = result.getData().getApiClient();
                ShareUtils.getInstance().setClient(clientInfo);
                BusProvider.getInstance().post(clientInfo);
            }

            // Posted whether or not the status was ok.
            BusProvider.getInstance().post(new ReinitAppFinishedEvent());
        }
    }

    private class IdentityVerificationSettingsTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(Void call) {
            return identityVerificationSettings();
        }

        @Override
        public void result(ApiObject result) {
            Timber.i("IdentityVerificationSettingsTask, result: %s", result);
            BusProvider.getInstance().post(new IdentityVerificationSettingsEventFinish(result));
        }

        @Override
        public void apiException(ApiException e) {
            // The ApiException itself is posted on the bus instead of a finish event, so error
            // handling happens in subscribers of ApiException.
            BusProvider.getInstance().post(e);
        }
    }

    private class IdentityVerificationBankAccountListTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(Void call) {
            return identityVerificationBankAccountList();
        }

        @Override
        public void result(ApiObject result) {
            Timber.i("IdentityVerificationBankAccountListTask, result: %s", result);
            BusProvider.getInstance().post(new IdentityVerificationBankAccountListEventFinish(result));
        }

        @Override
        public void apiException(ApiException e) {
            BusProvider.getInstance().post(e);
        }
    }

    private class IdentityVerificationBankAccountUploadFileTask extends BaseClientUiTask<IdentityVerificationBankAccountUploadFileEvent, ApiObject> {
        @Override
        public ApiObject asyncCall(IdentityVerificationBankAccountUploadFileEvent call) {
            return identityVerificationBankAccountUploadFile(
                    call.getBankAccount(),
                    call.getDocSide(),
                    call.getTypeName(),
                    call.getFile());
        }

        @Override
        public void result(ApiObject result) {
            Timber.i("result: %s", result);
            // The finish event wraps the response, whose data carries the ApiUploadFile attached
            // by the upload method when data was present.
            BusProvider.getInstance().post(new UploadFileBankAccountFinishEvent(result));
        }
    }


    private class IdentityVerificationCreditCardListTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(Void call) {
            return identityVerificationCreditCardList();
        }

        @Override
        public void result(ApiObject result) {

            Timber.i("IdentityVerificationCreditCardListTask, result: %s", result);
            BusProvider.getInstance().post(new IdentityVerificationCreditCardListEventFinish(result));
        }

        @Override
        public void apiException(ApiException e) {
            BusProvider.getInstance().post(e);
        }
    }

    private class IdentityVerificationCreditCardUploadFileTask extends BaseClientUiTask<IdentityVerificationCreditCardUploadFileEvent, ApiObject> {
        @Override
        public ApiObject asyncCall(IdentityVerificationCreditCardUploadFileEvent call) {
            return identityVerificationCreditCardUploadFile(
                    call.getCreditCard(),
                    call.getDocSide(),
                    call.getTypeName(),
                    call.getFile());
        }

        @Override
        public void result(ApiObject result) {
            Timber.i("result: %s", result);
            BusProvider.getInstance().post(new UploadFileCreditCardFinishEvent(result));
        }
    }

    private class IdentityVerificationIdentificationNumberTask extends BaseClientUiTask<UpdateIdentificationNumberRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(UpdateIdentificationNumberRequest event) {
            // Only the ApiUpdateClientIdentificationNumberRequest held by the event is sent.
            return identityVerificationIdentificationNumber(event.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            Timber.i("IdentityVerificationIdentificationNumberTask, result: %s", result);
            BusProvider.getInstance().post(new IdentityVerificationIdentificationNumberEvent(result));
        }

        @Override
        public void apiException(ApiException e) {
            Timber.i(e, "IdentityVerificationIdentificationNumberTask");
            // Same error path as the other verification tasks: the exception is logged and then
            // posted as it is.
            BusProvider.getInstance().post(e);
        }
    }

    private class IdentityVerificationPlayerAccountUploadFileTask extends BaseClientUiTask<IdentityVerificationUploadFileEvent, ApiObject> {
        @Override
        public ApiObject asyncCall(IdentityVerificationUploadFileEvent call) {
            return identityVerificationPlayerAccountUploadFile(
                    call.getDocOrder(),
                    call.getDocSide(),
                    call.getTypeName(),
                    call.getFileTypeId(),
                    call.getFile());
        }

        @Override
        public void result(ApiObject result) {
            Timber.i("result: %s", result);
            // Wrapped in UploadFilePlayerAccountFinishEvent; the data carries the document order,
            // side, type and file used for the upload.
            BusProvider.getInstance().post(new UploadFilePlayerAccountFinishEvent(result));
        }
    }

    private class ClientBalanceTask extends BaseClientUiTask<Void, ApiObject> {

        @Override
        public ApiObject asyncCall(Void call) {
            return getClientBalance();
        }

        @Override
        public void result(ApiObject result) {
            ApiClientInfo clientInfo;

            // With a stored client, only the balance fields are merged into it; without one, the
            // whole client from the response is stored. For example, a stored client with balance
            // 10 and a response balance of 25 ends with balance 25 and every other stored field
            // unchanged.
            if (shareUtils.existClient()) {
                clientInfo = processResult(result);
            } else {
                // This branch requires response data, because getData() is not checked.
                clientInfo = result.getData().getApiClient();
                shareUtils.setClient(clientInfo);
            }

            // In the branch without a stored client, a null client from the response is still
            // stored but is not posted.
            if (clientInfo != null) {
                BusProvider.getInstance().post(clientInfo);
            }
        }

        ApiClientInfo processResult(ApiObject result) {
            // Reads the stored client, overwrites only balance and balanceDecimal, and saves it
            // back, so other stored fields survive a balance refresh.
            final ApiClientInfo client = shareUtils.getClient();
            final String balance = result.getData().getApiClient().getBalance();
            final String balanceDecimal = result.getData().getApiClient().getBalanceDecimal();

            client.setBalance(balance);
            client.setBalanceDecimal(balanceDecimal);
            shareUtils.setClient(client);

            return client;
        }

    }

    /**
     * Reuses result() from ClientBalanceTask. When a client is already stored, a client-info
     * response replaces it as a whole.
     */
    private class ClientInfoTask extends ClientBalanceTask {
        @Override
        public ApiObject asyncCall(Void call) {
            // Uses the same result handling as the balance task, but is fed by the secure client
            // info GET.
            return getClientInfo();
        }

        @Override
        ApiClientInfo processResult(ApiObject result) {
            // With this override, both branches of the inherited result end up storing the
            // response's client, because nothing is merged.
            final ApiClientInfo client = result.getData().getApiClient();
            shareUtils.setClient(client);
            return client;
        }
    }

}
