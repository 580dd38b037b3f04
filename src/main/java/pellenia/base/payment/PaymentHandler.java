/*
 * Declares the app's payment operations on an event bus handler: BVN and bank data for Nigeria,
 * adding, updating, activating and removing bank accounts in Nigeria, domestic and foreign
 * variants, deposits, withdrawals, transaction checks, free bets and payment method lists. Many
 * operations are declared twice, as a void method taking a request event and a method taking plain
 * arguments that returns the result. The void forms report nothing back through their signatures.
 */
package pellenia.base.payment;

import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.client.bonus.ApiFreeBetsList;
import pellenia.base.api.dto.payment.bank.ApiAddBankAccountRequest;
import pellenia.base.api.dto.payment.bank.ApiBankNigeriaResponse;
import pellenia.base.api.dto.payment.bank.ApiBankSearchResponse;
import pellenia.base.api.dto.payment.base.ApiBankAccount;
import pellenia.base.api.dto.payment.base.ApiPaymentData;
import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse;
import pellenia.base.api.dto.payment.deposit.ApiDepositRequest;
import pellenia.base.api.dto.payment.withdrawal.ApiWithdrawalFeeFree;
import pellenia.base.api.dto.payment.withdrawal.ApiWithdrawalRequest;
import pellenia.base.base.bus.EventHandler;
import pellenia.base.payment.event.account.ActivateBankAccountRequestEvent;
import pellenia.base.payment.event.account.AddAccountBvnRequestBody;
import pellenia.base.payment.event.account.AddAccountBvnRequestEvent;
import pellenia.base.payment.event.account.AddDomesticBankAccountRequest;
import pellenia.base.payment.event.account.AddForeignBankAccountRequest;
import pellenia.base.payment.event.account.AddNigeriaBankAccountRequest;
import pellenia.base.payment.event.account.DeactivateBankAccountRequestEvent;
import pellenia.base.payment.event.account.GetBankNameRequestEvent;
import pellenia.base.payment.event.account.GetBankSearchRequestEvent;
import pellenia.base.payment.event.account.GetBvnRequestEvent;
import pellenia.base.payment.event.account.GetEditableRequestEvent;
import pellenia.base.payment.event.account.GetStatusRequestEvent;
import pellenia.base.payment.event.account.GetVerifiedRequestEvent;
import pellenia.base.payment.event.account.ListBankAccountRequestEvent;
import pellenia.base.payment.event.account.ListNigeriaBankAccountRequestEvent;
import pellenia.base.payment.event.account.RemoveBankAccountRequestEvent;
import pellenia.base.payment.event.account.UpdateAccountBvnRequestBody;
import pellenia.base.payment.event.account.UpdateAccountBvnRequestEvent;
import pellenia.base.payment.event.account.UpdateBvnRequestBody;
import pellenia.base.payment.event.account.UpdateBvnRequestEvent;
import pellenia.base.payment.event.account.UpdateDomesticBankAccountRequest;
import pellenia.base.payment.event.account.UpdateForeignBankAccountRequest;
import pellenia.base.payment.event.account.UpdateNigeriaBankAccountRequest;
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestBody;
import pellenia.base.payment.event.account.VerifyBankAccountIdRequestEvent;
import pellenia.base.payment.event.deposit.DepositRequestEvent;
import pellenia.base.payment.event.deposit.DepositResponseEvent;
import pellenia.base.payment.event.deposit.ListDepositPaymentMethodsEvent;
import pellenia.base.payment.event.deposit.TransactionDepositCheckRequest;
import pellenia.base.payment.event.deposit.UnregisterComfortPayCardRequest;
import pellenia.base.payment.event.deposit.UnregisterComfortPayCardResponse;
import pellenia.base.payment.event.freebets.ListFreeBetsRequestEvent;
import pellenia.base.payment.event.withdrawal.ListWithdrawalPaymentMethodsEvent;
import pellenia.base.payment.event.withdrawal.TransactionWithdrawalCancelRequest;
import pellenia.base.payment.event.withdrawal.TransactionWithdrawalCheckRequest;
import pellenia.base.payment.event.withdrawal.WithdrawalFeeFreeEvent;
import pellenia.base.payment.event.withdrawal.WithdrawalRequestEvent;
import pellenia.base.payment.event.withdrawal.WithdrawalResponseEvent;

public interface PaymentHandler extends EventHandler {

    void getBvn(final GetBvnRequestEvent event);

    /**
     * Takes no argument; ApiBankNigeriaResponse is the shared return type of the BVN, bank-name,
     * status, verified and editable calls below.
     */
    ApiBankNigeriaResponse getNigeriaBvn();

    void setGetBankName(final GetBankNameRequestEvent event);

    void setSearchBankName(final GetBankSearchRequestEvent event);

    /**
     * Returns an array of matches for a free-text query, unlike getNigeriaBankNames, which takes a
     * path and returns a single response.
     */
    ApiBankSearchResponse[] getNigeriaSearchBanks(String bankQuery);

    ApiBankNigeriaResponse getNigeriaBankNames(String path);

    /**
     * The event form takes the whole event, while its counterpart addNigeriaBankAccountBvn takes
     * only an AddAccountBvnRequestBody; the update, verify and BVN update pairs below follow the
     * same split.
     */
    void addAccountBvn(AddAccountBvnRequestEvent event);

    ApiBankNigeriaResponse addNigeriaBankAccountBvn(AddAccountBvnRequestBody request);

    void updateAccountBvn(UpdateAccountBvnRequestEvent event);

    ApiBankNigeriaResponse updateNigeriaBankAccountBvn(UpdateAccountBvnRequestBody request);

    void verifyBankAccountId(VerifyBankAccountIdRequestEvent event);

    ApiBankNigeriaResponse verifyNigeriaBankAccountId(VerifyBankAccountIdRequestBody request);

    void updateBvn(UpdateBvnRequestEvent event);

    ApiBankNigeriaResponse updateNigeriaBvn(UpdateBvnRequestBody request);

    /**
     * The status, verified and editable lookups each pair a listener with a returning method that
     * takes no parameters.
     */
    void getStatus(GetStatusRequestEvent event);

    ApiBankNigeriaResponse getNigeriaStatus();

    void getVerified(GetVerifiedRequestEvent event);

    ApiBankNigeriaResponse getNigeriaVerified();

    void getEditable(GetEditableRequestEvent event);

    ApiBankNigeriaResponse getNigeriaEditable();

    void listBankAccountListener(ListBankAccountRequestEvent event);

    /**
     * Returns an array of accounts, whereas the no-argument listBankAccounts further down returns
     * ApiPaymentData, so the two listings differ in shape.
     */
    ApiBankAccount[] listNigeriaBankAccounts();

    /**
     * The Nigeria, domestic and foreign add listeners each take their own request type, while
     * their returning methods all share ApiAddBankAccountRequest.
     */
    void addNigeriaBankAccountListener(AddNigeriaBankAccountRequest request);

    void addDomesticBankAccountListener(AddDomesticBankAccountRequest request);

    void addForeignBankAccountListener(AddForeignBankAccountRequest request);

    /**
     * Takes no query, unlike getNigeriaSearchBanks and getNigeriaBankNames, and returns the
     * generic ApiObject.
     */
    ApiObject listNigeriaBankNames();

    ApiObject addNigeriaBankAccount(ApiAddBankAccountRequest object);

    ApiObject addDomesticBankAccount(ApiAddBankAccountRequest object);

    ApiObject addForeignBankAccount(ApiAddBankAccountRequest object);

    void removeBankAccountListener(RemoveBankAccountRequestEvent event);

    /**
     * Bank account ids are strings here and in activateBankAccount and deactivateBankAccount,
     * while the deposit check takes a Long id.
     */
    ApiObject removeBankAccount(String bankAccountId);

    void depositRequestListener(DepositRequestEvent event);

    /**
     * Returns a DepositResponseEvent rather than an API object, so the result already has the
     * shape of a bus event.
     */
    DepositResponseEvent depositRequest(ApiDepositRequest object);

    void transactionDepositCheckListener(TransactionDepositCheckRequest event);

    /**
     * Needs the deposit's id, whereas the withdrawal check and cancel methods below take no id at
     * all.
     */
    ApiTransactionCheckResponse transactionDepositCheck(Long depositId);

    void withdrawalFeeFreeListener(WithdrawalFeeFreeEvent event);

    ApiWithdrawalFeeFree withdrawalFeeFree();

    void withdrawalRequestListener(WithdrawalRequestEvent event);

    /**
     * Like depositRequest, returns an event type instead of an API object.
     */
    WithdrawalResponseEvent withdrawalRequest(ApiWithdrawalRequest object);

    /**
     * Takes no withdrawal id, so which transaction is checked or cancelled is not chosen by the
     * caller.
     */
    ApiTransactionCheckResponse transactionWithdrawalCheck();

    ApiTransactionCheckResponse transactionWithdrawalCancel();

    void updateNigeriaBankAccountListener(UpdateNigeriaBankAccountRequest event);

    void updateDomesticBankAccountListener(UpdateDomesticBankAccountRequest event);

    void updateForeignBankAccountListener(UpdateForeignBankAccountRequest event);

    void transactionWithdrawalCheckListener(TransactionWithdrawalCheckRequest event);

    void transactionWithdrawalCancelListener(TransactionWithdrawalCancelRequest event);

    /**
     * Updates reuse ApiAddBankAccountRequest, the same body type as the add methods, for all three
     * account variants.
     */
    ApiObject updateNigeriaBankAccount(ApiAddBankAccountRequest object);

    ApiObject updateDomesticBankAccount(ApiAddBankAccountRequest object);

    ApiObject updateForeignBankAccount(ApiAddBankAccountRequest object);

    /**
     * Activation and deactivation each come as a returning method taking the account id and a
     * listener taking the event.
     */
    ApiObject activateBankAccount(String bankAccountId);

    void activateBankAccountListener(ActivateBankAccountRequestEvent event);

    ApiObject deactivateBankAccount(String bankAccountId);

    void deactivateBankAccountListener(DeactivateBankAccountRequestEvent event);

    /**
     * Takes the card id as a string and returns a dedicated response type rather than ApiObject.
     */
    UnregisterComfortPayCardResponse unregisterComfortPayCard(String cardId);

    void unregisterComfortPayCardListener(UnregisterComfortPayCardRequest request);

    ApiFreeBetsList listFreeBets();

    void listFreeBetsListener(ListFreeBetsRequestEvent event);

    /**
     * The withdrawal and deposit method lists both return ApiPaymentData, the same type as the
     * no-argument listBankAccounts.
     */
    ApiPaymentData listWithdrawalPaymentMethod();

    void listWithdrawalPaymentMethodListener(ListWithdrawalPaymentMethodsEvent event);

    ApiPaymentData listDepositPaymentMethod();

    void listDepositPaymentMethodListener(ListDepositPaymentMethodsEvent request);

    /**
     * Overloaded: this no-argument form returns ApiPaymentData, while the form taking a
     * ListNigeriaBankAccountRequestEvent returns nothing.
     */
    ApiPaymentData listBankAccounts();

    void listBankAccounts(ListNigeriaBankAccountRequestEvent event);

}
