// Stand-in for the operator's payment back office beside the gateway's deposits (StubState.deposits):
// withdrawal requests waiting to be processed, withdrawals by code (a code the client cashes at a
// branch), the clients' bank accounts and payment cards; for the bank account type "bvn", the
// clients' BVNs (bank verification numbers) and the banks an account can be held at. The payments
// part's routes read and change it; tests reach it through StubServer.state().payments to prepare
// data or check an effect.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PaymentBook {

    /** A withdrawal request: the amount leaves the balance at once; a pending one can be cancelled. */
    public static final class Withdrawal {
        public final long id;
        public final String login;
        public final BigDecimal amount;
        public final BigDecimal fee;
        public final String method;
        public final Long bankAccountId;
        public final LocalDateTime created;
        /** waiting (pending), canceled or approved */
        public String status = "waiting";

        Withdrawal(long id, String login, BigDecimal amount, BigDecimal fee, String method, Long bankAccountId, LocalDateTime created) {
            this.id = id;
            this.login = login;
            this.amount = amount;
            this.fee = fee;
            this.method = method;
            this.bankAccountId = bankAccountId;
            this.created = created;
        }

        public boolean pending() {
            return "waiting".equals(status);
        }
    }

    /** A withdrawal by code: the amount leaves the balance and the code is cashed at a branch. */
    public static final class WithdrawalCredit {
        public final String code;
        public final long transactionId;
        public final String login;
        public final BigDecimal amount;
        public final LocalDateTime created;
        /** unused, used, expired or canceled (CreditStatus of the app) */
        public String status = "unused";

        WithdrawalCredit(String code, long transactionId, String login, BigDecimal amount, LocalDateTime created) {
            this.code = code;
            this.transactionId = transactionId;
            this.login = login;
            this.amount = amount;
            this.created = created;
        }
    }

    /** A client's bank account (domestic or foreign) that withdrawals are paid to. */
    public static final class BankAccount {
        public final long id;
        public final String login;
        public String iban;
        public String bankName;
        public String bankAddress;
        public String swiftCode;
        /** active or deleted (AccountStatus of the app): a deactivated account stays listed */
        public String status = "active";
        public boolean verified;
        public final boolean foreign;
        /** A "bvn" account: its bank (an id of nigeriaBanks), its BVN and whether its verification was asked for. */
        public Integer bankId;
        public String bvn;
        public boolean verificationRequested;

        BankAccount(long id, String login, String iban, String bankName, String bankAddress, String swiftCode, boolean foreign) {
            this.id = id;
            this.login = login;
            this.iban = iban;
            this.bankName = bankName;
            this.bankAddress = bankAddress;
            this.swiftCode = swiftCode;
            this.foreign = foreign;
        }

        public boolean active() {
            return "active".equals(status);
        }
    }

    /** A payment card the client deposited with (shown masked). */
    public static final class Card {
        public final long id;
        public final String login;
        public final String maskedNumber;
        public final String type;
        public boolean verified;
        /** kept at the gateway for one-click deposits (the card method shows it; the client can remove it) */
        public boolean stored;

        Card(long id, String login, String maskedNumber, String type, boolean verified) {
            this.id = id;
            this.login = login;
            this.maskedNumber = maskedNumber;
            this.type = type;
            this.verified = verified;
        }
    }

    private final AtomicLong ids = new AtomicLong(7000);

    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<WithdrawalCredit> withdrawalCredits = new ArrayList<>();
    public final List<BankAccount> bankAccounts = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    /** Names of the banks the account form offers. */
    public final List<String> banks = new ArrayList<>(List.of("Liberia Bank", "Monrovia Savings Bank", "West Coast Bank"));
    /** Banks of the bank account type "bvn", by id (the bank search and the bank by name). */
    public final Map<Integer, String> nigeriaBanks = new TreeMap<>(Map.of(
            11, "Lagos Trust Bank", 12, "Abuja Savings Bank", 13, "Delta Commerce Bank"));
    /** The clients' BVNs by login in lower case. */
    public final Map<String, String> bvns = new LinkedHashMap<>();
    /** Up to this amount a withdrawal is free of charge (ApiWithdrawalFeeFree). */
    public BigDecimal feeFreeAmount = new BigDecimal("500.00");

    public PaymentBook() {
        BankAccount seeded = addBankAccount(StubState.DEFAULT_LOGIN, "LR12 3456 7890 1234", "Liberia Bank", "Broad Street 10, Monrovia", "LIBKLRLM", false);
        seeded.verified = true;
        addCard(StubState.DEFAULT_LOGIN, "411111******1111", "visa", true);
    }

    /** A card the client paid with; type as the app's card icons name it (visa, mastercard). */
    public Card addCard(String login, String maskedNumber, String type, boolean verified) {
        Card c = new Card(ids.incrementAndGet(), login, maskedNumber, type, verified);
        cards.add(c);
        return c;
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public BankAccount addBankAccount(String login, String iban, String bankName, String bankAddress, String swiftCode, boolean foreign) {
        BankAccount a = new BankAccount(ids.incrementAndGet(), login, iban, bankName, bankAddress, swiftCode, foreign);
        bankAccounts.add(a);
        return a;
    }

    public List<BankAccount> bankAccounts(String login) {
        List<BankAccount> list = new ArrayList<>();
        for (BankAccount a : bankAccounts) {
            if (a.login.equalsIgnoreCase(login)) {
                list.add(a);
            }
        }
        return list;
    }

    public BankAccount bankAccount(String login, long id) {
        for (BankAccount a : bankAccounts) {
            if (a.id == id && a.login.equalsIgnoreCase(login)) {
                return a;
            }
        }
        return null;
    }

    /** A "bvn" account of the client: iban holds its account number. */
    public BankAccount addBvnAccount(String login, String number, int bankId, String bvn) {
        BankAccount a = addBankAccount(login, number, nigeriaBanks.get(bankId), null, null, false);
        a.bankId = bankId;
        a.bvn = bvn;
        return a;
    }

    public List<Card> cards(String login) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards) {
            if (c.login.equalsIgnoreCase(login)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The client's withdrawal still waiting to be processed, or null. */
    public Withdrawal pendingWithdrawal(String login) {
        for (Withdrawal w : withdrawals) {
            if (w.login.equalsIgnoreCase(login) && w.pending()) {
                return w;
            }
        }
        return null;
    }

    public Withdrawal addWithdrawal(String login, BigDecimal amount, BigDecimal fee, String method, Long bankAccountId, LocalDateTime now) {
        Withdrawal w = new Withdrawal(ids.incrementAndGet(), login, amount, fee, method, bankAccountId, now);
        withdrawals.add(w);
        return w;
    }

    public WithdrawalCredit addWithdrawalCredit(String login, BigDecimal amount, LocalDateTime now) {
        long id = ids.incrementAndGet();
        // A 16-digit code as the branch's barcode carries it.
        String code = String.format("%016d", 4100000000000000L + id * 7919L);
        WithdrawalCredit c = new WithdrawalCredit(code, id, login, amount, now);
        withdrawalCredits.add(c);
        return c;
    }

    /** The client's withdrawals by code, newest first, optionally only those of one status. */
    public List<WithdrawalCredit> withdrawalCredits(String login, String status) {
        List<WithdrawalCredit> list = new ArrayList<>();
        for (int i = withdrawalCredits.size() - 1; i >= 0; i--) {
            WithdrawalCredit c = withdrawalCredits.get(i);
            if (c.login.equalsIgnoreCase(login) && (status == null || status.equalsIgnoreCase(c.status))) {
                list.add(c);
            }
        }
        return list;
    }
}
