package pellenia.base;

/**
 * Member-injection hook for WithdrawalActivity, implemented by the Dagger component.
 */
public interface WithdrawalActivity_GeneratedInjector {
  void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);
}
