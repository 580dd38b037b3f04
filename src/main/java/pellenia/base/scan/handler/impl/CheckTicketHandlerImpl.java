/*
 * Turns credit request events from the Otto bus into secure REST calls and posts the replies back
 * as response events. Each @Subscribe listener hands its request's value to taskHandler together
 * with a task object. The task's asyncCall calls the matching interface method, which builds a
 * secure GET to a URL taken from the inherited app. Its result method then picks the needed part
 * of the ApiObject and posts a response event. API and network failures are posted on the same bus
 * as the exception objects themselves. get creates one shared instance lazily.
 */
package pellenia.base.scan.handler.impl;

import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.history.credit.ApiHistoryCredit;
import pellenia.base.api.dto.history.ticket.ApiClientTicketHistory;
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket;
import pellenia.base.api.dto.payment.credit.ApiCredit;
import pellenia.base.api.dto.payment.credit.ApiCreditCheck;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.exception.ApiException;
import pellenia.base.exception.NetworkException;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.scan.event.request.CancelCreditWithdrawalRequest;
import pellenia.base.scan.event.request.CheckTicketCreditRequest;
import pellenia.base.scan.event.request.CreateCreditDepositRequest;
import pellenia.base.scan.event.request.CreateCreditWithdrawalRequest;
import pellenia.base.scan.event.request.ListCreditDepositRequest;
import pellenia.base.scan.event.request.ListCreditWithdrawalRequest;
import pellenia.base.scan.event.response.CancelCreditWithdrawalResponse;
import pellenia.base.scan.event.response.CheckTicketCreditResponse;
import pellenia.base.scan.event.response.CreateCreditDepositResponse;
import pellenia.base.scan.event.response.CreateCreditWithdrawalResponse;
import pellenia.base.scan.event.response.ListCreditDepositResponse;
import pellenia.base.scan.event.response.ListCreditWithdrawalResponse;
import pellenia.base.scan.handler.CheckTicketHandler;

import java.util.List;

public class CheckTicketHandlerImpl extends AbstractEventHandler implements CheckTicketHandler {
    /**
     * Set by get on its first call; the constructor is private, so get is the only way to obtain a
     * handler.
     */
    private static CheckTicketHandler INSTANCE;

    private RestCommandFactory restFactory;
    /**
     * Receives each task object with the value taken from a request event; the task carries both
     * the REST call and the handling of its reply.
     */
    private TaskHandler taskHandler;

    /**
     * One task object per operation, reused for every request of that kind; the first type
     * parameter is the input taken from the request event and the second is the ApiObject reply.
     */
    private UiTask<String, ApiObject> checkTicketCredit = new CheckTicketTask();
    private UiTask<String, ApiObject> createCreditDeposit = new CreateCreditDepositTask();
    private UiTask<Void, ApiObject> listCreditDeposit = new ListCreditDepositTask();
    private UiTask<Double, ApiObject> createCreditWithdrawal = new CreateCreditWithdrawalTask();
    private UiTask<String, ApiObject> cancelCreditWithdrawal = new CancelCreditWithdrawalTask();
    private UiTask<Void, ApiObject> listCreditWithdrawal = new ListCreditWithdrawalTask();

    /**
     * Query parameter names: SPORT_BOX_GUID carries a ticket or withdrawal guid, and AMOUNT
     * carries the withdrawal amount.
     */
    private static final String SPORT_BOX_GUID = "SPORT_BOX_GUID";
    private static final String AMOUNT = "AMOUNT";

    private CheckTicketHandlerImpl(RestCommandFactory restFactory,
                                   TaskHandler taskHandler) {
        this.restFactory = restFactory;
        this.taskHandler = taskHandler;
    }

    /**
     * Builds the instance on the first call, using the rest factory from BeanUtils and the shared
     * AsyncTaskHandler, and returns that same instance on every later call.
     */
    public static CheckTicketHandler get() {
        if (INSTANCE == null) {
            INSTANCE = new CheckTicketHandlerImpl(BeanUtils.restFactory(), AsyncTaskHandler.INSTANCE);
        }
        return INSTANCE;
    }

    @Override
    public ApiObject checkTicketCredit(String guid) {
        // Sends the guid as SPORT_BOX_GUID and reads the reply as ApiObject.
        ApiObject body = restFactory.createSecure()
                .addResourceUrl(app.getBpTicketCheckUrl())
                .addParameter(SPORT_BOX_GUID, guid)
                .get(ApiObject.class);
        // Copies the checked guid onto the credit check, so the credit check that CheckTicketTask
        // posts carries the guid it was built for.
        body.getData().getCreditCheck().setGuid(guid);
        return body;
    }

    @Override
    public ApiObject createCreditDeposit(String guid) {
        // Same request shape as checkTicketCredit, sent to the deposit URL; the reply is returned
        // unchanged and CreateCreditDepositTask reads its action status and message.
        ApiObject body = restFactory.createSecure()
                .addResourceUrl(app.getBpCreateCreditDepositUrl())
                .addParameter(SPORT_BOX_GUID, guid)
                .get(ApiObject.class);
        return body;
    }

    @Override
    public ApiObject listCreditDeposit() {
        // Takes no parameters; ListCreditDepositTask reads the deposit list from the credit
        // history part of this reply.
        ApiObject body = restFactory.createSecure()
                .addResourceUrl(app.getBpListCreditDepositUrl())
                .get(ApiObject.class);
        return body;
    }

    @Override
    public ApiObject createCreditWithdrawal(Double vklad) {
        // The amount is sent as Double.toString text, so 25.0 goes out as "25.0"; a null amount
        // throws NullPointerException before any request is built.
        ApiObject body = restFactory.createSecure()
                .addResourceUrl(app.getBpCreateCreditWithdrawalUrl())
                .addParameter(AMOUNT, vklad.toString())
                .get(ApiObject.class);
        return body;
    }

    @Override
    public ApiObject cancelCreditWithdrawal(String guid) {
        // Sends the guid of the withdrawal to cancel as SPORT_BOX_GUID to the cancel URL.
        ApiObject body = restFactory.createSecure()
                .addResourceUrl(app.getBpCancelCreditWithdrawalUrl())
                .addParameter(SPORT_BOX_GUID, guid)
                .get(ApiObject.class);
        return body;
    }

    @Override
    public ApiObject listCreditWithdrawal() {
        // Counterpart of listCreditDeposit; the reply has the same credit history shape, from
        // which ListCreditWithdrawalTask reads the withdrawal list.
        ApiObject body = restFactory.createSecure()
                .addResourceUrl(app.getBpListCreditWithdrawalUrl())
                .get(ApiObject.class);
        return body;
    }

    /**
     * Otto delivers posted CheckTicketCreditRequest events here by parameter type; like every
     * listener below, it only forwards the request's value, and the REST call happens inside the
     * task.
     */
    @Subscribe
    public void checkTicketCreditListener(CheckTicketCreditRequest request) {
        // request.getCode supplies the guid that CheckTicketTask passes to checkTicketCredit.
        taskHandler.process(checkTicketCredit, request.getCode());
    }

    @Subscribe
    public void creditDepositListener(CreateCreditDepositRequest request) {
        taskHandler.process(createCreditDeposit, request.getCode());
    }

    @Subscribe
    public void listCreditDepositListener(ListCreditDepositRequest request) {
        // List requests carry no input, so null fills the Void argument of the task.
        taskHandler.process(listCreditDeposit, null);
    }

    @Subscribe
    public void createWithdrawalListener(CreateCreditWithdrawalRequest request) {
        // The credit amount is passed on unchanged and becomes the AMOUNT parameter in
        // createCreditWithdrawal.
        taskHandler.process(createCreditWithdrawal, request.getCredit());
    }

    @Subscribe
    public void cancelWithdrawalListener(CancelCreditWithdrawalRequest request) {
        taskHandler.process(cancelCreditWithdrawal, request.getGuid());
    }

    @Subscribe
    public void listCreditWithdrawalListner(ListCreditWithdrawalRequest request) {
        taskHandler.process(listCreditWithdrawal, null);
    }

    /**
     * Check task: asyncCall makes the credit check request, and result posts a
     * CheckTicketCreditResponse.
     */
    public class CheckTicketTask extends BaseClientUiTask<String, ApiObject> {
        @Override
        public ApiObject asyncCall(String guid) {
            return checkTicketCredit(guid);
        }

        @Override
        public void result(ApiObject result) {
            ApiCreditCheck creditCheck = result.getData().getCreditCheck();
            ApiClientTicketHistory clientTicketHistory = result.getData().getTicketHistory();
            ApiHistoryTicket ticket = null;
            // Uses the first ticket of the history. A missing history, a missing list or an empty
            // list leaves ticket null; a list of two tickets yields the one at index 0.
            if (clientTicketHistory != null && clientTicketHistory.getApiTickets() != null && clientTicketHistory.getApiTickets().size() > 0) {
                ticket = clientTicketHistory.getApiTickets().get(0);
            }
            CheckTicketCreditResponse creditCheckEvent = new CheckTicketCreditResponse(creditCheck, ticket);
            BusProvider.getInstance().post(creditCheckEvent);
        }
    }

    public class CreateCreditDepositTask extends BaseClientUiTask<String, ApiObject> {
        @Override
        public ApiObject asyncCall(String guid) {
            return createCreditDeposit(guid);
        }

        @Override
        public void result(ApiObject result) {
            // Posts the reply's action status and action message as the deposit outcome.
            CreateCreditDepositResponse creditCheckEvent = new CreateCreditDepositResponse(result.getData().getActionStatus(), result.getData().getApiActionMessage());
            BusProvider.getInstance().post(creditCheckEvent);
        }
    }

    public class ListCreditDepositTask extends BaseClientUiTask<Void, ApiObject> {
        @Override
        public ApiObject asyncCall(Void nope) {
            return listCreditDeposit();
        }

        @Override
        public void result(ApiObject result) {
            // The deposit list comes from the credit history section; ListCreditWithdrawalTask
            // reads the withdrawal list from the same section.
            List<ApiHistoryCredit> data = result.getData().getCreditHistory().getApiDeposit();
            ListCreditDepositResponse creditDepositEvent = new ListCreditDepositResponse(data);
            BusProvider.getInstance().post(creditDepositEvent);
        }
    }

    public class CreateCreditWithdrawalTask extends BaseClientUiTask<Double, ApiObject> {
        @Override
        public ApiObject asyncCall(Double vklad) {
            return createCreditWithdrawal(vklad);
        }

        @Override
        public void result(ApiObject result) {
            // Posts the reply's credit data as the result of the created withdrawal.
            ApiCredit data = result.getData().getCreditData();
            CreateCreditWithdrawalResponse createCreditWithdrawalResponse = new CreateCreditWithdrawalResponse(data);
            BusProvider.getInstance().post(createCreditWithdrawalResponse);
        }
    }

    public class CancelCreditWithdrawalTask extends BaseClientUiTask<String, ApiObject> {
        @Override
        public ApiObject asyncCall(String type) {
            return cancelCreditWithdrawal(type);
        }

        @Override
        public void result(ApiObject result) {
            System.out.println(result);
            CancelCreditWithdrawalResponse cancelCreditWithdrawalResponse = new CancelCreditWithdrawalResponse("test");
            BusProvider.getInstance().post(cancelCreditWithdrawalResponse);
        }
    }

    public class ListCreditWithdrawalTask extends BaseClientUiTask<Void, ApiObject> {
        @Override
        public ApiObject asyncCall(Void nope) {
            return listCreditWithdrawal();
        }

        @Override
        public void result(ApiObject result) {
            // Reads the withdrawal side of the credit history section of the reply.
            List<ApiHistoryCredit> data = result.getData().getCreditHistory().getApiWithdrawal();
            ListCreditWithdrawalResponse listCreditWithdrawalResponse = new ListCreditWithdrawalResponse(data);
            BusProvider.getInstance().post(listCreditWithdrawalResponse);
        }
    }

    /**
     * Failure handling shared by all six tasks: API and network exceptions are posted on the bus
     * as they are, so subscribers to those exception types receive the failure.
     */
    abstract class BaseClientUiTask<I, O> implements UiTask<I, O> {

        @Override
        public void apiException(ApiException exception) {
            BusProvider.getInstance().post(exception);
        }

        @Override
        public void networkException(NetworkException exception) {
            BusProvider.getInstance().post(exception);
        }
    }
}
