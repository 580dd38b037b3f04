/*
 * Holds the string keys that name each bank account input; validators register under these keys,
 * and createRequest reads the collected values back by them.
 */
package pellenia.base.fragments.payment.resolver;

public class BankAccountField {
    public static final String IBAN = "iban";

    public static final String BANK_NAME = "bankName";

    public static final String BANK_ADDRESS = "bankAddress";

    public static final String SWIFT = "swift";

    public static final String PASSWORD = "password";

    public static final String NIGERIA_BANK_ACCOUNT = "bankAccountNumber";

    public static final String NIGERIA_BVN = "bankAccountId";
}
