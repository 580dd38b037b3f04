/*
 * Supplies StoredTicketsViewModel instances to Dagger. The constructor and create() only store the
 * three providers, so nothing is resolved until get() is called. Each get() asks every provider
 * for its value and passes the values to newInstance, which calls the view model's constructor in
 * context, service, share-utils order.
 */
package pellenia.base.ticket.stored.viewmodels;

import android.content.Context;
import pellenia.base.ticket.service.TicketService;
import pellenia.base.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StoredTicketsViewModel. get() pulls each dependency from its provider on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoredTicketsViewModel_Factory implements Factory<StoredTicketsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public StoredTicketsViewModel_Factory(Provider<Context> contextProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.contextProvider = contextProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public StoredTicketsViewModel get() {
    // There is no caching here: two get() calls build two separate view models, each with whatever
    // the providers return at that moment.
    return newInstance(contextProvider.get(), ticketServiceProvider.get(), shareUtilsProvider.get());
  }

  public static StoredTicketsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new StoredTicketsViewModel_Factory(contextProvider, ticketServiceProvider, shareUtilsProvider);
  }

  // Builds the view model directly from given values, without any providers.
  public static StoredTicketsViewModel newInstance(Context context, TicketService ticketService, ShareUtils shareUtils) {
    return new StoredTicketsViewModel(context, ticketService, shareUtils);
  }
}
