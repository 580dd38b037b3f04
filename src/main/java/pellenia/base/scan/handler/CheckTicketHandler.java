/*
 * Credit operations for tickets: check a ticket, deposit by ticket guid, create and cancel
 * withdrawals, and list deposits and withdrawals. Each returns the server's raw ApiObject reply.
 */
package pellenia.base.scan.handler;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.base.bus.EventHandler;

public interface CheckTicketHandler extends EventHandler {

    ApiObject checkTicketCredit(String guid);

    ApiObject createCreditDeposit(String guid);

    ApiObject listCreditDeposit();

    ApiObject createCreditWithdrawal(Double vklad);

    ApiObject cancelCreditWithdrawal(String guid);

    ApiObject listCreditWithdrawal();
}
