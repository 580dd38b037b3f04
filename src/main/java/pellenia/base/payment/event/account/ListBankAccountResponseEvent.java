package pellenia.base.payment.event.account;

import java.util.List;

import pellenia.base.api.dto.payment.base.ApiBankAccount;

/**
 * The client's bank accounts and the bank names the server knows (banks may be null).
 */
public class ListBankAccountResponseEvent {

    private final List<ApiBankAccount> accounts;
    private List<String> banks;

    public ListBankAccountResponseEvent(List<ApiBankAccount> accounts) {
        this.accounts = accounts;
    }

    public List<ApiBankAccount> getAccounts() {
        return accounts;
    }

    public List<String> getBanks() {
        return banks;
    }

    public void setBanks(List<String> banks) {
        this.banks = banks;
    }
}
