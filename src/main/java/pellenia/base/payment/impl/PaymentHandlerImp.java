/*
 * Turns payment request events from the bus into REST calls for deposits, withdrawals, free bets,
 * bank accounts and Nigerian bank and BVN data. Each @Subscribe listener reads its event and hands
 * a prebuilt UiTask plus one argument to the TaskHandler. That task's asyncCall runs the matching
 * REST method of this class, and its result method posts a response event on the BusProvider bus.
 * API and network failures go to BaseClientUiTask, which logs them and posts the exception object
 * itself. The list-style REST methods replace a missing payload with an empty list, and three
 * lookups catch their own exceptions and return null instead.
 */
package pellenia.base.payment.impl;

import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.client.ApiObjectData;
import pellenia.base.api.dto.client.bonus.ApiFreeBetsList;
import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;
import pellenia.base.api.dto.payment.bank.ApiBankNigeriaResponse;
import pellenia.base.api.dto.payment.bank.ApiBankSearchResponse;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.dto.payment.base.ApiPaymentData;
import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse;
import pellenia.base.api.dto.payment.deposit.ApiDepositRequest;
import pellenia.base.api.dto.payment.deposit.ApiDepositResponse;
import pellenia.base.api.dto.payment.withdrawal.ApiWithdrawalFeeFree;
import pellenia.base.api.dto.payment.withdrawal.ApiWithdrawalRequest;
import pellenia.base.api.dto.payment.withdrawal.ApiWithdrawalResponse;
import pellenia.base.app.config.AppUi;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.fragments.payment.bank.BankNameUtils;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.payment.PaymentHandler;
import pellenia.base.payment.event.account.ActivateBankAccountRequestEvent;
import pellenia.base.payment.event.account.ActivateBankAccountResponseEvent;
import pellenia.base.payment.event.account.AddAccountBvnRequestBody;
import pellenia.base.payment.event.account.AddAccountBvnRequestEvent;
import pellenia.base.payment.event.account.AddAccountBvnResponseEvent;
import pellenia.base.payment.event.account.AddBankAccountResponse;
import pellenia.base.payment.event.account.AddDomesticBankAccountRequest;
import pellenia.base.payment.event.account.AddForeignBankAccountRequest;
import pellenia.base.payment.event.account.AddNigeriaBankAccountRequest;
import pellenia.base.payment.event.account.DeactivateBankAccountRequestEvent;
import pellenia.base.payment.event.account.DeactivateBankAccountResponseEvent;
import pellenia.base.payment.event.account.GetBankNameRequestEvent;
import pellenia.base.payment.event.account.GetBankNameResponse;
import pellenia.base.payment.event.account.GetBankSearchRequestEvent;
import pellenia.base.payment.event.account.GetBankSearchResponseEvent;
import pellenia.base.payment.event.account.GetBvnRequestEvent;
import pellenia.base.payment.event.account.GetBvnResponseEvent;
import pellenia.base.payment.event.account.GetEditableRequestEvent;
import pellenia.base.payment.event.account.GetEditableResponseEvent;
import pellenia.base.payment.event.account.GetStatusRequestEvent;
import pellenia.base.payment.event.account.GetStatusResponseEvent;
import pellenia.base.payment.event.account.GetVerifiedRequestEvent;
import pellenia.base.payment.event.account.GetVerifiedResponseEvent;
import pellenia.base.payment.event.account.ListBankAccountRequestEvent;
import pellenia.base.payment.event.account.ListBankAccountResponseEvent;
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent;
import pellenia.base.payment.event.account.ListNigeriaBankAccountResponseEvent;
import pellenia.base.payment.event.account.RemoveBankAccountRequestEvent;
import pellenia.base.payment.event.account.RemoveBankAccountResponseEvent;
import pellenia.base.payment.event.account.UpdateAccountBvnRequestBody;
import pellenia.base.payment.event.account.UpdateAccountBvnRequestEvent;
import pellenia.base.payment.event.account.UpdateAccountBvnResponseEvent;
import pellenia.base.payment.event.account.UpdateBvnRequestBody;
import pellenia.base.payment.event.account.UpdateBvnRequestEvent;
import pellenia.base.payment.event.account.UpdateBvnResponseEvent;
import pellenia.base.payment.event.account.UpdateDomesticBankAccountRequest;
import pellenia.base.payment.event.account.UpdateForeignBankAccountRequest;
import pellenia.base.payment.event.account.UpdateNigeriaBankAccountRequest;
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestBody;
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestEvent;
import pellenia.base.payment.event.account.VerifyBankAccountIdResponseEvent;
import pellenia.base.payment.event.deposit.DepositRequestEvent;
import pellenia.base.payment.event.deposit.DepositResponseEvent;
import pellenia.base.payment.event.deposit.ListDepositPaymentMethodsEvent;
import pellenia.base.payment.event.deposit.ListDepositPaymentMethodsResponseEvent;
import pellenia.base.payment.event.deposit.TransactionDepositCheckRequest;
import pellenia.base.payment.event.deposit.UnregisterComfortPayCardRequest;
import pellenia.base.payment.event.deposit.UnregisterComfortPayCardResponse;
import pellenia.base.payment.event.freebets.ListFreeBetsRequestEvent;
import pellenia.base.payment.event.freebets.ListFreeBetsResponseEvent;
import pellenia.base.payment.event.withdrawal.ListWithdrawalPaymentMethodsEvent;
import pellenia.base.payment.event.withdrawal.ListWithdrawalPaymentMethodsResponseEvent;
import pellenia.base.payment.event.withdrawal.TransactionWithdrawalCancelRequest;
import pellenia.base.payment.event.withdrawal.TransactionWithdrawalCheckRequest;
import pellenia.base.payment.event.withdrawal.WithdrawalFeeFreeEvent;
import pellenia.base.payment.event.withdrawal.WithdrawalRequestEvent;
import pellenia.base.payment.event.withdrawal.WithdrawalResponseEvent;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

import timber.log.Timber;

/**
 * The listeners only queue work and return. The REST methods are public through PaymentHandler, so
 * they can also be called directly; a direct call runs on the caller's thread, posts nothing to
 * the bus, and lets any exception not caught inside the method reach the caller.
 */
public class PaymentHandlerImp extends AbstractEventHandler implements PaymentHandler {

    private final static String CLASS_TAG = "PaymentHandlerImp";

    /**
     * Shared instance handed out by getInstance; it stays null until the first call to
     * getInstance.
     */
    private static PaymentHandler handler = null;
    /**
     * Each task field is built once per handler and reused for every event of its kind. The first
     * type argument is what the listener passes to process, and the second is what asyncCall
     * returns and result receives. Every task typed with Void as input is always processed with a
     * null argument.
     */
    private final UiTask<Void, ApiPaymentData> listDepositPaymentTask = new ListPaymentDepositMethodsTask();
    private final UiTask<ApiDepositRequest, DepositResponseEvent> depositRequestTask = new DepositRequestTask();
    /**
     * Input is the deposit transaction id, sent as the TRANSACTION_ID request parameter.
     */
    private final UiTask<Long, ApiTransactionCheckResponse> transactionDepositCheck = new TransactionDepositCheckTask();
    /**
     * Input is the card number from the unregister event, sent as the CARD_ID request parameter.
     */
    private final UiTask<String, UnregisterComfortPayCardResponse> unregisterComfortPayCardTask = new UnregisterComfortPayCardTask();

    private final UiTask<Void, ApiPaymentData> listWithdrawalPaymentTask = new ListPaymentWithdrawalMethodsTask();
    /**
     * Output is already the response event, so result can post it without building anything.
     */
    private final UiTask<ApiWithdrawalRequest, WithdrawalResponseEvent> withdrawalRequestTask = new WithdrawalRequestTask();
    private final UiTask<Void, ApiTransactionCheckResponse> transactionWithdrawalCheckTask = new TransactionWithdrawalCheckTask();
    private final UiTask<Void, ApiTransactionCheckResponse> transactionWithdrawalCancelTask = new TransactionWithdrawalCancelTask();
    private final UiTask<Void, ApiWithdrawalFeeFree> withdrawalFeeFreeUiTask = new WithdrawalFeeFreeTask();
    private final UiTask<Void, ApiFreeBetsList> listFreeBetsTask = new ListFreeBetsTask();

    private final UiTask<Void, ApiPaymentData> listBankAccountTask = new ListBankAccountTask();
    /**
     * The add and update tasks take the whole request event and unwrap it with getRequest() inside
     * asyncCall.
     */
    private final UiTask<AddDomesticBankAccountRequest, ApiObject> addDomesticBaTask = new AddDomesitcBankAccountTask();
    private final UiTask<UpdateDomesticBankAccountRequest, ApiObject> updateDomesticBaTask = new UpdateDomesticBankAccountTask();
    private final UiTask<AddForeignBankAccountRequest, ApiObject> addForeignBaTask = new AddForeignBankAccountTask();
    private final UiTask<UpdateForeignBankAccountRequest, ApiObject> updateForeignBaTask = new UpdateForeignBankAccountTask();
    private final UiTask<AddNigeriaBankAccountRequest, ApiObject> addNigeriaBaTask = new AddNigeriaBankAccountTask();
    private final UiTask<UpdateNigeriaBankAccountRequest, ApiObject> updateNigeriaBaTask = new UpdateNigeriaBankAccountTask();
    /**
     * Input is a bank name, sent as the "name" parameter of the lookup.
     */
    private final UiTask<String, ApiBankNigeriaResponse> getBankNameTask = new GetBankNameTask();
    /**
     * Input is free search text, sent as the "text" parameter; the output array may be null when
     * the search fails.
     */
    private final UiTask<String, ApiBankSearchResponse[]> getBankSearchTask = new GetBankSearchTask();
    private final UiTask<Void, ApiBankNigeriaResponse> getBankStatusTask = new GetStatusTask();
    private final UiTask<Void, ApiBankNigeriaResponse> getVerifiedTask = new GetVerifiedTask();
    private final UiTask<Void, ApiBankNigeriaResponse> getBvnTask = new GetBvnTask();
    private final UiTask<UpdateBvnRequestBody, ApiBankNigeriaResponse> updateBvnTask = new UpdateBvnTask();
    private final UiTask<AddAccountBvnRequestBody, ApiBankNigeriaResponse> addAccountBvnTask = new AddAccountBvnTask();
    /**
     * Declared with ApiObject output even though the REST call returns ApiBankNigeriaResponse;
     * asyncCall wraps that response in an ApiObjectData.
     */
    private final UiTask<UpdateAccountBvnRequestBody, ApiObject> updateAccountBvnTask = new UpdateAccountBvnTask();
    private final UiTask<Void, ApiBankNigeriaResponse> getBvnEditableTask = new GetBvnEditableTask();
    private final UiTask<VerifyBankAccountIdRequestBody, ApiBankNigeriaResponse> verifyBankAccountIdTask = new VerifyBankAccountIdTask();
    private final UiTask<Void, ApiBankAccount[]> listNigeriaBankAccountTask = new ListNigeriaBankAccountsTask();
    /**
     * Remove takes the account id as a String, while deactivate and activate take a Long that
     * their tasks turn into a string.
     */
    private final UiTask<String, ApiObject> removeBankAccountTask = new RemoveBankAccountTask();
    private final UiTask<Long, ApiObject> deactivateBankAccountTask = new DeactivateBankAccountTask();
    private final UiTask<Long, ApiObject> activateBankAccountTask = new ActivateBankAccountTask();

    /**
     * Each REST method starts its own request chain with createSecure(), so no request state is
     * kept between calls in this class.
     */
    private final RestCommandFactory factory;
    /**
     * Receives every task; getInstance supplies AsyncTaskHandler.INSTANCE here.
     */
    private final TaskHandler taskHandler;

    /**
     * Private, so code outside the class can only get a handler through getInstance; both
     * dependencies come in as arguments rather than being looked up here.
     */
    private PaymentHandlerImp(RestCommandFactory factory, TaskHandler taskHandler) {
        this.factory = factory;
        this.taskHandler = taskHandler;
    }

    /**
     * On the first call this builds the handler from BeanUtils.restFactory() and
     * AsyncTaskHandler.INSTANCE; every later call returns that same object.
     */
    public static PaymentHandler getInstance() {
        if (handler == null) {
            handler = new PaymentHandlerImp(BeanUtils.restFactory(), AsyncTaskHandler.INSTANCE);
        }
        return handler;
    }

    @Subscribe
    @Override
    public void listDepositPaymentMethodListener(ListDepositPaymentMethodsEvent event) {
        // The event carries nothing the task needs, so the Void task gets null.
        taskHandler.process(listDepositPaymentTask, null);
    }

    @Subscribe
    @Override
    public void depositRequestListener(DepositRequestEvent event) {
        // The amount is converted to a Double here, on the listener's thread. An exception while
        // building the request is therefore thrown in the listener, before anything is queued, and
        // never reaches BaseClientUiTask.
        final ApiDepositRequest request = new ApiDepositRequest(event.getType(), Double.valueOf(event.getAmount()));
        taskHandler.process(depositRequestTask, request);
    }

    @Subscribe
    @Override
    public void transactionDepositCheckListener(TransactionDepositCheckRequest request) {
        // Passes the transaction id from the event; it becomes TRANSACTION_ID in
        // transactionDepositCheck.
        taskHandler.process(transactionDepositCheck, request.getId());
    }

    @Subscribe
    @Override
    public void listWithdrawalPaymentMethodListener(ListWithdrawalPaymentMethodsEvent event) {
        taskHandler.process(listWithdrawalPaymentTask, null);
    }

    @Subscribe
    @Override
    public void withdrawalFeeFreeListener(WithdrawalFeeFreeEvent event) {
        taskHandler.process(withdrawalFeeFreeUiTask, null);
    }

    @Subscribe
    @Override
    public void withdrawalRequestListener(WithdrawalRequestEvent event) {
        // Arguments go in the order type, amount, account id, password, fee amount, which must
        // match the ApiWithdrawalRequest constructor. The account id is sent in its string form,
        // so a null id throws here in the listener before the task is queued.
        final ApiWithdrawalRequest request = new ApiWithdrawalRequest(
                event.getType(),
                event.getAmount(),
                event.getBankAccountId().toString(),
                event.getPassword(),
                event.getFeeAmount()
        );
        taskHandler.process(withdrawalRequestTask, request);
    }

    @Subscribe
    @Override
    public void listFreeBetsListener(ListFreeBetsRequestEvent event) {
        taskHandler.process(listFreeBetsTask, null);
    }

    @Subscribe
    @Override
    public void transactionWithdrawalCheckListener(TransactionWithdrawalCheckRequest request) {
        // The request object is not read: the withdrawal check sends no id, unlike the deposit
        // check.
        taskHandler.process(transactionWithdrawalCheckTask, null);
    }

    @Subscribe
    @Override
    public void transactionWithdrawalCancelListener(TransactionWithdrawalCancelRequest cancelRequest) {
        // As with the check, nothing from the cancel request is forwarded.
        taskHandler.process(transactionWithdrawalCancelTask, null);
    }

    @Subscribe
    @Override
    public void listBankAccountListener(ListBankAccountRequestEvent event) {
        taskHandler.process(listBankAccountTask, null);
    }

    @Subscribe
    @Override
    public void addForeignBankAccountListener(AddForeignBankAccountRequest request) {
        taskHandler.process(addForeignBaTask, request);
    }

    @Subscribe
    @Override
    public void updateForeignBankAccountListener(UpdateForeignBankAccountRequest request) {
        taskHandler.process(updateForeignBaTask, request);
    }

    @Subscribe
    @Override
    public void addDomesticBankAccountListener(AddDomesticBankAccountRequest request) {
        taskHandler.process(addDomesticBaTask, request);
    }

    @Subscribe
    @Override
    public void updateDomesticBankAccountListener(UpdateDomesticBankAccountRequest request) {
        taskHandler.process(updateDomesticBaTask, request);
    }

    @Subscribe
    @Override
    public void removeBankAccountListener(RemoveBankAccountRequestEvent event) {
        // The id is passed on as it is; RemoveBankAccountTask takes a String, unlike the Long ids
        // used for activate and deactivate.
        taskHandler.process(removeBankAccountTask, event.getId());
    }

    @Subscribe
    @Override
    public void deactivateBankAccountListener(DeactivateBankAccountRequestEvent event) {
        // The Long id is turned into a string only inside DeactivateBankAccountTask.asyncCall.
        taskHandler.process(deactivateBankAccountTask, event.getId());
    }

    @Subscribe
    @Override
    public void activateBankAccountListener(ActivateBankAccountRequestEvent event) {
        taskHandler.process(activateBankAccountTask, event.getId());
    }

    @Subscribe
    @Override
    public void setGetBankName(GetBankNameRequestEvent event) {
        // Reads the public bankName field; it is sent as the "name" query parameter.
        taskHandler.process(getBankNameTask, event.bankName);
    }

    @Subscribe
    @Override
    public void setSearchBankName(GetBankSearchRequestEvent event) {
        // The same bankName field is used here as the "text" parameter of the bank search.
        taskHandler.process(getBankSearchTask, event.bankName);
    }

    @Subscribe
    @Override
    public void getStatus(GetStatusRequestEvent getStatus) {
        taskHandler.process(getBankStatusTask, null);
    }

    @Subscribe
    @Override
    public void getVerified(GetVerifiedRequestEvent getVerified) {
        taskHandler.process(getVerifiedTask, null);
    }

    @Subscribe
    @Override
    public void getBvn(GetBvnRequestEvent getBvn) {
        taskHandler.process(getBvnTask, null);
    }

    @Subscribe
    @Override
    public void updateBvn(UpdateBvnRequestEvent updateBvn) {
        // The body object from the event is passed through unchanged and sent by updateNigeriaBvn
        // as a PUT.
        taskHandler.process(updateBvnTask, updateBvn.request);
    }

    @Subscribe
    @Override
    public void addAccountBvn(AddAccountBvnRequestEvent addAccountBvn) {
        // The body is forwarded as is and sent by addNigeriaBankAccountBvn as a POST.
        taskHandler.process(addAccountBvnTask, addAccountBvn.request);
    }

    @Subscribe
    @Override
    public void updateAccountBvn(UpdateAccountBvnRequestEvent updateAccountBvn) {
        // The body is forwarded as is; its task wraps the reply so that it fits ApiObject.
        taskHandler.process(updateAccountBvnTask, updateAccountBvn.request);
    }

    @Subscribe
    @Override
    public void getEditable(GetEditableRequestEvent bvnEditable) {
        taskHandler.process(getBvnEditableTask, null);
    }

    @Subscribe
    @Override
    public void verifyBankAccountId(VerifyBankAccountIdRequestEvent event) {
        // The body is forwarded as is and POSTed directly, without an HttpEntity wrapper.
        taskHandler.process(verifyBankAccountIdTask, event.request);
    }

    @Subscribe
    @Override
    public void listBankAccounts(ListNigeriaBankAccountRequestEvent listNigeriaAccountBanks) {
        taskHandler.process(listNigeriaBankAccountTask, null);
    }

    @Subscribe
    @Override
    public void addNigeriaBankAccountListener(AddNigeriaBankAccountRequest request) {
        taskHandler.process(addNigeriaBaTask, request);
    }

    @Subscribe
    @Override
    public void updateNigeriaBankAccountListener(UpdateNigeriaBankAccountRequest request) {
        taskHandler.process(updateNigeriaBaTask, request);
    }

    @Subscribe
    @Override
    public void unregisterComfortPayCardListener(UnregisterComfortPayCardRequest unregisterComfortPayCardRequest) {
        // The card number becomes the id argument of unregisterComfortPayCard and is sent as
        // CARD_ID.
        taskHandler.process(unregisterComfortPayCardTask, unregisterComfortPayCardRequest.getCardNumber());
    }

    @Override
    public ApiPaymentData listDepositPaymentMethod() {
        // Gets the general ApiObject envelope; the deposit methods sit under data.payment.
        final ApiObject result = factory.createSecure()
                .addResourceUrl(app.getPaymentDepositMethodsList())
                .get(ApiObject.class);

        // When either data or data.payment is missing, a fresh ApiPaymentData is returned with
        // only its methods list set to an empty LinkedList. ListPaymentDepositMethodsTask can then
        // pass getMethods() on without a null check; for example, a reply with data but no payment
        // yields zero methods.
        if (result.getData() == null || result.getData().getPayment() == null) {
            final ApiPaymentData data = new ApiPaymentData();
            data.setMethods(new LinkedList<>());
            return data;
        } else {
            return result.getData().getPayment();
        }

    }

    @Override
    public DepositResponseEvent depositRequest(ApiDepositRequest request) {
        final HttpHeaders headers = new HttpHeaders();
        // Wraps the request as the body of a Spring HttpEntity with an empty HttpHeaders; no
        // header is added here.
        final HttpEntity<?> requestEntity = new HttpEntity<>(request, headers);

        final ApiDepositResponse result = factory.createSecure()
                .addResourceUrl(app.getPaymentDepositRequest())
                .post(requestEntity, ApiDepositResponse.class);
        // Only the iFrame value of the deposit response is kept; the rest of ApiDepositResponse is
        // dropped before the event is posted.
        return new DepositResponseEvent(result.getIFrame());
    }

    @Override
    public ApiTransactionCheckResponse transactionDepositCheck(Long transactionId) {
        // GET with the transaction id as TRANSACTION_ID; the response type is the same one the
        // withdrawal check and cancel return.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentDepositTransactionCheck())
                .addParameter("TRANSACTION_ID", transactionId)
                .get(ApiTransactionCheckResponse.class);
    }

    @Override
    public UnregisterComfortPayCardResponse unregisterComfortPayCard(String id) {
        // The card id travels only as the CARD_ID parameter of the POST, not in the body.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentDepositUnregisterComfortPayCard())
                .addParameter("CARD_ID", id)
                .post("", UnregisterComfortPayCardResponse.class);
    }

    @Override
    public ApiPaymentData listWithdrawalPaymentMethod() {
        // Same envelope and fallback as listDepositPaymentMethod, with the withdrawal URL; only
        // the methods list is defaulted.
        final ApiObject result = factory.createSecure()
                .addResourceUrl(app.getPaymentWithdrawalMethodsList())
                .get(ApiObject.class);
        if (result.getData() == null || result.getData().getPayment() == null) {
            final ApiPaymentData data = new ApiPaymentData();
            data.setMethods(new LinkedList<>());
            return data;
        } else {
            return result.getData().getPayment();
        }
    }

    @Override
    public ApiTransactionCheckResponse transactionWithdrawalCheck() {
        // Takes no transaction id; the request has no parameters.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentWithdrawalTransactionCheck())
                .get(ApiTransactionCheckResponse.class);
    }

    @Override
    public ApiTransactionCheckResponse transactionWithdrawalCancel() {
        // The cancel is issued as a GET with no parameters and returns the same type as the check.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentWithdrawalTransactionCancel())
                .get(ApiTransactionCheckResponse.class);
    }


    @Override
    public WithdrawalResponseEvent withdrawalRequest(ApiWithdrawalRequest request) {
        final HttpHeaders headers = new HttpHeaders();
        final HttpEntity<?> requestEntity = new HttpEntity<>(request, headers);

        final ApiWithdrawalResponse result = factory.createSecure()
                .addResourceUrl(app.getPaymentWithdrawalRequest())
                .post(requestEntity, ApiWithdrawalResponse.class);
        // Logs the whole response through its toString at debug level.
        Timber.d("Withdrawal response: %s", result);
        // Unlike the deposit, the whole response object is wrapped in the event.
        return new WithdrawalResponseEvent(result);
    }

    @Override
    public ApiWithdrawalFeeFree withdrawalFeeFree() {
        // Plain GET whose DTO is later posted on the bus as the event itself.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentWithdrawalAmountFeeFree())
                .get(ApiWithdrawalFeeFree.class);
    }

    @Override
    public ApiFreeBetsList listFreeBets() {
        // Same envelope as the payment lists; the free bets sit under data.freeBets.
        final ApiObject result = factory.createSecure()
                .addResourceUrl(app.getFreeBetsList())
                .get(ApiObject.class);
        // When data or its free-bets block is missing, or the list inside it is null, an empty list is
        // returned. Whenever this method returns, the list it carries is therefore non-null.
        if (result.getData() == null || result.getData().getFreeBets() == null || result.getData().getFreeBets().getFreeBetsList() == null) {
            final ApiFreeBetsList data = new ApiFreeBetsList();
            data.setFreeBetsList(new LinkedList<>());
            return data;
        } else {
            return result.getData().getFreeBets();
        }
    }

    @Override
    public ApiPaymentData listBankAccounts() {
        // Account list GET; the account data sit under data.payment.
        final ApiObject result = factory.createSecure()
                .addResourceUrl(app.getPaymentAccountList())
                .get(ApiObject.class);
        // On the fallback path only bankAccounts is set to an empty list; banks stays unset until
        // ListBankAccountTask.asyncCall fills it or leaves it.
        if ((result.getData() != null) && (result.getData().getPayment() != null)) {
            return result.getData().getPayment();
        } else {
            final ApiPaymentData data = new ApiPaymentData();
            data.setBankAccounts(new LinkedList<>());
            return data;
        }
    }

    @Override
    public ApiObject addDomesticBankAccount(ApiAddBankAccountRequest request) {
        // All six add and update methods share bankAccountAction and differ only in the URL they
        // POST to.
        return bankAccountAction(request, app.getPaymentAccountDomesticAdd());
    }

    @Override
    public ApiObject updateDomesticBankAccount(ApiAddBankAccountRequest request) {
        return bankAccountAction(request, app.getPaymentAccountDomesticUpdate());
    }

    @Override
    public ApiObject addForeignBankAccount(ApiAddBankAccountRequest request) {
        return bankAccountAction(request, app.getPaymentAccountForeignAdd());
    }

    @Override
    public ApiObject updateForeignBankAccount(ApiAddBankAccountRequest request) {
        return bankAccountAction(request, app.getPaymentAccountForeignUpdate());
    }

    @Override
    public ApiObject addNigeriaBankAccount(ApiAddBankAccountRequest request) {
        return bankAccountAction(request, app.getPaymentAccountNigeriaAdd());
    }

    @Override
    public ApiObject updateNigeriaBankAccount(ApiAddBankAccountRequest request) {
        return bankAccountAction(request, app.getPaymentAccountNigeriaUpdate());
    }

    @Override
    public ApiBankNigeriaResponse verifyNigeriaBankAccountId(VerifyBankAccountIdRequestBody body) {
        // The body is posted directly, not wrapped in an HttpEntity as in bankAccountAction.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaBankAccountIdVerify())
                .post(body, ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiObject listNigeriaBankNames() {
        // Returns the raw envelope; ListBankAccountTask reads the names from data.payment.banks.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaBanksName())
                .get(ApiObject.class);
    }

    @Override
    public ApiBankNigeriaResponse getNigeriaBankNames(String name) {
        // The bank name is sent as the "name" query parameter.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaGetName())
                .addParameter("name", name)
                .get(ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiBankSearchResponse[] getNigeriaSearchBanks(String name) {
        // Stays null when the call throws, so the caller gets null instead of an exception.
        ApiBankSearchResponse[] result = null;
        // Any Exception from the call is logged and swallowed here, so it never reaches the task's
        // apiException or networkException; GetBankSearchTask then posts an event carrying null.
        try {
            result = factory.createSecure()
                    .addResourceUrl(app.getPaymentAccountNigeriaSearch())
                    .addParameter("text", name)
                    .get(ApiBankSearchResponse[].class);
        } catch (Exception e) {
            Timber.e(e, "FUNKY Error while calling search");
        }
        return result;
    }

    @Override
    public ApiBankNigeriaResponse getNigeriaStatus() {
        // Same pattern as the search: any Exception leaves the result null, and GetStatusTask then
        // posts nothing.
        ApiBankNigeriaResponse result = null;
        try {
            result = factory.createSecure()
                    .addResourceUrl(app.getPaymentAccountNigeriaStatusCheck())
                    .get(ApiBankNigeriaResponse.class);
        } catch (Exception e) {
            Timber.e(e, "Error fetching Nigeria Status");
        }
        return result;
    }

    @Override
    public ApiBankNigeriaResponse getNigeriaVerified() {
        // No catch here, so failures go back to the task handler and the task's error callbacks.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaVerifiedCheck())
                .get(ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiBankNigeriaResponse getNigeriaBvn() {
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaBvnGet())
                .get(ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiBankNigeriaResponse updateNigeriaBvn(UpdateBvnRequestBody body) {
        // Sends the BVN body with PUT.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaBvnPut())
                .put(body, ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiBankNigeriaResponse addNigeriaBankAccountBvn(AddAccountBvnRequestBody body) {
        // Adding a BVN to a bank account is a POST, while the update below is a PUT.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaBvnAdd())
                .post(body, ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiBankNigeriaResponse updateNigeriaBankAccountBvn(UpdateAccountBvnRequestBody body) {
        // PUT with the account-BVN body; UpdateAccountBvnTask wraps the reply in an ApiObject.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaBvnUpdate())
                .put(body, ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiBankNigeriaResponse getNigeriaEditable() {
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountNigeriaBvnEditable())
                .get(ApiBankNigeriaResponse.class);
    }

    @Override
    public ApiBankAccount[] listNigeriaBankAccounts() {
        // Null on any Exception, which is logged; ListNigeriaBankAccountsTask then posts no event.
        ApiBankAccount[] response = null;
        try {
            response = factory.createSecure()
                    .addResourceUrl(app.getPaymentAccountNigeriaListBankAccounts())
                    .get(ApiBankAccount[].class);
        } catch (Exception e) {
            Timber.e(e, "FUNKY Error while calling listNigeriaBankAccounts");
        }
        return response;
    }

    /**
     * Shared POST for the add and update account methods. The request goes as the body of an
     * HttpEntity with empty headers, and the returned ApiObject carries the apiAction messages
     * that the add and update tasks read.
     */
    protected ApiObject bankAccountAction(ApiAddBankAccountRequest request, String url) {
        final HttpHeaders headers = new HttpHeaders();
        final HttpEntity<?> requestEntity = new HttpEntity<>(request, headers);

        return factory.createSecure()
                .addResourceUrl(url)
                .post(requestEntity, ApiObject.class);
    }

    @Override
    public ApiObject removeBankAccount(String id) {
        // Removal is sent as a GET with BANK_ACCOUNT_ID; deactivate and activate below use the
        // same form with another URL.
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountRemove())
                .addParameter("BANK_ACCOUNT_ID", id)
                .get(ApiObject.class);
    }

    @Override
    public ApiObject deactivateBankAccount(String id) {
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountDeactivate())
                .addParameter("BANK_ACCOUNT_ID", id)
                .get(ApiObject.class);
    }

    @Override
    public ApiObject activateBankAccount(String id) {
        return factory.createSecure()
                .addResourceUrl(app.getPaymentAccountActivate())
                .addParameter("BANK_ACCOUNT_ID", id)
                .get(ApiObject.class);
    }

    /**
     * Walks result, data, apiAction and messages, stopping at the first null, and returns the
     * first message. For example ["Account deactivated", "x"] gives "Account deactivated", and an
     * empty or null list gives null. Only the activate and deactivate tasks call it.
     */
    private String getMessageFromResult(ApiObject result) {
        if (result != null && result.getData() != null && result.getData().getApiAction() != null) {
            List<String> messages = result.getData().getApiAction().getMessages();
            if (messages != null && !messages.isEmpty()) {
                return messages.get(0);
            }
        }
        return null;
    }

    /**
     * Posts the WithdrawalResponseEvent built by withdrawalRequest unchanged.
     */
    private class WithdrawalRequestTask extends BaseClientUiTask<ApiWithdrawalRequest, WithdrawalResponseEvent> {

        @Override
        public WithdrawalResponseEvent asyncCall(ApiWithdrawalRequest request) {
            return withdrawalRequest(request);
        }

        @Override
        public void result(WithdrawalResponseEvent result) {
            BusProvider.getInstance().post(result);
        }
    }

    /**
     * Posts the ApiWithdrawalFeeFree DTO itself, so subscribers must listen for that type, not for
     * a separate event class.
     */
    private class WithdrawalFeeFreeTask extends BaseClientUiTask<Void, ApiWithdrawalFeeFree> {

        @Override
        public ApiWithdrawalFeeFree asyncCall(Void request) {
            return withdrawalFeeFree();
        }

        @Override
        public void result(ApiWithdrawalFeeFree result) {
            Timber.d("Result :" + result);
            BusProvider.getInstance().post(result);
        }
    }

    /**
     * An event is posted only when the response has a message; otherwise nothing goes on the bus
     * for this request.
     */
    private class VerifyBankAccountIdTask extends BaseClientUiTask<VerifyBankAccountIdRequestBody, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(VerifyBankAccountIdRequestBody body) {
            return verifyNigeriaBankAccountId(body);
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            if (result.getMessage() != null) {
                BusProvider.getInstance().post(new VerifyBankAccountIdResponseEvent(result.getMessage()));
            }
        }
    }

    /**
     * The update tasks post AddBankAccountResponse just like the add tasks, so subscribers cannot
     * tell add from update by the event type.
     */
    private class UpdateNigeriaBankAccountTask extends BaseClientUiTask<UpdateNigeriaBankAccountRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(UpdateNigeriaBankAccountRequest request) {
            return updateNigeriaBankAccount(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            // The message is the first entry of data.apiAction.messages.
            String message = result.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new AddBankAccountResponse(message));
        }
    }

    /**
     * Same flow as the Nigeria update, but for the foreign-account URL.
     */
    private class UpdateForeignBankAccountTask extends BaseClientUiTask<UpdateForeignBankAccountRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(UpdateForeignBankAccountRequest request) {
            return updateForeignBankAccount(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            String message = result.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new AddBankAccountResponse(message));
        }
    }

    /**
     * Same flow again, for the domestic-account URL.
     */
    private class UpdateDomesticBankAccountTask extends BaseClientUiTask<UpdateDomesticBankAccountRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(UpdateDomesticBankAccountRequest request) {
            return updateDomesticBankAccount(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            String message = result.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new AddBankAccountResponse(message));
        }
    }

    /**
     * Posts only the message text of the BVN update response.
     */
    private class UpdateBvnTask extends BaseClientUiTask<UpdateBvnRequestBody, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(UpdateBvnRequestBody body) {
            return updateNigeriaBvn(body);
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            BusProvider.getInstance().post(new UpdateBvnResponseEvent(result.getMessage()));
        }
    }

    /**
     * Adapts the BVN reply to the task's ApiObject output type.
     */
    private class UpdateAccountBvnTask extends BaseClientUiTask<UpdateAccountBvnRequestBody, ApiObject> {

        @Override
        public ApiObject asyncCall(UpdateAccountBvnRequestBody body) {
            ApiBankNigeriaResponse result = updateNigeriaBankAccountBvn(body);
            // The reply is placed in a fresh ApiObjectData, and the second constructor argument of
            // ApiObject is left null.
            final ApiObjectData data = new ApiObjectData();
            data.setNigeriaBankResponse(result);
            return new ApiObject(data, null);
        }

        @Override
        public void result(ApiObject result) {
            // Checks the whole chain down to the wrapped reply before reading its message.
            if (result != null && result.getData() != null && result.getData().getNigeriaBankResponse() != null) {
                String message = result.getData().getNigeriaBankResponse().getMessage();
                BusProvider.getInstance().post(new UpdateAccountBvnResponseEvent(message));
            } else {
                // When the reply is missing, subscribers receive the literal text "null" as the
                // message, not a null reference.
                BusProvider.getInstance().post(new UpdateAccountBvnResponseEvent("null"));
            }
        }
    }

    /**
     * Posts the unregister response DTO itself as the event.
     */
    private class UnregisterComfortPayCardTask extends BaseClientUiTask<String, UnregisterComfortPayCardResponse> {

        @Override
        public UnregisterComfortPayCardResponse asyncCall(String creditCardId) {
            return unregisterComfortPayCard(creditCardId);
        }

        @Override
        public void result(UnregisterComfortPayCardResponse response) {
            BusProvider.getInstance().post(response);
        }
    }

    /**
     * The withdrawal check, withdrawal cancel and deposit check tasks all post
     * ApiTransactionCheckResponse, so one subscriber for that type receives the results of all
     * three.
     */
    private class TransactionWithdrawalCheckTask extends BaseClientUiTask<Void, ApiTransactionCheckResponse> {

        @Override
        public ApiTransactionCheckResponse asyncCall(Void request) {
            return transactionWithdrawalCheck();
        }

        @Override
        public void result(ApiTransactionCheckResponse result) {
            BusProvider.getInstance().post(result);
        }
    }

    /**
     * Its result is posted with the same type as the check's, so the two cannot be told apart by
     * type.
     */
    private class TransactionWithdrawalCancelTask extends BaseClientUiTask<Void, ApiTransactionCheckResponse> {

        @Override
        public ApiTransactionCheckResponse asyncCall(Void request) {
            return transactionWithdrawalCancel();
        }

        @Override
        public void result(ApiTransactionCheckResponse result) {
            BusProvider.getInstance().post(result);
        }
    }

    /**
     * Input is the Long transaction id from the deposit check event.
     */
    private class TransactionDepositCheckTask extends BaseClientUiTask<Long, ApiTransactionCheckResponse> {

        @Override
        public ApiTransactionCheckResponse asyncCall(Long request) {
            return transactionDepositCheck(request);
        }

        @Override
        public void result(ApiTransactionCheckResponse result) {
            BusProvider.getInstance().post(result);
        }
    }

    /**
     * Posts the first apiAction message as the remove result.
     */
    private class RemoveBankAccountTask extends BaseClientUiTask<String, ApiObject> {

        @Override
        public ApiObject asyncCall(String request) {
            return removeBankAccount(request);
        }

        @Override
        public void result(ApiObject result) {
            String message = result.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new RemoveBankAccountResponseEvent(message));
        }
    }

    /**
     * getMethods() is never null on the empty-payload path, because listWithdrawalPaymentMethod
     * sets it.
     */
    private class ListPaymentWithdrawalMethodsTask extends BaseClientUiTask<Void, ApiPaymentData> {

        @Override
        public ApiPaymentData asyncCall(Void request) {
            return listWithdrawalPaymentMethod();
        }

        @Override
        public void result(ApiPaymentData result) {
            ListWithdrawalPaymentMethodsResponseEvent event = new ListWithdrawalPaymentMethodsResponseEvent(result.getMethods());
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * Same as the withdrawal list task, using the deposit methods.
     */
    private class ListPaymentDepositMethodsTask extends BaseClientUiTask<Void, ApiPaymentData> {

        @Override
        public ApiPaymentData asyncCall(Void request) {
            return listDepositPaymentMethod();
        }

        @Override
        public void result(ApiPaymentData result) {
            ListDepositPaymentMethodsResponseEvent event = new ListDepositPaymentMethodsResponseEvent(result.getMethods());
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * The array is null when listNigeriaBankAccounts caught a failure.
     */
    private class ListNigeriaBankAccountsTask extends BaseClientUiTask<Void, ApiBankAccount[]> {

        @Override
        public ApiBankAccount[] asyncCall(Void body) {
            return listNigeriaBankAccounts();
        }

        @Override
        public void result(ApiBankAccount[] result) {
            if (result != null) {
                // Arrays.asList gives a fixed-size list backed by the returned array.
                BusProvider.getInstance().post(new ListNigeriaBankAccountResponseEvent(Arrays.asList(result)));
            }
        }
    }

    /**
     * The list is never null, because listFreeBets defaults it to an empty list.
     */
    private class ListFreeBetsTask extends BaseClientUiTask<Void, ApiFreeBetsList> {

        @Override
        public ApiFreeBetsList asyncCall(Void request) {
            return listFreeBets();
        }

        @Override
        public void result(ApiFreeBetsList result) {
            // Posts only the list, not the ApiFreeBetsList wrapper.
            BusProvider.getInstance().post(new ListFreeBetsResponseEvent(result.getFreeBetsList()));
        }
    }

    /**
     * Joins two requests in one background call: the account list and, when needed, the bank
     * names.
     */
    private class ListBankAccountTask extends BaseClientUiTask<Void, ApiPaymentData> {

        @Override
        public ApiPaymentData asyncCall(Void request) {
            // The bank-name steps below modify this same object before it is returned.
            final ApiPaymentData data = listBankAccounts();
            // Bank names are fetched only once, when the app config asks for them
            if (AppUi.get().loadBankNames() && !BankNameUtils.isLoad()) {
                // The second request runs right after the account list. If it throws, asyncCall
                // ends without returning, so the accounts already fetched are not passed on.
                final ApiObject object = listNigeriaBankNames();
                if (object.getData() != null && object.getData().getPayment() != null) {
                    List<String> banks = object.getData().getPayment().getBanks();
                    // A null banks list from the server becomes an empty list.
                    banks = banks == null ? new LinkedList<>() : banks;
                    data.setBanks(banks);
                }
            } else if (!BankNameUtils.isLoad()) {
                data.setBanks(new LinkedList<>());
            }
            return data;
        }

        @Override
        public void result(ApiPaymentData result) {
            // A null account list is replaced with an empty one, while banks is passed on
            // unchanged and may be null.
            final ListBankAccountResponseEvent event = new ListBankAccountResponseEvent(result.getBankAccounts() == null ? new LinkedList<>() : result.getBankAccounts());
            event.setBanks(result.getBanks());
            BusProvider.getInstance().post(event);
        }
    }

    private class GetVerifiedTask extends BaseClientUiTask<Void, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(Void body) {
            return getNigeriaVerified();
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            // Posts only the verified flag from the response.
            BusProvider.getInstance().post(new GetVerifiedResponseEvent(result.getVerified()));
        }
    }

    private class GetStatusTask extends BaseClientUiTask<Void, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(Void body) {
            return getNigeriaStatus();
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            // getNigeriaStatus returns null when the call fails
            if (result != null) {
                // Posts only the pending value of the status response.
                BusProvider.getInstance().post(new GetStatusResponseEvent(result.getPending()));
            }
        }
    }

    private class GetBvnTask extends BaseClientUiTask<Void, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(Void body) {
            return getNigeriaBvn();
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            // A missing BVN value is replaced with an empty string, so the event never carries
            // null.
            String value = result.getValue();
            value = value == null ? "" : value;
            BusProvider.getInstance().post(new GetBvnResponseEvent(value));
        }
    }

    private class GetBvnEditableTask extends BaseClientUiTask<Void, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(Void body) {
            return getNigeriaEditable();
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            // Posts only the editable flag of the response.
            BusProvider.getInstance().post(new GetEditableResponseEvent(result.getEditable()));
        }
    }

    private class GetBankSearchTask extends BaseClientUiTask<String, ApiBankSearchResponse[]> {

        @Override
        public ApiBankSearchResponse[] asyncCall(String body) {
            return getNigeriaSearchBanks(body);
        }

        @Override
        public void result(ApiBankSearchResponse[] result) {
            // The event is posted even when the array is null, so subscribers must handle a null
            // result.
            BusProvider.getInstance().post(new GetBankSearchResponseEvent(result));
            // getNigeriaSearchBanks returns null when the call fails
            if (result != null) {
                for (ApiBankSearchResponse response : result) {
                    // Each match is logged at info level with its name and id.
                    Timber.i("Bank Name: %s, Bank ID: %d", response.getBankName(), response.getBankId());
                }
            }
        }
    }

    private class GetBankNameTask extends BaseClientUiTask<String, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(String name) {
            return getNigeriaBankNames(name);
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            // Posts only when both bankId and bankName are present; otherwise nothing goes on the
            // bus.
            if (result != null) {
                final Integer bankId = result.getBankId();
                final String bankName = result.getBankName();

                if (bankId != null && bankName != null) {
                    BusProvider.getInstance().post(new GetBankNameResponse(bankId, bankName));
                }
            } else {
                // The null case is logged at error level and no event is posted.
                Timber.e("Received null ApiBankNigeriaResponse.");
            }
        }
    }

    private class DepositRequestTask extends BaseClientUiTask<ApiDepositRequest, DepositResponseEvent> {

        @Override
        public DepositResponseEvent asyncCall(ApiDepositRequest depositRequest) {
            return depositRequest(depositRequest);
        }

        @Override
        public void result(DepositResponseEvent result) {
            // Posts the event carrying the deposit iFrame.
            BusProvider.getInstance().post(result);
        }

    }

    private class DeactivateBankAccountTask extends BaseClientUiTask<Long, ApiObject> {

        @Override
        public ApiObject asyncCall(Long id) {
            // The Long id is sent in its string form as BANK_ACCOUNT_ID.
            return deactivateBankAccount(id.toString());
        }

        @Override
        public void result(ApiObject result) {
            // Uses the null-safe helper; when there is no message, only a log line is written and
            // no event is posted.
            String message = getMessageFromResult(result);
            if (message != null) {
                BusProvider.getInstance().post(new DeactivateBankAccountResponseEvent(message));
            } else {
                Timber.e("Failed to retrieve message from result during deactivation.");
            }
        }
    }

    /**
     * Inner, not static, so each subclass can call the handler's REST methods. Every task in this
     * handler extends it, which gives them all the same failure handling.
     */
    abstract class BaseClientUiTask<I, O> implements UiTask<I, O> {

        @Override
        public void apiException(ApiException apiException) {
            Timber.e("API error: " + apiException.toString());
            // The exception object itself is posted, so an ApiException subscriber gets failures
            // from every task and cannot tell which request caused one.
            BusProvider.getInstance().post(apiException);
        }

        @Override
        public void networkException(NetworkException networkException) {
            Timber.e("Network error: " + networkException.toString());
            // Network failures are handled the same way: logged, then the NetworkException itself
            // is posted.
            BusProvider.getInstance().post(networkException);
        }
    }

    /**
     * Adds a Nigerian account and posts the first apiAction message as AddBankAccountResponse.
     */
    private class AddNigeriaBankAccountTask extends BaseClientUiTask<AddNigeriaBankAccountRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(AddNigeriaBankAccountRequest request) {
            return addNigeriaBankAccount(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {

            String message = result.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new AddBankAccountResponse(message));
        }
    }

    /**
     * Same as the Nigeria add, using the foreign-account URL.
     */
    private class AddForeignBankAccountTask extends BaseClientUiTask<AddForeignBankAccountRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(AddForeignBankAccountRequest request) {
            return addForeignBankAccount(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            String message = result.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new AddBankAccountResponse(message));
        }
    }

    /**
     * Same as the other add tasks, using the domestic-account URL.
     */
    private class AddDomesitcBankAccountTask extends BaseClientUiTask<AddDomesticBankAccountRequest, ApiObject> {

        @Override
        public ApiObject asyncCall(AddDomesticBankAccountRequest request) {
            return addDomesticBankAccount(request.getRequest());
        }

        @Override
        public void result(ApiObject result) {
            String message = result.getData().getApiAction().getMessages().get(0);
            BusProvider.getInstance().post(new AddBankAccountResponse(message));
        }
    }

    private class AddAccountBvnTask extends BaseClientUiTask<AddAccountBvnRequestBody, ApiBankNigeriaResponse> {

        @Override
        public ApiBankNigeriaResponse asyncCall(AddAccountBvnRequestBody body) {
            return addNigeriaBankAccountBvn(body);
        }

        @Override
        public void result(ApiBankNigeriaResponse result) {
            // Posts only the message of the add-BVN response.
            BusProvider.getInstance().post(new AddAccountBvnResponseEvent(result.getMessage()));
        }
    }

    private class ActivateBankAccountTask extends BaseClientUiTask<Long, ApiObject> {

        @Override
        public ApiObject asyncCall(Long id) {
            // Same as deactivate, sending the id as BANK_ACCOUNT_ID to the activate URL.
            return activateBankAccount(id.toString());
        }

        @Override
        public void result(ApiObject result) {
            String message = getMessageFromResult(result);
            if (message != null) {
                BusProvider.getInstance().post(new ActivateBankAccountResponseEvent(message));
            } else {
                // A missing message is logged at warning level, while deactivation logs it as an
                // error; in both cases no event is posted.
                Timber.w("Failed to retrieve message from result during activation.");
            }
        }
    }
}
