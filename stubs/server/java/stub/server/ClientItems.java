// Stand-in for the per-client records the operator keeps besides the account itself: bonuses
// (free bets and sportsbook bonuses), identity documents, notifications and money transactions.
// The parts that serve these calls (bonuses, identity & documents, notifications, payments,
// history) write them to the app in the shape of their own DTOs.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public final class ClientItems {

    private ClientItems() {
    }

    /** A bonus or free bet offered to / held by the client. */
    public static final class Bonus {
        public final String id;
        public String name;
        public String description;
        public BigDecimal amount;
        /** e.g. AVAILABLE, ACTIVE, USED, EXPIRED */
        public String state;
        public String code;
        public boolean freebet;

        public Bonus(String id, String name, String description, BigDecimal amount, String state, boolean freebet) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.amount = amount;
            this.state = state;
            this.freebet = freebet;
        }
    }

    /** An identity or payment document the client uploaded. */
    public static final class Document {
        public final String id;
        /** e.g. ID_CARD, PASSPORT, BANK_ACCOUNT, CREDIT_CARD */
        public String type;
        public String fileName;
        /** e.g. WAITING, VERIFIED, REJECTED */
        public String state;
        public byte[] content;
        public LocalDateTime uploaded;
        /** The bank account or card a BANK_ACCOUNT / CREDIT_CARD document is for (the upload's ?id=); null for the others. */
        public Long ownerId;

        public Document(String id, String type, String fileName, String state, byte[] content, LocalDateTime uploaded) {
            this.id = id;
            this.type = type;
            this.fileName = fileName;
            this.state = state;
            this.content = content;
            this.uploaded = uploaded;
        }
    }

    /** A message for the client. */
    public static final class Notification {
        public final String id;
        public String title;
        public String text;
        public boolean read;
        public LocalDateTime created;

        public Notification(String id, String title, String text, boolean read, LocalDateTime created) {
            this.id = id;
            this.title = title;
            this.text = text;
            this.read = read;
            this.created = created;
        }
    }

    /** A money movement on the client's account (deposit, withdrawal, bet, win). */
    public static final class Transaction {
        public final String id;
        /** e.g. DEPOSIT, WITHDRAWAL, BET, WIN */
        public String type;
        public BigDecimal amount;
        public BigDecimal balanceAfter;
        public String reference;
        public LocalDateTime created;

        public Transaction(String id, String type, BigDecimal amount, BigDecimal balanceAfter, String reference, LocalDateTime created) {
            this.id = id;
            this.type = type;
            this.amount = amount;
            this.balanceAfter = balanceAfter;
            this.reference = reference;
            this.created = created;
        }
    }
}
