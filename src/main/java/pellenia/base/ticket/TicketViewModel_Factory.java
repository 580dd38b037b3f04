/*
 * Creates TicketViewModel instances for Dagger from seven providers, whose values go unchanged
 * into the TicketViewModel constructor. The providers are held unresolved and queried only inside
 * get(). As a result, each get() call resolves its dependencies at that moment and builds a
 * separate view model. The static create and newInstance methods mirror the constructor and get(),
 * so a caller can build either the factory or the model directly.
 */
package pellenia.base.ticket;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketManager> ticketManagerProvider;

  private final Provider<TicketErrorHelper> ticketErrorHelperProvider;

  private final Provider<SignalRService> signalRServiceProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<PostOffice> postOfficeProvider;

  /**
   * Only stores the seven providers. No dependency is created until get() runs, so building the
   * factory has no side effects.
   */
  public TicketViewModel_Factory(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<SignalRService> signalRServiceProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<PostOffice> postOfficeProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketManagerProvider = ticketManagerProvider;
    this.ticketErrorHelperProvider = ticketErrorHelperProvider;
    this.signalRServiceProvider = signalRServiceProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.postOfficeProvider = postOfficeProvider;
  }

  @Override
  public TicketViewModel get() {
    // Providers are called left to right in argument order, once per get() call. Two get() calls
    // therefore give two distinct view models, even when some providers hand back shared objects.
    return newInstance(contextProvider.get(), shareUtilsProvider.get(), ticketManagerProvider.get(), ticketErrorHelperProvider.get(), signalRServiceProvider.get(), localeUtilsProvider.get(), postOfficeProvider.get());
  }

  public static TicketViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider, Provider<TicketManager> ticketManagerProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<SignalRService> signalRServiceProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<PostOffice> postOfficeProvider) {
    return new TicketViewModel_Factory(contextProvider, shareUtilsProvider, ticketManagerProvider, ticketErrorHelperProvider, signalRServiceProvider, localeUtilsProvider, postOfficeProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build the view model without
   * providers.
   */
  public static TicketViewModel newInstance(Context context, ShareUtils shareUtils,
      TicketManager ticketManager, TicketErrorHelper ticketErrorHelper,
      SignalRService signalRService, LocaleUtils localeUtils, PostOffice postOffice) {
    return new TicketViewModel(context, shareUtils, ticketManager, ticketErrorHelper, signalRService, localeUtils, postOffice);
  }
}
