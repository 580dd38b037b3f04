package lbr.pellenia.app;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import pellenia.base.SharedViewModel;
import pellenia.base.bonuses.fragments.BonusDetailViewModel;
import pellenia.base.bonuses.model.ActivateBonusViewModel;
import pellenia.base.bonuses.model.BonusesViewModel;
import pellenia.base.bonuses.model.SbBonusViewModel;
import pellenia.base.bonuses.service.AvailableBonusesServiceImpl;
import pellenia.base.camera.scanning.WorkflowModel;
import pellenia.base.casino.CasinoHistoryViewModel;
import pellenia.base.casino.fragments.CasinoFragmentViewModel;
import pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel;
import pellenia.base.client.service.ClientPhotoService;
import pellenia.base.components.CasinoJackpotAmountView;
import pellenia.base.components.CasinoJackpotAmountView_MembersInjector;
import pellenia.base.components.CasinoJackpotView;
import pellenia.base.components.CasinoJackpotView_MembersInjector;
import pellenia.base.components.FloatingTicketComponent;
import pellenia.base.components.FloatingTicketComponent_MembersInjector;
import pellenia.base.config.service.ConfigService;
import pellenia.base.documents.DocumentsViewModel;
import pellenia.base.eventdetail.EventDetailViewModel;
import pellenia.base.fragments.notification.NotificationsViewModel;
import pellenia.base.fragments.notification.settings.NotificationSettingsViewModel;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel;
import pellenia.base.history.TicketHistoryDetailViewModel;
import pellenia.base.history.TicketHistoryViewModel;
import pellenia.base.history.fragments.BuyBackDialogViewModel;
import pellenia.base.history.fragments.TicketsHistoryViewModel;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel;
import pellenia.base.identity.ClientVerificationViewModel;
import pellenia.base.landing.actuality.ActualityViewModel;
import pellenia.base.landing.analysis.HistoryAnalysisViewModel;
import pellenia.base.landing.model.ActualityRepository;
import pellenia.base.landing.model.LandingViewModel;
import pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel;
import pellenia.base.landing.winnerotd.WinnersHistoryViewModel;
import pellenia.base.login.ForgotPasswordViewModel;
import pellenia.base.model.BaseTicketViewModel;
import pellenia.base.model.MainActivityViewModel;
import pellenia.base.offer.OfferViewModel;
import pellenia.base.payment.DepositWithdrawalViewModel;
import pellenia.base.payment.withdrawal.WithdrawalCreditViewModel;
import pellenia.base.profile.ClientPersonalInformationViewModel;
import pellenia.base.profile.OfferSettingsViewModel;
import pellenia.base.registration.model.RegistrationViewModel;
import pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel;
import pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel;
import pellenia.base.results.ResultsViewModel;
import pellenia.base.service.actual.menu.MenuServiceImpl;
import pellenia.base.ticket.TicketViewModel;
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel;
import pellenia.base.virtualgames.VirtualGamesListViewModel;
import pellenia.base.virtualgames.VtiViewModel;

import javax.inject.Provider;

public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {
  /**
   * Component for one view model's scope. It holds the singleton component so its providers can
   * reach application-wide dependencies.
   */
  private static final class ViewModelCImpl extends LbrPelleniaApplication_HiltComponents.ViewModelC {
    /**
     * Alias for this, so the nested SwitchingProvider can call instance methods such as
     * ticketHistoryRepository() through a named reference.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Static nested class, so it captures no outer instance. It reaches both components only
     * through the two fields it holds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * The (T) casts are unchecked. They are only correct if a provider's id names the same type
       * as the T it was declared for. A mismatch shows up as a ClassCastException where the caller
       * uses the result, not here.
       */
      @Override
      public T get() {
        // The id fixed when this provider was made picks which view model to build, so ids 0 to 40
        // must each keep pointing at the same type. Every case calls new, so each get() returns a
        // fresh view model and nothing is cached here. Only the dependencies are shared, through
        // the singleton providers.
        switch (id) {
          case 0: // pellenia.base.bonuses.model.ActivateBonusViewModel 
          // The Context passed to view models is the application context from
          // ApplicationContextModule. It outlives any single screen, so holding it does not keep
          // an activity alive.
          return (T) new ActivateBonusViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 1: // pellenia.base.landing.actuality.ActualityViewModel 
          return (T) new ActualityViewModel(singletonCImpl.actualityRepositoryProvider.get());

          case 2: // pellenia.base.model.BaseTicketViewModel 
          return (T) new BaseTicketViewModel(singletonCImpl.bindClientServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 3: // pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel 
          return (T) new BettingResponsibleGamingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindResponsibleGamingServicesProvider.get());

          case 4: // pellenia.base.bonuses.fragments.BonusDetailViewModel 
          return (T) new BonusDetailViewModel(singletonCImpl.shareUtilsProvider.get());

          case 5: // pellenia.base.bonuses.model.BonusesViewModel 
          return (T) new BonusesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.provideBonusesRepositoryProvider.get(), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 6: // pellenia.base.history.fragments.BuyBackDialogViewModel 
          // The ticket history repository comes from the view model component, not from a
          // singleton provider. Cases 29, 30 and 34 get theirs the same way.
          return (T) new BuyBackDialogViewModel(singletonCImpl.buyBackManagerProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.provideGamePartHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.ticketHistoryRepository(), singletonCImpl.bindTicketManagerProvider.get());

          case 7: // pellenia.base.casino.fragments.CasinoFragmentViewModel 
          return (T) new CasinoFragmentViewModel(singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.casinoServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 8: // pellenia.base.casino.CasinoHistoryViewModel 
          return (T) new CasinoHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 9: // pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel 
          return (T) new CasinoResponsibleGamingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindResponsibleGamingServicesProvider.get());

          case 10: // pellenia.base.profile.ClientPersonalInformationViewModel 
          return (T) new ClientPersonalInformationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindNewClientServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.provideGamePartHelperProvider.get());

          case 11: // pellenia.base.identity.ClientVerificationViewModel 
          return (T) new ClientVerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 12: // pellenia.base.payment.DepositWithdrawalViewModel 
          return (T) new DepositWithdrawalViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsPaymentServiceProvider.get());

          case 13: // pellenia.base.documents.DocumentsViewModel 
          return (T) new DocumentsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDocumentsServiceProvider.get());

          case 14: // pellenia.base.eventdetail.EventDetailViewModel 
          return (T) new EventDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindsOfferServiceProvider.get(), singletonCImpl.bindTicketManagerProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.offerSettingsProvider.get(), singletonCImpl.streamsRepositoryProvider.get(), singletonCImpl.provideGamePartHelperProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.bindsSearchServiceProvider.get());

          case 15: // pellenia.base.login.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindNewClientServiceProvider.get());

          case 16: // pellenia.base.landing.analysis.HistoryAnalysisViewModel 
          return (T) new HistoryAnalysisViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 17: // pellenia.base.landing.model.LandingViewModel 
          // MenuServiceImpl is built inline with new, so each LandingViewModel gets its own
          // instance instead of a shared one.
          return (T) new LandingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.provideCasinoHandlerProvider.get(), new MenuServiceImpl(), singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.bindTicketHistoryServiceProvider.get(), singletonCImpl.provideBonusesRepositoryProvider.get(), singletonCImpl.actualityRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.bindTicketManagerProvider.get(), singletonCImpl.offerSettingsProvider.get(), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.streamsRepositoryProvider.get());

          case 18: // pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel 
          return (T) new LostPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindNewClientServiceProvider.get());

          case 19: // pellenia.base.model.MainActivityViewModel 
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsConfigServiceProvider.get(), singletonCImpl.bindsSearchServiceProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.notificationsRepositoryProvider.get());

          case 20: // pellenia.base.fragments.notification.settings.NotificationSettingsViewModel 
          return (T) new NotificationSettingsViewModel(singletonCImpl.notificationsRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 21: // pellenia.base.fragments.notification.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonCImpl.notificationsRepositoryProvider.get());

          case 22: // pellenia.base.profile.OfferSettingsViewModel 
          return (T) new OfferSettingsViewModel(singletonCImpl.bindNewClientServiceProvider.get(), singletonCImpl.offerSettingsProvider.get());

          case 23: // pellenia.base.offer.OfferViewModel 
          return (T) new OfferViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsOfferServiceProvider.get(), singletonCImpl.streamsRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.offerSettingsProvider.get());

          case 24: // pellenia.base.registration.model.RegistrationViewModel 
          // This reads bindsSbBonusServiceProvider2, a different field from the
          // bindsSbBonusServiceProvider that SbBonusViewModel uses in case 26.
          return (T) new RegistrationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsSbBonusServiceProvider2.get(), singletonCImpl.bindNewClientServiceProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindsSearchServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 25: // pellenia.base.results.ResultsViewModel 
          return (T) new ResultsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsResultsServiceProvider.get(), singletonCImpl.streamsRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.offerSettingsProvider.get());

          case 26: // pellenia.base.bonuses.model.SbBonusViewModel 
          return (T) new SbBonusViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsSbBonusServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 27: // pellenia.base.SharedViewModel 
          return (T) new SharedViewModel(singletonCImpl.buyBackManagerProvider.get());

          case 28: // pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel 
          return (T) new StoredTicketsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindTicketServiceProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 29: // pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel 
          return (T) new TicketDetailScanViewModel(singletonCImpl.localeUtilsProvider.get(), viewModelCImpl.ticketHistoryRepository());

          case 30: // pellenia.base.history.TicketHistoryDetailViewModel 
          return (T) new TicketHistoryDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindTicketManagerProvider.get(), viewModelCImpl.ticketHistoryRepository(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.provideGamePartHelperProvider.get(), singletonCImpl.buyBackManagerProvider.get(), singletonCImpl.postOfficeProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 31: // pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel 
          // This view model and the ones in cases 32 and 40 take no constructor arguments, so they
          // use no dependencies from the graph.
          return (T) new TicketHistoryFiltersDialogViewModel();

          case 32: // pellenia.base.history.TicketHistoryViewModel 
          return (T) new TicketHistoryViewModel();

          case 33: // pellenia.base.ticket.TicketViewModel 
          return (T) new TicketViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindTicketManagerProvider.get(), singletonCImpl.ticketErrorHelperProvider.get(), singletonCImpl.bindSignalRServiceProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.postOfficeProvider.get());

          case 34: // pellenia.base.history.fragments.TicketsHistoryViewModel 
          return (T) new TicketsHistoryViewModel(viewModelCImpl.ticketHistoryRepository(), singletonCImpl.buyBackManagerProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 35: // pellenia.base.virtualgames.VirtualGamesListViewModel 
          return (T) new VirtualGamesListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsOfferServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.offerSettingsProvider.get());

          case 36: // pellenia.base.virtualgames.VtiViewModel 
          return (T) new VtiViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsOfferServiceProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 37: // pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel 
          return (T) new WinnerOfTheDayViewModel(singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 38: // pellenia.base.landing.winnerotd.WinnersHistoryViewModel 
          return (T) new WinnersHistoryViewModel(singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 39: // pellenia.base.payment.withdrawal.WithdrawalCreditViewModel 
          // This reads bindPaymentsServiceProvider, a different field from the
          // bindsPaymentServiceProvider that DepositWithdrawalViewModel uses in case 12.
          return (T) new WithdrawalCreditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindPaymentsServiceProvider.get());

          case 40: // pellenia.base.camera.scanning.WorkflowModel 
          return (T) new WorkflowModel();

          // An id outside 0 to 40 has no case. It fails at once with an AssertionError that
          // carries the id, instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one view model component. Both savedStateHandle and viewModelLifecycle must be set
   * before build().
   */
  private static final class ViewModelCBuilder implements LbrPelleniaApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here with a NullPointerException, so the missing-value check in
      // build() only has to catch a setter that was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ViewModelC build() {
      // If a setter was never called, this throws IllegalStateException naming the missing type,
      // before any component is made.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() makes a new component. Components built from the same builder share the
      // singleton and activity-retained parents.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a single view. It is used only to inject fields into custom views.
   */
  private static final class ViewCImpl extends LbrPelleniaApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The public inject methods hand off to private helpers that return the instance. The returned
     * value is ignored here.
     */
    @Override
    public void injectCasinoJackpotAmountView(CasinoJackpotAmountView arg0) {
      injectCasinoJackpotAmountView2(arg0);
    }

    @Override
    public void injectCasinoJackpotView(CasinoJackpotView arg0) {
      injectCasinoJackpotView2(arg0);
    }

    @Override
    public void injectFloatingTicketComponent(FloatingTicketComponent arg0) {
      injectFloatingTicketComponent2(arg0);
    }

    private CasinoJackpotAmountView injectCasinoJackpotAmountView2(
        CasinoJackpotAmountView instance) {
      // localeUtils is set on a view that already exists, so the view's constructor cannot use it.
      // Code that runs during construction sees it unset.
      CasinoJackpotAmountView_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private CasinoJackpotView injectCasinoJackpotView2(CasinoJackpotView instance) {
      CasinoJackpotView_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private FloatingTicketComponent injectFloatingTicketComponent2(
        FloatingTicketComponent instance) {
      FloatingTicketComponent_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a view component. A View must be supplied before build().
   */
  private static final class ViewCBuilder implements LbrPelleniaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view fails here with a NullPointerException, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Its provider fields are not final, so they must be assigned before
   * any child component calls get() on them.
   */
  private static final class SingletonCImpl extends LbrPelleniaApplication_HiltComponents.SingletonC {
    private Provider<ActualityRepository> actualityRepositoryProvider;

    private Provider<AvailableBonusesServiceImpl> availableBonusesServiceImplProvider;

    private Provider<ClientPhotoService> bindClientServiceProvider;

    private Provider<ConfigService> bindConfigServiceProvider;
  }
}
