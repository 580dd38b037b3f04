// Stand-in for the operator's central payment API of the bank account type "bvn" (PaymentHandlerImp,
// App.paymentAccountNigeria*): the client's BVN (bank verification number), the client's accounts
// (account number, bank, BVN) and their verification, and the banks to search and name. Each
// account is one of PaymentBook.bankAccounts (its iban holds the account number), so withdrawals
// pay to it as to any other. Everything needs a logged-in client and is answered from PaymentBook.
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BvnRoutes {

    private static final String C = "/central/payment";
    /** The message key the app takes for an accepted verification request. */
    static final String VERIFICATION_SENT = "app_central_payment_bank_account_verification";

    private BvnRoutes() {
    }

    static void register(Router r, StubState s) {
        r.get(C + "/bank/accounts", ex -> accounts(ex, s));
        r.post(C + "/bank/accounts/bvn", ex -> save(ex, s, false));
        r.put(C + "/bank/accounts/bvn", ex -> save(ex, s, true));
        r.post(C + "/bank/accounts/verification", ex -> verify(ex, s));
        r.get(C + "/bank/accounts/verification/pending/status", ex -> pending(ex, s));
        r.get(C + "/bank/accounts/verification/status", ex -> verified(ex, s));
        r.get(C + "/client/bvn", ex -> clientBvn(ex, s));
        r.put(C + "/client/bvn", ex -> updateClientBvn(ex, s));
        r.get(C + "/client/bank/{name}", ex -> bankByName(ex, s));
        r.get(C + "/client/bank/search/{text}", ex -> searchBanks(ex, s));
    }

    /** The client's accounts (ApiBankAccount[]: the bank account list's fields). */
    private static void accounts(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (PaymentBook.BankAccount a : s.payments.bankAccounts(c.login)) {
            list.add(Json.obj(
                    "id", a.id,
                    "bankAccount", a.iban,
                    "bankAccountID", String.valueOf(a.id),
                    "bankAccountNumber", a.iban,
                    "bankName", a.bankName,
                    "bvn", a.bvn,
                    "canEdit", !a.verified && !a.verificationRequested,
                    "isVerificationRequested", a.verificationRequested && !a.verified,
                    "isverified", a.verified ? "Y" : "N",
                    "status", a.status));
        }
        ex.ok(list);
    }

    /**
     * Body: AddAccountBvnRequestBody {bankAccountNumber, bankId, bvn, password}, or
     * UpdateAccountBvnRequestBody with the bankAccountId to change. The password must be the
     * client's, the account number ten digits, the bank one of the list; the BVN ten digits and,
     * once the client has one, the client's (the first account's BVN becomes the client's). A
     * changed account waits for verification again.
     */
    private static void save(Exchange ex, StubState s, boolean update) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String number = digits(Json.text(req, "bankAccountNumber"));
        String bvn = digits(Json.text(req, "bvn"));
        String bankId = Json.text(req, "bankId");
        String clientBvn = s.payments.bvns.get(c.login.toLowerCase());
        PaymentBook.BankAccount account = null;
        if (update) {
            String id = Json.text(req, "bankAccountId");
            account = id == null ? null : s.payments.bankAccount(c.login, parse(id));
        }
        // Field names as the app's bank account form keys its validators (BankAccountField).
        String field = "global";
        String refusal = null;
        if (update && account == null) {
            refusal = "Unknown bank account.";
        } else if (!c.password.equals(Json.text(req, "password"))) {
            field = "password";
            refusal = "The password is not correct.";
        } else if (!number.matches("\\d{10}")) {
            field = "bankAccountNumber";
            refusal = "The account number must have 10 digits.";
        } else if (bankId == null || !s.payments.nigeriaBanks.containsKey((int) parse(bankId))) {
            refusal = "Unknown bank.";
        } else if (!bvn.matches("\\d{10}")) {
            field = "bankAccountId";
            refusal = "The BVN is not valid.";
        } else if (clientBvn != null && !clientBvn.equals(bvn)) {
            field = "bankAccountId";
            refusal = "The BVN is not the one of your personal information.";
        } else {
            for (PaymentBook.BankAccount other : s.payments.bankAccounts(c.login)) {
                if (other != account && number.equals(digits(other.iban))) {
                    field = "bankAccountNumber";
                    refusal = "This bank account is already registered.";
                }
            }
        }
        if (refusal != null) {
            ex.json(409, refused(field, refusal));
            return;
        }
        int bank = (int) parse(bankId);
        if (account == null) {
            s.payments.addBvnAccount(c.login, number, bank, bvn);
        } else {
            account.iban = number;
            account.bankId = bank;
            account.bankName = s.payments.nigeriaBanks.get(bank);
            account.bvn = bvn;
            account.verified = false;
            account.verificationRequested = false;
        }
        s.payments.bvns.putIfAbsent(c.login.toLowerCase(), bvn);
        ex.ok(Json.obj("message", update ? "The bank account was changed." : "The bank account was added."));
    }

    /** Body: {bankAccountId}. The account (with its BVN) waits for the bank's verification. */
    private static void verify(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String id = Json.text(ex.json(), "bankAccountId");
        PaymentBook.BankAccount a = id == null ? null : s.payments.bankAccount(c.login, parse(id));
        if (a == null || a.bvn == null) {
            ex.json(409, refused("global", a == null ? "Unknown bank account." : "The bank account has no BVN."));
            return;
        }
        a.verificationRequested = true;
        ex.ok(Json.obj("message", VERIFICATION_SENT, "bankAccountId", a.id, "pending", !a.verified));
    }

    /** {pending}: some account of the client waits for verification. */
    private static void pending(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.ok(Json.obj("pending", s.payments.bankAccounts(c.login).stream().anyMatch(a -> a.verificationRequested && !a.verified)));
        }
    }

    /** {verified}: some account of the client is verified. */
    private static void verified(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.ok(Json.obj("verified", s.payments.bankAccounts(c.login).stream().anyMatch(a -> a.verified)));
        }
    }

    /** {key, value}: the client's BVN (no value while the client has none). */
    private static void clientBvn(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.ok(Json.obj("key", "bvn", "value", s.payments.bvns.get(c.login.toLowerCase())));
        }
    }

    /** Body: UpdateBvnRequestBody {bvn}: ten digits; kept while no account waits for verification. */
    private static void updateClientBvn(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String bvn = digits(Json.text(ex.json(), "bvn"));
        String refusal = null;
        if (!bvn.matches("\\d{10}")) {
            refusal = "The BVN is not valid.";
        } else if (s.payments.bankAccounts(c.login).stream().anyMatch(a -> a.verificationRequested && !a.verified)) {
            refusal = "The BVN can't be changed while a bank account waits for verification.";
        }
        if (refusal != null) {
            ex.json(409, refused("global", refusal));
            return;
        }
        s.payments.bvns.put(c.login.toLowerCase(), bvn);
        ex.ok(Json.obj("key", "bvn", "value", bvn, "message", "The BVN was saved."));
    }

    /** {bankId, bankName} of the bank of this name. */
    private static void bankByName(Exchange ex, StubState s) {
        if (Sessions.requireClient(ex) == null) {
            return;
        }
        for (Map.Entry<Integer, String> bank : s.payments.nigeriaBanks.entrySet()) {
            if (bank.getValue().equalsIgnoreCase(ex.param("name").trim())) {
                ex.ok(Json.obj("bankId", bank.getKey(), "bankName", bank.getValue()));
                return;
            }
        }
        ex.json(404, refused("global", "Unknown bank."));
    }

    /** [{bankName, bankId}] of the banks whose name holds the text. */
    private static void searchBanks(Exchange ex, StubState s) {
        if (Sessions.requireClient(ex) == null) {
            return;
        }
        String text = ex.param("text").trim().toLowerCase();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String> bank : s.payments.nigeriaBanks.entrySet()) {
            if (bank.getValue().toLowerCase().contains(text)) {
                list.add(Json.obj("bankName", bank.getValue(), "bankId", bank.getKey()));
            }
        }
        ex.ok(list);
    }

    /** A refused action: the message as the validation error of the form's field. */
    private static Map<String, Object> refused(String field, String message) {
        return Json.obj(
                "message", message,
                "data", Json.obj("action", Json.obj("status", "nok", "mesages", Json.list(message))),
                "errors", Json.obj("validation", Json.list(Json.obj("field", field, "messages", Json.list(message)))));
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    private static long parse(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
