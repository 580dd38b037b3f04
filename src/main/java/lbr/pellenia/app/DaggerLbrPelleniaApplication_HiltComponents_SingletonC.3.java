package lbr.pellenia.app;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import pellenia.base.api.service.NotificationApiService;
import pellenia.base.app.linking.LinkingHelper;
import pellenia.base.bonuses.model.BonusesRepository;
import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.bonuses.service.AvailableBonusesServiceImpl;
import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.casino.services.CasinoService;
import pellenia.base.client.ClientHandler;
import pellenia.base.client.service.ClientPhotoService;
import pellenia.base.client.service.ClientPhotoServiceImpl;
import pellenia.base.client.service.ClientService;
import pellenia.base.client.service.ClientServiceImpl;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.config.service.ConfigService;
import pellenia.base.config.service.ConfigServiceImpl;
import pellenia.base.dagger.AppModule_ProvideClientHandlerFactory;
import pellenia.base.dagger.BonusesModule;
import pellenia.base.dagger.CasinoModule;
import pellenia.base.documents.service.DocumentsService;
import pellenia.base.documents.service.DocumentsServiceImpl;
import pellenia.base.fragments.notification.NotificationsRepository;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.history.service.TicketHistoryAPI;
import pellenia.base.history.service.TicketHistoryService;
import pellenia.base.history.service.TicketHistoryServiceImpl;
import pellenia.base.landing.model.ActualityRepository;
import pellenia.base.landing.service.LandingService;
import pellenia.base.landing.service.LandingServiceImpl;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.offer.model.StreamsRepository;
import pellenia.base.offer.model.StreamsRepository_MembersInjector;
import pellenia.base.offer.service.OfferService2;
import pellenia.base.offer.service.OfferServiceImpl2;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.payment.service.PaymentService;
import pellenia.base.payment.service.PaymentServiceImpl;
import pellenia.base.payment.service.PaymentsService;
import pellenia.base.payment.service.PaymentsServiceImpl;
import pellenia.base.registration.service.RegistrationService;
import pellenia.base.registration.service.RegistrationServiceImpl;
import pellenia.base.responsiblegaming.services.ResponsibleGamingServices;
import pellenia.base.responsiblegaming.services.ResponsibleGamingServicesImpl;
import pellenia.base.results.service.ResultsService;
import pellenia.base.results.service.ResultsServiceImpl;
import pellenia.base.search.service.SearchService;
import pellenia.base.search.service.SearchServiceImpl;
import pellenia.base.service.config.ConfigServiceImplOld;
import pellenia.base.service.config.ConfigServiceOld;
import pellenia.base.service.signalr.SignalRCoreService;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.spbonus.dto.service.SbBonusService;
import pellenia.base.spbonus.dto.service.SbBonusServiceImpl;
import pellenia.base.ticket.model.BusCompatibilityListener;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.ticket.model.TicketManagerImpl;
import pellenia.base.ticket.service.TicketService;
import pellenia.base.ticket.service.TicketServiceImpl;
import pellenia.base.utils.CryptUtils;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;
import pellenia.base.vlc.LoyaltyCardService;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root singleton component: it builds each application-wide object at most once and hands the same
 * instance to every consumer.
 */
public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends LbrPelleniaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final CasinoModule casinoModule;

    private final BonusesModule bonusesModule;

    /**
     * Passed to every provider and builder so they resolve their dependencies against this one
     * component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ShareUtils> shareUtilsProvider;

    private Provider<ClientServiceImpl> clientServiceImplProvider;

    private Provider<ClientService> bindNewClientServiceProvider;

    private Provider<PostOffice> postOfficeProvider;

    private Provider<ConfigServiceImplOld> configServiceImplOldProvider;

    private Provider<ConfigServiceOld> bindsConfigServiceProvider;

    private Provider<LinkingHelper> linkingHelperProvider;

    private Provider<ConfigServiceImpl> configServiceImplProvider;

    private Provider<ConfigService> bindConfigServiceProvider;

    private Provider<GlobalConfigRepo> globalConfigRepoProvider;

    private Provider<SignalRCoreService> signalRCoreServiceProvider;

    private Provider<SignalRService> bindSignalRServiceProvider;

    private Provider<CryptUtils> cryptUtilsProvider;

    private Provider<LocaleUtils> localeUtilsProvider;

    private Provider<OfferSettings> offerSettingsProvider;

    private Provider<TicketErrorHelper> ticketErrorHelperProvider;

    private Provider<TicketServiceImpl> ticketServiceImplProvider;

    private Provider<TicketService> bindTicketServiceProvider;

    private Provider<TicketHistoryServiceImpl> ticketHistoryServiceImplProvider;

    private Provider<TicketHistoryService> bindTicketHistoryServiceProvider;

    private Provider<BuyBackManager> buyBackManagerProvider;

    private Provider<TicketManagerImpl> ticketManagerImplProvider;

    private Provider<TicketManager> bindTicketManagerProvider;

    private Provider<GamePartHelper> provideGamePartHelperProvider;

    private Provider<OfferServiceImpl2> offerServiceImpl2Provider;

    private Provider<OfferService2> bindsOfferServiceProvider;

    private Provider<StreamsRepository> streamsRepositoryProvider;

    private Provider<AvailableBonusesServiceImpl> availableBonusesServiceImplProvider;

    private Provider<AvailableBonusesService> bindsAvailableBonusesServiceProvider;

    private Provider<LandingServiceImpl> landingServiceImplProvider;

    private Provider<LandingService> bindsLandingServiceProvider;

    private Provider<ActualityRepository> actualityRepositoryProvider;

    private Provider<ClientPhotoServiceImpl> clientPhotoServiceImplProvider;

    private Provider<ClientPhotoService> bindClientServiceProvider;

    private Provider<ResponsibleGamingServicesImpl> responsibleGamingServicesImplProvider;

    private Provider<ResponsibleGamingServices> bindResponsibleGamingServicesProvider;

    private Provider<CasinoHandler> provideCasinoHandlerProvider;

    private Provider<SbBonusServiceImpl> sbBonusServiceImplProvider;

    private Provider<SbBonusService> bindsSbBonusServiceProvider;

    private Provider<BonusesRepository> provideBonusesRepositoryProvider;

    private Provider<TicketHistoryAPI> provideTicketHistoryServiceProvider;

    private Provider<CasinoService> casinoServiceProvider;

    private Provider<PaymentServiceImpl> paymentServiceImplProvider;

    private Provider<PaymentService> bindsPaymentServiceProvider;

    private Provider<DocumentsServiceImpl> documentsServiceImplProvider;

    private Provider<DocumentsService> bindDocumentsServiceProvider;

    private Provider<SearchServiceImpl> searchServiceImplProvider;

    private Provider<SearchService> bindsSearchServiceProvider;

    private Provider<NotificationsRepository> notificationsRepositoryProvider;

    private Provider<NotificationApiService> provideNotificationApiServiceProvider;

    private Provider<RegistrationServiceImpl> registrationServiceImplProvider;

    private Provider<RegistrationService> bindsSbBonusServiceProvider2;

    private Provider<ResultsServiceImpl> resultsServiceImplProvider;

    private Provider<ResultsService> bindsResultsServiceProvider;

    private Provider<PaymentsServiceImpl> paymentsServiceImplProvider;

    private Provider<PaymentsService> bindPaymentsServiceProvider;

    /**
     * The modules are stored because some bindings need a module instance. All providers are wired
     * before the constructor returns, so no accessor can see a null field.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BonusesModule bonusesModuleParam, CasinoModule casinoModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.casinoModule = casinoModuleParam;
      this.bonusesModule = bonusesModuleParam;
      initialize(applicationContextModuleParam, bonusesModuleParam, casinoModuleParam);

    }

    /**
     * The raw (Provider) casts let a provider typed to an implementation stand in for its
     * interface. The unchecked warnings they raise are suppressed here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BonusesModule bonusesModuleParam, final CasinoModule casinoModuleParam) {
      // The number given to each SwitchingProvider picks which binding it builds. Every number
      // appears once in this method, so two fields never share an id. Reusing an id would make two
      // fields build the same type.
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.shareUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ShareUtils>(singletonCImpl, 3));
      // Implementation providers stay unwrapped, and caching happens only in the DoubleCheck
      // wrapper on the next line. Callers that want the shared ClientService should go through
      // bindNewClientServiceProvider.
      this.clientServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      // DoubleCheck memoizes the first result. Later get() calls, from any thread, return that
      // same instance.
      this.bindNewClientServiceProvider = DoubleCheck.provider((Provider) clientServiceImplProvider);
      this.postOfficeProvider = DoubleCheck.provider(new SwitchingProvider<PostOffice>(singletonCImpl, 4));
      // The same pattern applies to each pair below: a raw provider with its id, then one
      // DoubleCheck wrapper under the interface type. Wrapping a second time would create a second
      // singleton.
      this.configServiceImplOldProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindsConfigServiceProvider = DoubleCheck.provider((Provider) configServiceImplOldProvider);
      this.linkingHelperProvider = DoubleCheck.provider(new SwitchingProvider<LinkingHelper>(singletonCImpl, 5));
      this.configServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindConfigServiceProvider = DoubleCheck.provider((Provider) configServiceImplProvider);
      this.globalConfigRepoProvider = DoubleCheck.provider(new SwitchingProvider<GlobalConfigRepo>(singletonCImpl, 8));
      this.signalRCoreServiceProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindSignalRServiceProvider = DoubleCheck.provider((Provider) signalRCoreServiceProvider);
      this.cryptUtilsProvider = DoubleCheck.provider(new SwitchingProvider<CryptUtils>(singletonCImpl, 10));
      this.localeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LocaleUtils>(singletonCImpl, 11));
      this.offerSettingsProvider = DoubleCheck.provider(new SwitchingProvider<OfferSettings>(singletonCImpl, 12));
      this.ticketErrorHelperProvider = DoubleCheck.provider(new SwitchingProvider<TicketErrorHelper>(singletonCImpl, 15));
      this.ticketServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 14);
      this.bindTicketServiceProvider = DoubleCheck.provider((Provider) ticketServiceImplProvider);
      this.ticketHistoryServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.bindTicketHistoryServiceProvider = DoubleCheck.provider((Provider) ticketHistoryServiceImplProvider);
      this.buyBackManagerProvider = DoubleCheck.provider(new SwitchingProvider<BuyBackManager>(singletonCImpl, 16));
      this.ticketManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.bindTicketManagerProvider = DoubleCheck.provider((Provider) ticketManagerImplProvider);
      this.provideGamePartHelperProvider = DoubleCheck.provider(new SwitchingProvider<GamePartHelper>(singletonCImpl, 18));
      this.offerServiceImpl2Provider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindsOfferServiceProvider = DoubleCheck.provider((Provider) offerServiceImpl2Provider);
      this.streamsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StreamsRepository>(singletonCImpl, 19));
      this.availableBonusesServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.bindsAvailableBonusesServiceProvider = DoubleCheck.provider((Provider) availableBonusesServiceImplProvider);
      this.landingServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindsLandingServiceProvider = DoubleCheck.provider((Provider) landingServiceImplProvider);
      this.actualityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ActualityRepository>(singletonCImpl, 22));
      this.clientPhotoServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindClientServiceProvider = DoubleCheck.provider((Provider) clientPhotoServiceImplProvider);
      this.responsibleGamingServicesImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindResponsibleGamingServicesProvider = DoubleCheck.provider((Provider) responsibleGamingServicesImplProvider);
      this.provideCasinoHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CasinoHandler>(singletonCImpl, 26));
      this.sbBonusServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.bindsSbBonusServiceProvider = DoubleCheck.provider((Provider) sbBonusServiceImplProvider);
      this.provideBonusesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BonusesRepository>(singletonCImpl, 27));
      this.provideTicketHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<TicketHistoryAPI>(singletonCImpl, 29));
      this.casinoServiceProvider = DoubleCheck.provider(new SwitchingProvider<CasinoService>(singletonCImpl, 30));
      this.paymentServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindsPaymentServiceProvider = DoubleCheck.provider((Provider) paymentServiceImplProvider);
      this.documentsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindDocumentsServiceProvider = DoubleCheck.provider((Provider) documentsServiceImplProvider);
      this.searchServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindsSearchServiceProvider = DoubleCheck.provider((Provider) searchServiceImplProvider);
      this.provideNotificationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApiService>(singletonCImpl, 35));
      this.notificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 34));
      this.registrationServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      // This field is typed to RegistrationService and is fed by the registration implementation
      // provider with id 36.
      this.bindsSbBonusServiceProvider2 = DoubleCheck.provider((Provider) registrationServiceImplProvider);
      this.resultsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindsResultsServiceProvider = DoubleCheck.provider((Provider) resultsServiceImplProvider);
      this.paymentsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindPaymentsServiceProvider = DoubleCheck.provider((Provider) paymentsServiceImplProvider);
    }

    /**
     * An empty set leaves this Hilt flag unset, so the library's default applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * This returns the one cached instance, not a new ClientService per call.
     */
    @Override
    public ClientService getClientService() {
      return bindNewClientServiceProvider.get();
    }

    @Override
    public ShareUtils getShareUtils() {
      return shareUtilsProvider.get();
    }

    @Override
    public PostOffice getPostOffice() {
      return postOfficeProvider.get();
    }

    @Override
    public LinkingHelper getLinkingHelper() {
      return linkingHelperProvider.get();
    }

    @Override
    public SignalRService getSignalRService() {
      return bindSignalRServiceProvider.get();
    }

    /**
     * Nothing here caches the result. Each call goes to the factory method again.
     */
    @Override
    public ClientHandler getClientHandler() {
      return AppModule_ProvideClientHandlerFactory.provideClientHandler();
    }

    @Override
    public CryptUtils getCryptUtils() {
      return cryptUtilsProvider.get();
    }

    @Override
    public LocaleUtils getLocaleUtils() {
      return localeUtilsProvider.get();
    }

    @Override
    public GlobalConfigRepo getGlobalConfigRepo() {
      return globalConfigRepoProvider.get();
    }

    @Override
    public OfferSettings getOfferSettings() {
      return offerSettingsProvider.get();
    }

    /**
     * A new LoyaltyCardService is built on every call. All of them share the single cached
     * Retrofit instance.
     */
    @Override
    public LoyaltyCardService getLoyaltyCardService() {
      return new LoyaltyCardService(provideRetrofitProvider.get());
    }

    /**
     * Every caller gets the same TicketManager, and getBusCompatibilityListener wraps that same
     * one.
     */
    @Override
    public TicketManager getTicketManager() {
      return bindTicketManagerProvider.get();
    }

    @Override
    public BuyBackManager getBuyBackManager() {
      return buyBackManagerProvider.get();
    }

    /**
     * A new listener is made on each call. Every listener wraps the one shared TicketManager, so
     * they all see the same ticket state.
     */
    @Override
    public BusCompatibilityListener getBusCompatibilityListener() {
      return new BusCompatibilityListener(bindTicketManagerProvider.get());
    }

    /**
     * The application has no members to set, so this method does nothing.
     */
    @Override
    public void injectLbrPelleniaApplication(LbrPelleniaApplication lbrPelleniaApplication) {
    }

    /**
     * Sets the offer service on an already constructed repository and returns the same object. It
     * uses the cached OfferService2, so the repository shares it with every other consumer.
     */
    private StreamsRepository injectStreamsRepository(StreamsRepository instance) {
      StreamsRepository_MembersInjector.injectOfferService(instance, bindsOfferServiceProvider.get());
      return instance;
    }

    /**
     * A provider that holds only the component and an id. The id selects what get() builds, which
     * keeps this to one class instead of one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }

}
