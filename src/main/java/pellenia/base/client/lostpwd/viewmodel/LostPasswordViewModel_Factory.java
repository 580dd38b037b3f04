/*
 * Builds LostPasswordViewModel instances from two providers, fetching a Context and a
 * ClientService on each get call. The static create method only wraps the providers, and
 * newInstance does the actual construction, so a caller that already holds both values can skip
 * the providers entirely.
 */
package pellenia.base.client.lostpwd.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.client.service.ClientService;

import javax.inject.Provider;

public final class LostPasswordViewModel_Factory implements Factory<LostPasswordViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ClientService> clientServiceProvider;

  public LostPasswordViewModel_Factory(Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider) {
    this.contextProvider = contextProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public LostPasswordViewModel get() {
    // The providers are read here rather than in the constructor, so each view model receives
    // whatever the providers return at the moment get runs.
    return newInstance(contextProvider.get(), clientServiceProvider.get());
  }

  public static LostPasswordViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider) {
    return new LostPasswordViewModel_Factory(contextProvider, clientServiceProvider);
  }

  public static LostPasswordViewModel newInstance(Context context, ClientService clientService) {
    return new LostPasswordViewModel(context, clientService);
  }
}
