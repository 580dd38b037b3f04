// Stand-in for the operator's payment API (notes/api.md, PaymentHandlerImp, PaymentApi, PaymentsApi,
// TransactionHistoryHandlerImpl): deposit methods, deposit create and check at the payment gateway
// (the gateway never takes money: a deposit stays waiting until a test calls
// StubState.markDepositPaid), withdrawal methods, fee-free amount, create, check and cancel of the
// pending withdrawal, withdrawal by code (create and history), bank accounts (list, add, edit,
// deactivate, activate, remove; those of the type "bvn" in BvnRoutes), payment cards (list; the
// card stored for deposits and its removal),
// and the money transaction history (by type and dates). Everything needs
// a logged-in client and is answered from StubState (balance, deposits, PaymentBook, transactions).
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaymentRoutes {

    static final String N = "/native/android";
    /** Host and scheme the app treats as the gateway's return to the app (PaymentWebFormFragment). */
    static final String RETURN_URL = "https://m.bookmaker.example/payment/deposit/return";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter CREDIT_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy, H:mm");
    private static final DateTimeFormatter TRANSACTION_SK = DateTimeFormatter.ofPattern("dd.MM.yyyy HH.mm.ss");
    private static final DateTimeFormatter TRANSACTION_US = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");

    private PaymentRoutes() {
    }

    /** A payment method the operator offers (ApiPaymentMethod). */
    private record Method(String name, String title, String type, int min, int max) {
    }

    private static final List<Method> DEPOSIT_METHODS = List.of(
            new Method("card", "Payment card", "CreditCard", 1, 5000),
            new Method("mobile_money", "Mobile money", "mobilepayment_africa", 1, 1000),
            // Paid by the phone bill: the app offers it in amounts of 5, 10 or 20 (MobilePaymentAmountDetailFragment).
            new Method("dxp_mobile_24pay", "Pay by phone bill", "mobilepayment", 5, 20));

    private static final List<Method> WITHDRAWAL_METHODS = List.of(
            new Method("dxp_bc_withdrawal_24pay", "Bank transfer", "bankingtransfer", 5, 5000),
            new Method("mobile_money", "Mobile money", "mobilepayment_africa", 5, 1000));

    static void register(Router r, StubState s) {
        labels(s);
        r.get(N + "/payment/deposit/method", ex -> depositMethods(ex, s));
        r.post(N + "/payment/unregisterComfortpay/cardNumber/{CARD_ID}", ex -> unregisterStoredCard(ex, s));
        r.post(N + "/payment/deposit/create", ex -> depositCreate(ex, s));
        r.get(N + "/payment/deposit/check/{TRANSACTION_ID}", ex -> depositCheck(ex, s));

        r.get(N + "/payment/withdrawal/method", ex -> withdrawalMethods(ex, s));
        r.get(N + "/payment/withdrawal/amount/fee/free", ex -> feeFree(ex, s));
        r.post(N + "/payment/withdrawal/create", ex -> withdrawalCreate(ex, s));
        r.get(N + "/payment/withdrawal/check/unprocessed/trans", ex -> withdrawalCheck(ex, s));
        r.get(N + "/payment/withdrawal/cancel/unprocessed/trans", ex -> withdrawalCancel(ex, s));

        r.get("/centralticket/credit/create/{VALUE}", ex -> creditCreate(ex, s));
        r.get(N + "/bp/credit/withdrawal/history", ex -> creditHistory(ex, s, null));
        r.get(N + "/bp/credit/withdrawal/history/{TYPE}", ex -> creditHistory(ex, s, ex.param("TYPE")));

        r.get(N + "/payment/bankAccount", ex -> bankAccounts(ex, s));
        r.post(N + "/payment/bankAccount/domestic", ex -> bankAccountAdd(ex, s, false));
        r.post(N + "/payment/bankAccount/foreign", ex -> bankAccountAdd(ex, s, true));
        r.post(N + "/payment/bankAccount/domestic/edit", ex -> bankAccountEdit(ex, s));
        r.post(N + "/payment/bankAccount/foreign/edit", ex -> bankAccountEdit(ex, s));
        r.post(N + "/payment/bankAccount/nigeria/edit", ex -> bankAccountEdit(ex, s));
        r.get(N + "/payment/bankAccount/deactivate/{BANK_ACCOUNT_ID}", ex -> bankAccountStatus(ex, s, "deleted"));
        r.get(N + "/payment/bankAccount/activate/{BANK_ACCOUNT_ID}", ex -> bankAccountStatus(ex, s, "active"));
        r.get(N + "/payment/bankAccount/{BANK_ACCOUNT_ID}", ex -> bankAccountRemove(ex, s));
        r.get(N + "/api/v1/client/creditCard/list", ex -> cards(ex, s));

        r.get(N + "/bp/money/history/{type}", ex -> moneyHistory(ex, s));
        BvnRoutes.register(r, s);
    }

    /** Portal labels of the payment screens (AppLabels keys the payment code reads). */
    private static void labels(StubState s) {
        Map<String, String> en = s.labels.computeIfAbsent("en", k -> new LinkedHashMap<>());
        en.putIfAbsent("help_login_deposit_title", "Deposit");
        en.putIfAbsent("payment_transaction_type_deposit_storno", "Deposit cancelled");
        en.putIfAbsent("payment_transaction_type_deposit_request", "Deposit request");
        en.putIfAbsent("help_login_withdrawal_title", "Withdrawal");
        en.putIfAbsent("withdrawal_cancel_title", "Withdrawal cancelled");
        en.putIfAbsent("payment_transaction_type_withdrawal_request", "Withdrawal request");
        en.putIfAbsent("wallet_deposit_fee", "Payment fee");
        en.putIfAbsent("casino_transaction_bonus_casino", "Bonus");
        en.putIfAbsent("wallet_withdrawal_nobankaccount3", "Add a bank account to withdraw to it.");
        en.putIfAbsent("withdrawal_sportboxcode_title", "Withdrawal by code");
        en.putIfAbsent("withdrawal_barcode_title", "Bar code");
    }

    // ---- deposit ----

    private static Map<String, Object> method(Method m, List<Object> accounts) {
        return Json.obj(
                "name", m.name,
                "title", m.title,
                "description", m.title,
                "paymentMethodType", m.type,
                "paymentMethodID", m.name,
                "feePercentageDeposit", "0",
                "feePercentageWithdrawal", "0",
                "min", m.min,
                "max", m.max,
                "accounts", accounts);
    }

    /** The card method carries the client's stored card (paymenMethodCardName), if one is kept. */
    private static void depositMethods(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> methods = new ArrayList<>();
        for (Method m : DEPOSIT_METHODS) {
            Map<String, Object> json = method(m, null);
            for (PaymentBook.Card card : s.payments.cards(c.login)) {
                if (card.stored && "CreditCard".equals(m.type)) {
                    json.put("paymenMethodCardName", card.maskedNumber);
                }
            }
            if ("mobilepayment".equals(m.type)) {
                json.put("paymentMethodInfoDescription", "The amount is added to your next phone bill.");
            }
            methods.add(json);
        }
        ex.ok(Json.apiOk(Json.obj("payment", Json.obj("methods", methods))));
    }

    /**
     * Body: ApiDepositRequest {type, amount}. Creates an unpaid deposit at the gateway and answers
     * ApiDepositResponse {frame}: the gateway's payment page, whose link back to the app carries the
     * deposit's number (?id=) that the app then checks.
     */
    private static void depositCreate(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        Method m = find(DEPOSIT_METHODS, Json.text(req, "type"));
        BigDecimal amount = amount(req.get("amount"));
        if (m == null) {
            ex.json(409, Json.apiRefused("The payment method is not available."));
            return;
        }
        if (amount == null || amount.compareTo(BigDecimal.valueOf(m.min)) < 0 || amount.compareTo(BigDecimal.valueOf(m.max)) > 0) {
            ex.json(409, Json.apiRefused("The amount must be between " + m.min + " and " + m.max + " " + c.currency + "."));
            return;
        }
        Deposit d = s.createDeposit(c.login, amount, m.name);
        String number = number(d.id);
        String frame = "<html><body>"
                + "<h3>Payment gateway</h3>"
                + "<p id=\"deposit\">Deposit " + d.id + ": " + Json.money(amount) + " " + c.currency + " by " + m.title + "</p>"
                + "<p>The payment is waiting for confirmation by your payment provider.</p>"
                + "<a id=\"return\" href=\"" + RETURN_URL + "?id=" + number + "\">Back to the app</a>"
                + "</body></html>";
        ex.ok(Json.obj("frame", frame));
    }

    /** ApiTransactionCheckResponse of the deposit: waiting until the gateway reports it paid. */
    private static void depositCheck(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String id = ex.param("TRANSACTION_ID");
        Deposit d = s.deposits.get(id);
        if (d == null) {
            d = s.deposits.get("TX" + id);
        }
        if (d == null || !d.login.equalsIgnoreCase(c.login)) {
            ex.json(409, Json.apiRefused("Unknown transaction " + id + "."));
            return;
        }
        String amount = Json.money(d.amount) + " " + c.currency;
        ex.ok(Json.obj(
                "status", "OK",
                "transactionStatus", d.paid() ? "paid" : "waiting",
                "message", d.paid()
                        ? "Your deposit of " + amount + " was credited to your account."
                        : "Your deposit of " + amount + " is waiting for the payment.",
                "date", d.created.format(CREDIT_DATE)));
    }

    /** ApiBaseResponse: the client's stored card with this number is no longer kept for deposits. */
    private static void unregisterStoredCard(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        for (PaymentBook.Card card : s.payments.cards(c.login)) {
            if (card.stored && card.maskedNumber.equals(ex.param("CARD_ID"))) {
                card.stored = false;
                ex.ok(Json.obj("IsSuccessed", true, "ResponseStatus", "OK"));
                return;
            }
        }
        ex.ok(Json.obj("IsSuccessed", false, "ResponseStatus", "NOK", "ErrorDescription", "No stored card with this number."));
    }

    // ---- withdrawal ----

    private static void withdrawalMethods(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> methods = new ArrayList<>();
        for (Method m : WITHDRAWAL_METHODS) {
            List<Object> accounts = null;
            if ("bankingtransfer".equals(m.type)) {
                accounts = new ArrayList<>();
                for (PaymentBook.BankAccount a : s.payments.bankAccounts(c.login)) {
                    if (a.active()) {
                        accounts.add(bankAccountJson(a));
                    }
                }
            }
            methods.add(method(m, accounts));
        }
        ex.ok(Json.apiOk(Json.obj("payment", Json.obj("methods", methods))));
    }

    private static void feeFree(Exchange ex, StubState s) {
        if (Sessions.requireClient(ex) != null) {
            ex.ok(Json.obj("amount", s.payments.feeFreeAmount.doubleValue()));
        }
    }

    /**
     * Body: ApiWithdrawalRequest {type, amount, bankAccountId, password, feeAmount}. The password
     * must be the client's; the amount within the method's limits and not over the balance; a bank
     * transfer goes to one of the client's active accounts; one pending withdrawal at a time. The
     * balance drops by the amount at once.
     */
    private static void withdrawalCreate(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        Method m = find(WITHDRAWAL_METHODS, Json.text(req, "type"));
        BigDecimal amount = amount(req.get("amount"));
        BigDecimal fee = amount(req.get("feeAmount"));
        if (!c.password.equals(Json.text(req, "password"))) {
            ex.json(409, Json.apiRefused("The password is not correct."));
            return;
        }
        if (m == null) {
            ex.json(409, Json.apiRefused("The payment method is not available."));
            return;
        }
        if (amount == null || amount.signum() <= 0
                || amount.compareTo(BigDecimal.valueOf(m.min)) < 0 || amount.compareTo(BigDecimal.valueOf(m.max)) > 0) {
            ex.json(409, Json.apiRefused("The amount must be between " + m.min + " and " + m.max + " " + c.currency + "."));
            return;
        }
        if (amount.compareTo(c.balance) > 0) {
            ex.json(409, Json.apiRefused("The amount is higher than your balance of " + Json.money(c.balance) + " " + c.currency + "."));
            return;
        }
        Long accountId = null;
        if ("bankingtransfer".equals(m.type)) {
            String id = Json.text(req, "bankAccountId");
            PaymentBook.BankAccount a = id == null ? null : s.payments.bankAccount(c.login, parseLong(id));
            if (a == null || !a.active()) {
                ex.json(409, Json.apiRefused("The bank account is not active."));
                return;
            }
            accountId = a.id;
        }
        if (s.payments.pendingWithdrawal(c.login) != null) {
            ex.json(409, Json.apiRefused("A withdrawal of yours is still waiting to be processed."));
            return;
        }
        PaymentBook.Withdrawal w = s.payments.addWithdrawal(c.login, amount, fee == null ? BigDecimal.ZERO : fee, m.name, accountId, s.now());
        c.balance = c.balance.subtract(amount);
        c.transactions.add(new ClientItems.Transaction(s.nextId("T"), "WITHDRAWAL", amount.negate(), c.balance, "W" + w.id, s.now()));
        ex.ok(Json.obj(
                "status", "OK",
                "transactionStatus", "OK",
                "message", "Your withdrawal of " + Json.money(amount) + " " + c.currency + " was accepted."));
    }

    private static void withdrawalCheck(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        PaymentBook.Withdrawal w = s.payments.pendingWithdrawal(c.login);
        if (w == null) {
            ex.ok(Json.obj("status", "NOK", "message", "You have no withdrawal waiting to be processed."));
        } else {
            ex.ok(Json.obj("status", "OK", "transactionStatus", w.status,
                    "message", "Your withdrawal of " + Json.money(w.amount) + " " + c.currency + " is waiting to be processed.",
                    "date", w.created.format(CREDIT_DATE)));
        }
    }

    /** Cancels the pending withdrawal: the amount returns to the balance. */
    private static void withdrawalCancel(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        PaymentBook.Withdrawal w = s.payments.pendingWithdrawal(c.login);
        if (w == null) {
            ex.ok(Json.obj("status", "NOK", "message", "You have no withdrawal waiting to be processed."));
            return;
        }
        w.status = "canceled";
        c.balance = c.balance.add(w.amount);
        c.transactions.add(new ClientItems.Transaction(s.nextId("T"), "WITHDRAWAL_CANCELED", w.amount, c.balance, "W" + w.id, s.now()));
        ex.ok(Json.obj("status", "OK", "transactionStatus", "canceled",
                "message", "Your withdrawal of " + Json.money(w.amount) + " " + c.currency + " was cancelled."));
    }

    // ---- withdrawal by code ----

    /** CentralTicketCredit: the code (Guid) to cash at a branch; the balance drops by the amount. */
    private static void creditCreate(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(ex.param("VALUE").replace(',', '.')).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = null;
        }
        String error = null;
        if (amount == null || amount.signum() <= 0) {
            error = "The amount is not valid.";
        } else if (amount.compareTo(c.balance) > 0) {
            error = "The amount is higher than your balance of " + Json.money(c.balance) + " " + c.currency + ".";
        }
        if (error != null) {
            ex.json(409, Json.obj("data", Json.obj("centralTicket", Json.obj("centralTicketCredit",
                    Json.obj("Success", false, "ErrCode", 1, "ErrMsg", error)))));
            return;
        }
        PaymentBook.WithdrawalCredit credit = s.payments.addWithdrawalCredit(c.login, amount, s.now());
        c.balance = c.balance.subtract(amount);
        c.transactions.add(new ClientItems.Transaction(s.nextId("T"), "TRANSFER_FROM_ONLINE", amount.negate(), c.balance, credit.code, s.now()));
        ex.ok(Json.obj(
                "Success", true,
                "ErrCode", 0,
                "Data", Json.obj(
                        "Exist", true,
                        "IsTicket", false,
                        "Credit", Json.obj(
                                "Amount", amount,
                                "Guid", credit.code,
                                "IsCanceled", false,
                                "IsUnused", true,
                                "SbClientId", new BigDecimal(c.playerId),
                                "TransactionId", BigDecimal.valueOf(credit.transactionId)))));
    }

    /**
     * data.creditHistory.withdrawal (ApiHistoryCredit): newest first; TYPE filters by status
     * (Unused, Used); page is the first position and size the count, both optional.
     */
    private static void creditHistory(Exchange ex, StubState s, String type) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<PaymentBook.WithdrawalCredit> credits = s.payments.withdrawalCredits(c.login, type);
        int from = (int) Math.min(Math.max(0, parseLong(ex.query("page"))), credits.size());
        long size = ex.query("size") == null ? credits.size() : Math.max(0, parseLong(ex.query("size")));
        List<Object> list = new ArrayList<>();
        for (int i = from; i < credits.size() && list.size() < size; i++) {
            PaymentBook.WithdrawalCredit cr = credits.get(i);
            list.add(Json.obj(
                    "status", cr.status,
                    "date", cr.created.format(CREDIT_DATE),
                    "amount", Json.money(cr.amount.negate()),
                    "currency", c.currency,
                    "code", cr.code,
                    "source", "online",
                    "destination", "sportbox"));
        }
        ex.ok(Json.apiOk(Json.obj("creditHistory", Json.obj("withdrawal", list))));
    }

    // ---- bank accounts and cards ----

    private static Map<String, Object> bankAccountJson(PaymentBook.BankAccount a) {
        return Json.obj(
                "id", a.id,
                "ibanCode", a.iban,
                "bankAccount", a.iban,
                "bankName", a.bankName,
                "bankAddress", a.bankAddress,
                "swiftCode", a.swiftCode,
                "verified", a.verified,
                "edit", true,
                "status", a.status);
    }

    /** data.payment {bankAccounts, banks} */
    private static void bankAccounts(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> accounts = new ArrayList<>();
        for (PaymentBook.BankAccount a : s.payments.bankAccounts(c.login)) {
            accounts.add(bankAccountJson(a));
        }
        ex.ok(Json.apiOk(Json.obj("payment", Json.obj("bankAccounts", accounts, "banks", new ArrayList<>(s.payments.banks)))));
    }

    /** Body: ApiAddBankAccountRequest {ibanCode, bankName, bankAddress, swiftCode, password}. */
    private static void bankAccountAdd(Exchange ex, StubState s, boolean foreign) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String iban = Json.text(req, "ibanCode");
        String refusal = checkAccount(c, req, iban);
        if (refusal == null) {
            for (PaymentBook.BankAccount a : s.payments.bankAccounts(c.login)) {
                if (normalize(a.iban).equals(normalize(iban))) {
                    refusal = "This bank account is already registered.";
                }
            }
        }
        if (refusal != null) {
            ex.json(409, Json.apiRefused(refusal));
            return;
        }
        s.payments.addBankAccount(c.login, iban.trim(), Json.text(req, "bankName"), Json.text(req, "bankAddress"),
                Json.text(req, "swiftCode"), foreign);
        ex.ok(actionOk("The bank account was added."));
    }

    /** Body: ApiAddBankAccountRequest with the id of the account to change. */
    private static void bankAccountEdit(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        PaymentBook.BankAccount a = req.hasNonNull("id") ? s.payments.bankAccount(c.login, req.get("id").asLong()) : null;
        String iban = Json.text(req, "ibanCode");
        String refusal = a == null ? "Unknown bank account." : checkAccount(c, req, iban);
        if (refusal != null) {
            ex.json(409, Json.apiRefused(refusal));
            return;
        }
        a.iban = iban.trim();
        if (Json.text(req, "bankName") != null) {
            a.bankName = Json.text(req, "bankName");
        }
        if (Json.text(req, "bankAddress") != null) {
            a.bankAddress = Json.text(req, "bankAddress");
        }
        if (Json.text(req, "swiftCode") != null) {
            a.swiftCode = Json.text(req, "swiftCode");
        }
        a.verified = false;
        ex.ok(actionOk("The bank account was changed."));
    }

    private static String checkAccount(Client c, JsonNode req, String iban) {
        if (!c.password.equals(Json.text(req, "password"))) {
            return "The password is not correct.";
        }
        if (iban == null || normalize(iban).length() < 8) {
            return "The account number is not valid.";
        }
        return null;
    }

    private static void bankAccountStatus(Exchange ex, StubState s, String status) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        PaymentBook.BankAccount a = s.payments.bankAccount(c.login, parseLong(ex.param("BANK_ACCOUNT_ID")));
        if (a == null) {
            ex.json(409, Json.apiRefused("Unknown bank account."));
            return;
        }
        a.status = status;
        ex.ok(actionOk("active".equals(status) ? "The bank account was activated." : "The bank account was deactivated."));
    }

    private static void bankAccountRemove(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        PaymentBook.BankAccount a = s.payments.bankAccount(c.login, parseLong(ex.param("BANK_ACCOUNT_ID")));
        if (a == null) {
            ex.json(409, Json.apiRefused("Unknown bank account."));
            return;
        }
        s.payments.bankAccounts.remove(a);
        ex.ok(actionOk("The bank account was removed."));
    }

    /** data.fileUpload.creditCards (ApiCreditCard) */
    private static void cards(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> cards = new ArrayList<>();
        for (PaymentBook.Card card : s.payments.cards(c.login)) {
            cards.add(Json.obj("id", card.id, "cardId", card.maskedNumber, "verified", card.verified, "type", card.type));
        }
        ex.ok(Json.apiOk(Json.obj("fileUpload", Json.obj("creditCards", cards))));
    }

    // ---- money transaction history ----

    /**
     * data.history.transactions (ApiTransaction), newest first: the client's deposits, withdrawals
     * and bonuses of the type (all, deposit, withdrawal, bonuses), between from and to (dd.MM.yyyy,
     * both days included) when given.
     */
    private static void moneyHistory(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String type = ex.param("type");
        LocalDate from = day(ex.query("from"));
        LocalDate to = day(ex.query("to"));
        List<Object> list = new ArrayList<>();
        for (int i = c.transactions.size() - 1; i >= 0; i--) {
            ClientItems.Transaction t = c.transactions.get(i);
            String key = transactionType(t.type);
            if (key == null || !matches(type, key)) {
                continue;
            }
            LocalDate day = t.created.toLocalDate();
            if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) {
                continue;
            }
            BigDecimal before = t.balanceAfter.subtract(t.amount);
            list.add(Json.obj(
                    "amount", Json.money(t.amount),
                    "changeBalance", Json.money(t.amount),
                    "balanceBefore", Json.money(before),
                    "createdSkFormat", t.created.format(TRANSACTION_SK),
                    "createdUsFormat", t.created.format(TRANSACTION_US),
                    "approvedDateSkFormat", t.created.format(TRANSACTION_SK),
                    "approvedDateUsFormat", t.created.format(TRANSACTION_US),
                    "currencyID", c.currency,
                    "paymentMethodID", key,
                    "paymentMethodTitle", t.reference,
                    "status", status(s, t, key),
                    "transactionTypeID", key,
                    "variableSymbol", t.id));
        }
        ex.ok(Json.apiOk(Json.obj("history", Json.obj("transactions", list))));
    }

    /** PaymentTransactionType key of a money movement; null for bets and wins (not money history). */
    private static String transactionType(String type) {
        return switch (type) {
            case "DEPOSIT" -> "deposit";
            case "WITHDRAWAL" -> "withdrawal_request";
            case "WITHDRAWAL_CANCELED" -> "withdrawal_storno";
            case "TRANSFER_FROM_ONLINE" -> "transfer_from_online";
            case "BONUS" -> "bonus";
            default -> null;
        };
    }

    private static boolean matches(String filter, String key) {
        if (filter == null || filter.equals("all")) {
            return true;
        }
        return switch (filter) {
            case "deposit" -> key.startsWith("deposit");
            case "withdrawal" -> key.startsWith("withdrawal") || key.startsWith("transfer_from_online");
            case "bonuses" -> key.equals("bonus");
            default -> false;
        };
    }

    private static String status(StubState s, ClientItems.Transaction t, String key) {
        if (key.equals("withdrawal_request") && t.reference != null && t.reference.startsWith("W")) {
            long id = parseLong(t.reference.substring(1));
            for (PaymentBook.Withdrawal w : s.payments.withdrawals) {
                if (w.id == id) {
                    return w.status;
                }
            }
        }
        return "approved";
    }

    // ---- helpers ----

    private static Map<String, Object> actionOk(String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", Json.obj("status", "ok", "mesages", Json.list(message)));
        return Json.obj("data", data);
    }

    private static Method find(List<Method> methods, String name) {
        for (Method m : methods) {
            if (m.name.equals(name)) {
                return m;
            }
        }
        return null;
    }

    private static BigDecimal amount(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        try {
            return new BigDecimal(node.asText().replace(',', '.')).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The digits of a deposit id ("TX1005" -> "1005"): the app checks a deposit by a number. */
    static String number(String id) {
        return id.replaceAll("\\D", "");
    }

    private static long parseLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String normalize(String iban) {
        return iban == null ? "" : iban.replaceAll("\\s", "").toUpperCase();
    }

    private static LocalDate day(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
