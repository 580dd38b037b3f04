/*
 * Catalogues the document kinds used by identity verification. The outer constants pair each
 * category with a string-resource title. PlayerAccount lists the concrete documents, each with the
 * id sent in requests, the sides to photograph and a title, and groups them into fixed lists.
 * DocOrder and DocSide hold the int codes that upload items and events store for the first or
 * second document and for the front, back or no side.
 */
package pellenia.base.fragments.identity.enums;

import pellenia.base.R;

import java.util.Arrays;
import java.util.List;

public enum IdentityDocuments {
    PLAYER_DOCUMENTS(R.string.identity_verification_type_1),
    BANK_ACCOUNT(R.string.wallet_accounts),
    CREDIT_CARD(R.string.withdrawal_CreditCard);


    private final int title;

    public int getTitle() {
        return this.title;
    }

    IdentityDocuments(int title) {
        this.title = title;
    }


    /**
     * Neither code is 0, so an unset docOrder field matches neither FIRST nor SECOND.
     */
    public static class DocOrder {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
    }


    public enum PlayerAccount {

        /**
         * side2 is BACK for the two documents that need both sides and NONE for the rest, which
         * need only a front image.
         */
        OBCIANSKY_DOKUMENT("personal_id", DocSide.FRONT, DocSide.BACK, R.string.identity_verification_player_account_document_type_1),
        POVOLENIE_NA_POBYT("residence_permit", DocSide.FRONT, DocSide.BACK, R.string.identity_verification_player_account_document_type_3),
        CESTOVNY_PAS("passport", DocSide.FRONT, DocSide.NONE, R.string.identity_verification_player_account_document_type_2),
        VODICSKY_PREUKAZ("driving_licence", DocSide.FRONT, DocSide.NONE, R.string.identity_verification_player_account_document_type_4),
        PREUKAZ_POISTENCA("health_insurance", DocSide.FRONT, DocSide.NONE, R.string.identity_verification_player_account_document_type_5),
        VOLEBNA_KARTA("vote_card", DocSide.FRONT, DocSide.NONE, R.string.identity_verification_player_account_document_type_6);

        /**
         * Arrays.asList gives fixed-size lists: set works, but add or remove throws
         * UnsupportedOperationException. Each list keeps its own order, which differs from the
         * declaration order.
         */
        public static final List<PlayerAccount> Phase1 = Arrays.asList(OBCIANSKY_DOKUMENT, POVOLENIE_NA_POBYT, CESTOVNY_PAS);
        public static final List<PlayerAccount> Phase2 = Arrays.asList(PREUKAZ_POISTENCA, VODICSKY_PREUKAZ, OBCIANSKY_DOKUMENT, CESTOVNY_PAS, POVOLENIE_NA_POBYT);
        public static final List<PlayerAccount> NigeriaPhase = Arrays.asList(OBCIANSKY_DOKUMENT, POVOLENIE_NA_POBYT, CESTOVNY_PAS, VODICSKY_PREUKAZ);
        public String restId;
        public int side1;
        public int side2;
        public int title;

        public String getRestId() {
            return restId;
        }

        public int getSide1() {
            return side1;
        }

        public int getSide2() {
            return side2;
        }

        public int getTitle() {
            return title;
        }

        /**
         * Sides arrive as plain ints, so any int compiles; only the DocSide values NONE, FRONT and
         * BACK fit the side fields.
         */
        PlayerAccount(String restId, int side1, int side2, int title) {
            this.restId = restId;
            this.side1 = side1;
            this.side2 = side2;
            this.title = title;
        }
    }

    public enum BankAccount {
        BANK_ACCOUNT
    }

    public enum CreditCard {
        CREDIT_CARD
    }

    public enum TelephoneNumber {
        TELEPHONE_NUMBER
    }

    /**
     * NONE is 0, the default of an unset int field, so an item whose side was never assigned reads
     * as NONE.
     */
    public static class DocSide {
        public static final int NONE = 0;
        public static final int FRONT = 1;
        public static final int BACK = 2;
    }
}
