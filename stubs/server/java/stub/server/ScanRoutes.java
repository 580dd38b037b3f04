// Stand-in for the operator's check of a scanned or typed code (ticket scanner, retail credit):
// GET /native/android/bp/credit/check/{GUID} tells a placed ticket (its code is returned as the
// first ticket of data.ticketHistory) from a retail credit (data.creditCheck with its amount; used
// credits answer 409 with a payment error carrying the amount) from an unknown code; the credit
// deposit moves an unused credit to the logged-in client's balance (less the branch's transfer
// fee); the fee in percent is read before the transfer.
package stub.server;

import java.math.BigDecimal;
import java.util.Map;

final class ScanRoutes {

    private ScanRoutes() {
    }

    static void register(Router r, StubState s) {
        r.get("/native/android/bp/credit/check/{SPORT_BOX_GUID}", ex -> check(ex, s));
        r.get("/native/android/bp/credit/deposit/create/{SPORT_BOX_GUID}", ex -> deposit(ex, s));
        r.get("/native/android/bp/client/transferToOnlinePercentageFee/guid/{GUID}", ex -> fee(ex, s));
    }

    /** ApiObject data {creditCheck: ApiCreditCheck, ticketHistory: {tickets: [ApiHistoryTicket]}}. */
    private static void check(Exchange ex, StubState s) {
        String code = ex.param("SPORT_BOX_GUID").trim();
        RetailCredit credit = s.retailCredits.get(code);
        if (credit != null) {
            if (credit.usedBy != null) {
                ex.json(409, paymentError("This credit has already been used.", credit));
                return;
            }
            boolean expired = credit.expired(s.now());
            ex.ok(Json.apiOk(Json.obj("creditCheck", Json.obj(
                    "success", true,
                    "credit", true,
                    "ticket", false,
                    "transfer", !expired,
                    "errorCode", expired ? "expired" : null,
                    "message", expired ? "This credit has expired." : null,
                    "amount", Json.money(credit.amount),
                    "currency", credit.currency))));
            return;
        }
        PlacedTicket ticket = placedTicket(s, code);
        if (ticket != null) {
            boolean won = "won".equalsIgnoreCase(ticket.status);
            ex.ok(Json.apiOk(Json.obj(
                    "creditCheck", Json.obj(
                            "success", true, "credit", false, "ticket", true, "transfer", won,
                            "amount", won ? Json.money(ticket.amountWon) : null,
                            "currency", "USD"),
                    "ticketHistory", Json.obj("tickets", Json.list(Json.obj(
                            "ticketCode", ticket.code, "ticketType", ticket.type, "currency", "USD"))))));
            return;
        }
        ex.ok(Json.apiOk(Json.obj("creditCheck", Json.obj(
                "success", false, "credit", false, "ticket", false, "transfer", false,
                "errorCode", "not_found",
                "message", "No ticket or credit exists with this code."))));
    }

    /** Moves an unused, unexpired credit to the client's balance; answer data.action ok with the message. */
    private static void deposit(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String code = ex.param("SPORT_BOX_GUID").trim();
        synchronized (s) {
            RetailCredit credit = s.retailCredits.get(code);
            if (credit == null) {
                ex.json(409, Json.obj("errors", Json.obj("payment", Json.obj("message", "No credit exists with this code."))));
                return;
            }
            if (credit.usedBy != null) {
                ex.json(409, paymentError("This credit has already been used.", credit));
                return;
            }
            if (credit.expired(s.now())) {
                ex.json(409, paymentError("This credit has expired.", credit));
                return;
            }
            BigDecimal value = credit.transferValue();
            credit.usedBy = c.login;
            credit.used = s.now();
            c.balance = c.balance.add(value);
            c.transactions.add(new ClientItems.Transaction(s.nextId("T"), "DEPOSIT", value, c.balance, "credit " + code, s.now()));
            String message = Json.money(value) + " " + credit.currency + " were transferred to your account.";
            ex.ok(Json.obj("data", Json.obj(
                    "client", c.balanceJson(),
                    "action", Json.obj("status", "ok", "mesages", Json.list(message)))));
        }
    }

    /** ApiClientTransferToOnlinePercentageFee {isSuccessed, Result}: the fee of the credit's transfer in percent. */
    private static void fee(Exchange ex, StubState s) {
        RetailCredit credit = s.retailCredits.get(ex.param("GUID").trim());
        ex.ok(Json.obj("isSuccessed", credit != null, "Result", credit == null ? 0 : credit.transferFeePercent));
    }

    private static PlacedTicket placedTicket(StubState s, String code) {
        synchronized (s.placedTickets) {
            for (PlacedTicket t : s.placedTickets) {
                if (t.code.equalsIgnoreCase(code)) {
                    return t;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> paymentError(String message, RetailCredit credit) {
        return Json.obj("errors", Json.obj("payment", Json.obj(
                "message", message, "amount", Json.money(credit.amount), "currency", credit.currency)));
    }
}
