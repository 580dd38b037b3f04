/*
 * Builds ForgotPasswordViewModel instances for Dagger. The constructor and create() only store a
 * Context provider and a ClientService provider. Each get() pulls one value from each provider and
 * passes both to newInstance, which calls the view model constructor.
 */
package pellenia.base.login;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.client.service.ClientService;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientService> clientServiceProvider;

  public ForgotPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider) {
    this.contextProvider = contextProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Both providers are queried on every call, so whether two view models share a Context or
    // ClientService depends on how those bindings are scoped.
    return newInstance(contextProvider.get(), clientServiceProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider) {
    return new ForgotPasswordViewModel_Factory(contextProvider, clientServiceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory.
   */
  public static ForgotPasswordViewModel newInstance(Context context,
      ClientService clientService) {
    return new ForgotPasswordViewModel(context, clientService);
  }
}
