/*
 * Loads the client's money transactions of one type and posts them on the bus, with one shared
 * instance doing all the work. A TransactionHistoryTypeRequestEvent reaches
 * transactionHistoryTypeListener, which hands it to the task handler together with the single
 * TransactionHistoryByTypeTask. The task's asyncCall calls listTransactionByType with the event's
 * type and dates. Its result posts a TransactionHistoryTypeResponseEvent. The REST factory and
 * task handler are fixed when the instance is built and are used by every request.
 */
package pellenia.base.payment.impl;

import com.squareup.otto.Subscribe;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.payment.transaction.ApiTransaction;
import pellenia.base.base.bus.BusProvider;
import pellenia.base.base.bus.impl.AbstractEventHandler;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;
import pellenia.base.oldticket.handler.impl.AsyncTaskHandler;
import pellenia.base.oldticket.rest.RestCommand;
import pellenia.base.oldticket.rest.RestCommandFactory;
import pellenia.base.payment.event.transaction.TransactionHistoryTypeRequestEvent;
import pellenia.base.payment.event.transaction.TransactionHistoryTypeResponseEvent;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Single shared handler that takes money-transaction history requests from the bus, loads the
 * client's transactions of the asked type (and dates) and posts them back as a response event.
 */
public class TransactionHistoryHandlerImpl extends AbstractEventHandler {

    /**
     * Stays null until the first getInstance call and is never replaced after that.
     */
    private static TransactionHistoryHandlerImpl ourInstance;

    /**
     * One task object serves every request; it holds no state of its own and reads all input from
     * the event it is given.
     */
    private final UiTask<TransactionHistoryTypeRequestEvent, List<ApiTransaction>> transactionHistoryByType = new TransactionHistoryByTypeTask();

    private final RestCommandFactory restCommandFactory;
    private final TaskHandler taskHandler;

    /**
     * Private, so getInstance is the only way to obtain a handler; both collaborators are taken
     * from shared providers instead of being passed in.
     */
    private TransactionHistoryHandlerImpl() {
        restCommandFactory = BeanUtils.restFactory();
        taskHandler = AsyncTaskHandler.INSTANCE;
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static TransactionHistoryHandlerImpl getInstance() {
        if (ourInstance == null) {
            ourInstance = new TransactionHistoryHandlerImpl();
        }
        return ourInstance;
    }

    @Subscribe
    public void transactionHistoryTypeListener(TransactionHistoryTypeRequestEvent event) {
        // The listener does no loading itself; the loading runs in the task's asyncCall, and its
        // return value goes to result.
        taskHandler.process(transactionHistoryByType, event);
    }

    /**
     * The dated URL is used when both dates are given, otherwise the whole history of the type.
     * A response without history gives an empty list.
     */
    public List<ApiTransaction> listTransactionByType(String type, String from, String to) {
        // Both dates must be present for a dated query; for example, from "01.02" with to null
        // falls back to the undated URL and drops the from date.
        final boolean dated = from != null && to != null;
        // The type and LANG parameters go on every request, dated or not.
        RestCommand command = restCommandFactory.createSecure()
                .addResourceUrl(dated ? app.getTransactionHistoryTypeDate() : app.getTransactionHistoryType())
                .addParameter("type", type)
                .addParameter("LANG", getLang());
        if (dated) {
            // The command returned by addParameter is kept, so the date parameters join the same
            // request.
            command = command.addParameter("from", from).addParameter("to", to);
        }
        final ApiObject result = command.get(ApiObject.class);
        // A null at any level, from the whole answer down to the transaction list, gives an empty
        // list, so this method never returns null.
        if (result == null || result.getData() == null || result.getData().getTransactionHistory() == null
                || result.getData().getTransactionHistory().getTransactions() == null) {
            // A fresh list on each call, so no caller shares the empty result with another.
            return new LinkedList<>();
        }
        return result.getData().getTransactionHistory().getTransactions();
    }

    private class TransactionHistoryByTypeTask extends BaseClientUiTask<TransactionHistoryTypeRequestEvent, List<ApiTransaction>> {
        @Override
        public List<ApiTransaction> asyncCall(TransactionHistoryTypeRequestEvent input) {
            // The dates go through unchanged, so a request missing either date gets the whole
            // history of the type.
            return listTransactionByType(input.getType(), input.getFrom(), input.getTo());
        }

        @Override
        public void result(List<ApiTransaction> transactions) {
            // The list from listTransactionByType is never null, so an empty history logs 0 here.
            Timber.d("TransactionHistoryByTypeTask.result -> %s", transactions.size());
            // An empty list is still posted, so a finished load always answers with an event.
            BusProvider.getInstance().post(new TransactionHistoryTypeResponseEvent(transactions));
        }
    }
}
