/*
 * Creates DepositWithdrawalViewModel objects for Dagger. Both providers are kept from construction
 * and queried again on every get, so each call builds a new view model with whatever instances the
 * providers hand out at that moment.
 */
package pellenia.base.payment;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.payment.service.PaymentService;

import javax.inject.Provider;

public final class DepositWithdrawalViewModel_Factory implements Factory<DepositWithdrawalViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public DepositWithdrawalViewModel_Factory(Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider) {
    this.contextProvider = contextProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public DepositWithdrawalViewModel get() {
    return newInstance(contextProvider.get(), paymentServiceProvider.get());
  }

  public static DepositWithdrawalViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider) {
    return new DepositWithdrawalViewModel_Factory(contextProvider, paymentServiceProvider);
  }

  /**
   * Builds the view model directly from ready instances, without providers; get delegates here
   * after resolving both.
   */
  public static DepositWithdrawalViewModel newInstance(Context context,
      PaymentService paymentService) {
    return new DepositWithdrawalViewModel(context, paymentService);
  }
}
