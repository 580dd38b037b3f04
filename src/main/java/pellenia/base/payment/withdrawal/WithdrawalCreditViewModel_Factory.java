/*
 * Builds WithdrawalCreditViewModel objects for Dagger. The factory keeps one Provider per
 * constructor argument. On each get() it pulls a Context and a PaymentsService and passes them to
 * newInstance, which calls the constructor. The component builds the factory through create, and
 * newInstance also accepts values that are already resolved.
 */
package pellenia.base.payment.withdrawal;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.payment.service.PaymentsService;

import javax.inject.Provider;

public final class WithdrawalCreditViewModel_Factory implements Factory<WithdrawalCreditViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentsService> paymentsServiceProvider;

  public WithdrawalCreditViewModel_Factory(Provider<Context> contextProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    this.contextProvider = contextProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  @Override
  public WithdrawalCreditViewModel get() {
    // Providers are read in constructor-argument order on every call, and newInstance uses new, so
    // each get() returns a separate view model.
    return newInstance(contextProvider.get(), paymentsServiceProvider.get());
  }

  public static WithdrawalCreditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PaymentsService> paymentsServiceProvider) {
    return new WithdrawalCreditViewModel_Factory(contextProvider, paymentsServiceProvider);
  }

  public static WithdrawalCreditViewModel newInstance(Context context,
      PaymentsService paymentsService) {
    return new WithdrawalCreditViewModel(context, paymentsService);
  }
}
