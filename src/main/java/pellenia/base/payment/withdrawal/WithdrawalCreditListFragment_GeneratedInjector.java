package pellenia.base.payment.withdrawal;

/**
 * Member-injection hook for WithdrawalCreditListFragment, implemented by the Dagger component.
 */
public interface WithdrawalCreditListFragment_GeneratedInjector {
  void injectWithdrawalCreditListFragment(WithdrawalCreditListFragment withdrawalCreditListFragment);
}
