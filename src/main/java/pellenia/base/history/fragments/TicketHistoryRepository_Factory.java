/*
 * Factory that builds a TicketHistoryRepository from a TicketHistoryAPI provider. get() resolves
 * the provider and passes the result to newInstance, which calls the constructor. create wraps the
 * public constructor.
 */
package pellenia.base.history.fragments;

import dagger.internal.Factory;

import pellenia.base.history.service.TicketHistoryAPI;

import javax.inject.Provider;

public final class TicketHistoryRepository_Factory implements Factory<TicketHistoryRepository> {
  private final Provider<TicketHistoryAPI> apiServiceProvider;

  public TicketHistoryRepository_Factory(Provider<TicketHistoryAPI> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TicketHistoryRepository get() {
    // Resolves the provider on every call and always constructs a new repository, so no single
    // instance is kept here.
    return newInstance(apiServiceProvider.get());
  }

  public static TicketHistoryRepository_Factory create(
      Provider<TicketHistoryAPI> apiServiceProvider) {
    return new TicketHistoryRepository_Factory(apiServiceProvider);
  }

  public static TicketHistoryRepository newInstance(TicketHistoryAPI apiService) {
    return new TicketHistoryRepository(apiService);
  }
}
