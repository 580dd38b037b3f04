package lbr.pellenia.app;
import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import pellenia.base.api.service.NotificationApiService;
import pellenia.base.app.linking.LinkingHelper;
import pellenia.base.bonuses.fragments.BonusPromoFreeBetsStateFragment;
import pellenia.base.bonuses.fragments.ScoutBonusStateFragment;
import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.bonuses.service.AvailableBonusesServiceImpl;
import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.casino.services.CasinoService;
import pellenia.base.client.service.ClientPhotoServiceImpl;
import pellenia.base.client.service.ClientService;
import pellenia.base.client.service.ClientServiceImpl;
import pellenia.base.config.GlobalConfigRepo;
import pellenia.base.config.service.ConfigService;
import pellenia.base.config.service.ConfigServiceImpl;
import pellenia.base.dagger.AppModule_ProvideClientHandlerFactory;
import pellenia.base.dagger.AppModule_ProvideGamePartHelperFactory;
import pellenia.base.dagger.AppModule_ProvideNotificationApiServiceFactory;
import pellenia.base.dagger.AppModule_ProvideRetrofitFactory;
import pellenia.base.dagger.AppModule_ProvideTicketHistoryServiceFactory;
import pellenia.base.dagger.AppModule_ProvidesOkHttpClientFactory;
import pellenia.base.dagger.BonusesModule;
import pellenia.base.dagger.BonusesModule_ProvideBonusesRepositoryFactory;
import pellenia.base.dagger.CasinoModule;
import pellenia.base.dagger.CasinoModule_ProvideCasinoHandlerFactory;
import pellenia.base.documents.service.DocumentsServiceImpl;
import pellenia.base.eventdetail.EventDetailChancesFragment;
import pellenia.base.eventdetail.EventDetailFragment;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.notification.NotificationsRepository;
import pellenia.base.fragments.payment.bank.BankCardsListFragment;
import pellenia.base.fragments.payment.bank.MobilePaymentAmountDetailFragment;
import pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment;
import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.history.fragments.TicketHistoryDetailFragment;
import pellenia.base.history.fragments.TicketsHistoryFragment;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.history.service.TicketHistoryService;
import pellenia.base.history.service.TicketHistoryServiceImpl;
import pellenia.base.landing.LandingFragment;
import pellenia.base.landing.analysis.AnalysisListFragment;
import pellenia.base.landing.model.ActualityRepository;
import pellenia.base.landing.service.LandingService;
import pellenia.base.landing.service.LandingServiceImpl;
import pellenia.base.login.ForgotPasswordConfirmFragment;
import pellenia.base.login.ForgotPasswordEmailFragment;
import pellenia.base.login.ForgotPasswordSmsVerificationFragment;
import pellenia.base.login.LoginFragment;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.offer.OfferListFragment;
import pellenia.base.offer.model.StreamsRepository_Factory;
import pellenia.base.offer.service.OfferServiceImpl2;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.payment.service.PaymentServiceImpl;
import pellenia.base.payment.service.PaymentsServiceImpl;
import pellenia.base.payment.withdrawal.WithdrawalCreditListFragment;
import pellenia.base.profile.BiometricSettingsFragment;
import pellenia.base.profile.ChangePasswordFragment;
import pellenia.base.profile.ChangePasswordSmsVerificationFragment;
import pellenia.base.profile.ClientPersonalInformationFragment;
import pellenia.base.profile.OfferSettingsFragment;
import pellenia.base.profile.PhoneNumberSmsVerificationFragment;
import pellenia.base.registration.fragments.FirstStepRegistrationFragment;
import pellenia.base.registration.service.RegistrationServiceImpl;
import pellenia.base.responsiblegaming.services.ResponsibleGamingServicesImpl;
import pellenia.base.results.service.ResultsServiceImpl;
import pellenia.base.search.service.SearchServiceImpl;
import pellenia.base.service.config.ConfigServiceImplOld;
import pellenia.base.service.config.ConfigServiceOld;
import pellenia.base.service.signalr.SignalRCoreService;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.spbonus.dto.service.SbBonusService;
import pellenia.base.spbonus.dto.service.SbBonusServiceImpl;
import pellenia.base.ticket.model.TicketManagerImpl;
import pellenia.base.ticket.service.TicketService;
import pellenia.base.ticket.service.TicketServiceImpl;
import pellenia.base.utils.CryptUtils;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {
  /**
   * Root component for application-wide bindings. Child components keep a reference to it to reach
   * these providers.
   */
  private static final class SingletonCImpl extends LbrPelleniaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference, so nested providers and child components can be handed the root component
     * the same way they are handed other components.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<ShareUtils> shareUtilsProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<PostOffice> postOfficeProvider;

    private Provider<ConfigServiceOld> bindsConfigServiceProvider;

    private Provider<SignalRService> bindSignalRServiceProvider;

    private Provider<GlobalConfigRepo> globalConfigRepoProvider;

    private Provider<ConfigService> bindConfigServiceProvider;

    private Provider<LocaleUtils> localeUtilsProvider;

    private Provider<ClientService> bindNewClientServiceProvider;

    private Provider<TicketService> bindTicketServiceProvider;

    private Provider<TicketErrorHelper> ticketErrorHelperProvider;

    private Provider<TicketHistoryService> bindTicketHistoryServiceProvider;

    private Provider<BuyBackManager> buyBackManagerProvider;

    private Provider<AvailableBonusesService> bindsAvailableBonusesServiceProvider;

    private Provider<LandingService> bindsLandingServiceProvider;

    private Provider<CasinoHandler> provideCasinoHandlerProvider;

    /**
     * Module instances are kept because their provide methods are called on the instance, not
     * statically.
     */
    private final CasinoModule casinoModule;

    private Provider<SbBonusService> bindsSbBonusServiceProvider;

    private final BonusesModule bonusesModule;

    private Provider<NotificationApiService> provideNotificationApiServiceProvider;

    /**
     * Single provider class shared by every binding in this component. The int id picks which
     * object get() builds, so adding a binding means adding a case here and creating the provider
     * with the same id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. The T a caller declares must match what the case for its id
       * returns, or the failure shows up as a ClassCastException where the value is used, not
       * here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // get() keeps no cache. Every call runs its case again and returns whatever that case
        // creates, so constructor cases like 4 give a new object on each call. Dependencies are
        // read from the provider fields only at call time, so those fields must be assigned before
        // the first get().
        switch (id) {
          case 0:
          // Needs Context, Retrofit and ShareUtils. Retrofit in turn pulls in the OkHttpClient.
          return (T) new ClientServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 1: // retrofit2.Retrofit
          // Retrofit is built on top of the OkHttpClient provider, so requesting it also triggers
          // the client case through providesOkHttpClientProvider.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.providesOkHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient
          return (T) AppModule_ProvidesOkHttpClientFactory.providesOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // pellenia.base.utils.ShareUtils
          return (T) new ShareUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // pellenia.base.model.postoffice.PostOffice
          return (T) new PostOffice();

          case 5: // pellenia.base.app.linking.LinkingHelper
          return (T) new LinkingHelper(singletonCImpl.bindsConfigServiceProvider.get());

          case 6:
          // The client handler comes from a factory method that takes no arguments, so it does not
          // depend on anything in this component.
          return (T) new ConfigServiceImplOld(AppModule_ProvideClientHandlerFactory.provideClientHandler(), singletonCImpl.shareUtilsProvider.get());

          case 7:
          return (T) new SignalRCoreService(singletonCImpl.globalConfigRepoProvider.get());

          case 8: // pellenia.base.config.GlobalConfigRepo
          return (T) new GlobalConfigRepo(singletonCImpl.bindConfigServiceProvider.get());

          case 9:
          return (T) new ConfigServiceImpl(singletonCImpl.provideRetrofitProvider.get());

          case 10: // pellenia.base.utils.CryptUtils
          return (T) new CryptUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // pellenia.base.utils.LocaleUtils
          return (T) new LocaleUtils(singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 12: // pellenia.base.offer.settings.OfferSettings
          return (T) new OfferSettings(singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.bindNewClientServiceProvider.get());

          case 13: // pellenia.base.ticket.model.TicketManagerImpl
          // Four providers are resolved before this constructor runs. BuyBackManager itself
          // depends on the ticket history, ticket and SignalR services, so one request can build a
          // long chain of objects.
          return (T) new TicketManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindTicketServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.buyBackManagerProvider.get());

          case 14:
          return (T) new TicketServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.ticketErrorHelperProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 15: // pellenia.base.helpers.TicketErrorHelper
          return (T) new TicketErrorHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.localeUtilsProvider.get());

          case 16: // pellenia.base.history.model.BuyBackManager
          // The three services are fetched in this order, matching the constructor's parameter
          // order.
          return (T) new BuyBackManager(singletonCImpl.bindTicketHistoryServiceProvider.get(), singletonCImpl.bindTicketServiceProvider.get(), singletonCImpl.bindSignalRServiceProvider.get());

          case 17:
          return (T) new TicketHistoryServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 18:
          return (T) AppModule_ProvideGamePartHelperFactory.provideGamePartHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          {
            // The local copy shadows the field of the same name and holds the same component, so
            // the lines below read it exactly as the other cases do.
            SingletonCImpl singletonCImpl = this.singletonCImpl;
            // The repository is created first and then handed to injectStreamsRepository before it
            // is returned, so no caller receives it before its injected members are set.
            return (T) singletonCImpl.injectStreamsRepository(StreamsRepository_Factory.newInstance(singletonCImpl.shareUtilsProvider.get()));
          }

          case 20:
          return (T) new OfferServiceImpl2(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 21:
          return (T) new AvailableBonusesServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 22: // pellenia.base.landing.model.ActualityRepository
          return (T) new ActualityRepository(singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 23:
          return (T) new LandingServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 24:
          return (T) new ClientPhotoServiceImpl();

          case 25:
          return (T) new ResponsibleGamingServicesImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 26: // pellenia.base.casino.services.CasinoHandler
          // This factory needs the casinoModule instance held by the component, so that field must
          // be set before this case runs.
          return (T) CasinoModule_ProvideCasinoHandlerFactory.provideCasinoHandler(singletonCImpl.casinoModule);

          case 27:
          // Argument order follows the module method: the module instance, then Context, then the
          // five providers. Asking for this object also builds each of those dependencies unless
          // their providers already hold one.
          return (T) BonusesModule_ProvideBonusesRepositoryFactory.provideBonusesRepository(singletonCImpl.bonusesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsSbBonusServiceProvider.get(), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 28:
          // Unlike most services here, this one takes the OkHttpClient directly instead of a
          // Retrofit instance.
          return (T) new SbBonusServiceImpl(singletonCImpl.providesOkHttpClientProvider.get());

          case 29:
          return (T) AppModule_ProvideTicketHistoryServiceFactory.provideTicketHistoryService(singletonCImpl.provideRetrofitProvider.get());

          case 30: // pellenia.base.casino.services.CasinoService
          return (T) new CasinoService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 31:
          return (T) new PaymentServiceImpl(singletonCImpl.provideRetrofitProvider.get());

          case 32:
          return (T) new DocumentsServiceImpl(singletonCImpl.provideRetrofitProvider.get());

          case 33:
          return (T) new SearchServiceImpl(singletonCImpl.provideRetrofitProvider.get());

          case 34: // pellenia.base.fragments.notification.NotificationsRepository
          return (T) new NotificationsRepository(singletonCImpl.provideNotificationApiServiceProvider.get());

          case 35: // pellenia.base.api.service.NotificationApiService
          return (T) AppModule_ProvideNotificationApiServiceFactory.provideNotificationApiService(singletonCImpl.provideRetrofitProvider.get());

          case 36:
          return (T) new RegistrationServiceImpl(singletonCImpl.postOfficeProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 37:
          return (T) new ResultsServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 38:
          return (T) new PaymentsServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          // An id with no matching case fails loudly here instead of returning null. Ids outside 0
          // to 38 never produce a value.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one per-Service component. Each builder carries the root component so the built
   * component can reach singleton bindings.
   */
  private static final class ServiceCBuilder implements LbrPelleniaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, at the call, instead of surfacing later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called. A builder cannot produce a component without its
      // Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-Service component. It holds only the root component and has no providers of its own.
   */
  private static final class ServiceCImpl extends LbrPelleniaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Per-Fragment component. It keeps references to the singleton, activity-retained and activity
   * components so fragment injection can draw on bindings from all three scopes.
   */
  private static final class FragmentCImpl extends LbrPelleniaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments do not build their own view-model factory setup. They reuse the one from the
      // enclosing activity component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        ) {
      // Returns a new builder on every call, passing along all four enclosing components so views
      // inside the fragment can reach every ancestor scope.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method only forwards to a private helper with the suffix 2, which
     * performs the member injection for that fragment type. Adding a fragment means adding both
     * the public method and its helper.
     */
    @Override
    public void injectBonusPromoFreeBetsStateFragment(
        BonusPromoFreeBetsStateFragment bonusPromoFreeBetsStateFragment) {
      injectBonusPromoFreeBetsStateFragment2(bonusPromoFreeBetsStateFragment);
    }

    @Override
    public void injectScoutBonusStateFragment(ScoutBonusStateFragment scoutBonusStateFragment) {
      injectScoutBonusStateFragment2(scoutBonusStateFragment);
    }

    @Override
    public void injectEventDetailChancesFragment(
        EventDetailChancesFragment eventDetailChancesFragment) {
      injectEventDetailChancesFragment2(eventDetailChancesFragment);
    }

    @Override
    public void injectEventDetailFragment(EventDetailFragment eventDetailFragment) {
      injectEventDetailFragment2(eventDetailFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectBaseOfferFragment(BaseOfferFragment baseOfferFragment) {
      injectBaseOfferFragment2(baseOfferFragment);
    }

    @Override
    public void injectBankCardsListFragment(BankCardsListFragment bankCardsListFragment) {
      injectBankCardsListFragment2(bankCardsListFragment);
    }

    @Override
    public void injectMobilePaymentAmountDetailFragment(
        MobilePaymentAmountDetailFragment mobilePaymentAmountDetailFragment) {
      injectMobilePaymentAmountDetailFragment2(mobilePaymentAmountDetailFragment);
    }

    @Override
    public void injectCreditScanDetailFragment(CreditScanDetailFragment creditScanDetailFragment) {
      injectCreditScanDetailFragment2(creditScanDetailFragment);
    }

    @Override
    public void injectTicketHistoryDetailFragment(
        TicketHistoryDetailFragment ticketHistoryDetailFragment) {
      injectTicketHistoryDetailFragment2(ticketHistoryDetailFragment);
    }

    @Override
    public void injectTicketsHistoryFragment(TicketsHistoryFragment ticketsHistoryFragment) {
      injectTicketsHistoryFragment2(ticketsHistoryFragment);
    }

    @Override
    public void injectLandingFragment(LandingFragment landingFragment) {
      injectLandingFragment2(landingFragment);
    }

    @Override
    public void injectAnalysisListFragment(AnalysisListFragment analysisListFragment) {
      injectAnalysisListFragment2(analysisListFragment);
    }

    @Override
    public void injectForgotPasswordConfirmFragment(
        ForgotPasswordConfirmFragment forgotPasswordConfirmFragment) {
      injectForgotPasswordConfirmFragment2(forgotPasswordConfirmFragment);
    }

    @Override
    public void injectForgotPasswordEmailFragment(
        ForgotPasswordEmailFragment forgotPasswordEmailFragment) {
      injectForgotPasswordEmailFragment2(forgotPasswordEmailFragment);
    }

    @Override
    public void injectForgotPasswordSmsVerificationFragment(
        ForgotPasswordSmsVerificationFragment forgotPasswordSmsVerificationFragment) {
      injectForgotPasswordSmsVerificationFragment2(forgotPasswordSmsVerificationFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectOfferListFragment(OfferListFragment offerListFragment) {
      injectOfferListFragment2(offerListFragment);
    }

    @Override
    public void injectWithdrawalCreditListFragment(
        WithdrawalCreditListFragment withdrawalCreditListFragment) {
      injectWithdrawalCreditListFragment2(withdrawalCreditListFragment);
    }

    @Override
    public void injectBiometricSettingsFragment(
        BiometricSettingsFragment biometricSettingsFragment) {
      injectBiometricSettingsFragment2(biometricSettingsFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    @Override
    public void injectChangePasswordSmsVerificationFragment(
        ChangePasswordSmsVerificationFragment changePasswordSmsVerificationFragment) {
      injectChangePasswordSmsVerificationFragment2(changePasswordSmsVerificationFragment);
    }

    @Override
    public void injectClientPersonalInformationFragment(
        ClientPersonalInformationFragment clientPersonalInformationFragment) {
      injectClientPersonalInformationFragment2(clientPersonalInformationFragment);
    }

    @Override
    public void injectOfferSettingsFragment(OfferSettingsFragment offerSettingsFragment) {
      injectOfferSettingsFragment2(offerSettingsFragment);
    }

    @Override
    public void injectPhoneNumberSmsVerificationFragment(
        PhoneNumberSmsVerificationFragment phoneNumberSmsVerificationFragment) {
      injectPhoneNumberSmsVerificationFragment2(phoneNumberSmsVerificationFragment);
    }

    @Override
    public void injectFirstStepRegistrationFragment(
        FirstStepRegistrationFragment firstStepRegistrationFragment) {
      injectFirstStepRegistrationFragment2(firstStepRegistrationFragment);
    }
  }
}
