package lbr.pellenia.app;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import pellenia.base.SharedViewModel;
import pellenia.base.bonuses.fragments.BonusDetailViewModel;
import pellenia.base.bonuses.model.ActivateBonusViewModel;
import pellenia.base.bonuses.model.BonusesViewModel;
import pellenia.base.bonuses.model.SbBonusViewModel;
import pellenia.base.camera.scanning.WorkflowModel;
import pellenia.base.casino.CasinoHistoryViewModel;
import pellenia.base.casino.fragments.CasinoFragmentViewModel;
import pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel;
import pellenia.base.documents.DocumentsViewModel;
import pellenia.base.eventdetail.EventDetailViewModel;
import pellenia.base.fragments.notification.NotificationsViewModel;
import pellenia.base.fragments.notification.settings.NotificationSettingsViewModel;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel;
import pellenia.base.history.TicketHistoryDetailViewModel;
import pellenia.base.history.TicketHistoryViewModel;
import pellenia.base.history.fragments.BuyBackDialogViewModel;
import pellenia.base.history.fragments.TicketHistoryRepository;
import pellenia.base.history.fragments.TicketsHistoryViewModel;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel;
import pellenia.base.identity.ClientVerificationViewModel;
import pellenia.base.landing.actuality.ActualityViewModel;
import pellenia.base.landing.analysis.HistoryAnalysisViewModel;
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
import pellenia.base.ticket.TicketViewModel;
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel;
import pellenia.base.virtualgames.VirtualGamesListViewModel;
import pellenia.base.virtualgames.VtiViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app-wide dependency graph. Instances come only from builder(); the inner component
 * classes keep references to their parent components and resolve dependencies through them.
 */
public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {
  /**
   * Private so the graph can only be created through builder().
   */
  private DaggerLbrPelleniaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call, so each call can assemble an independent graph.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view inside a fragment. It keeps the singleton, activity-retained, activity
   * and fragment components it was built from, so bindings from any of those scopes stay reachable
   * here.
   */
  private static final class ViewWithFragmentCImpl extends LbrPelleniaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference so nested providers can be handed this component.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Collects the one required input, the View, before a ViewWithFragmentCImpl can be created. The
   * parent components are fixed when the builder is constructed.
   */
  private static final class ViewWithFragmentCBuilder implements LbrPelleniaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException here, at the point of the bad call, instead of
      // failing later inside the component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called, so a component without its
      // View is never created.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every build() returns a new component. Calling it twice with the same builder gives two
      // separate instances that share the same parent components.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Per-view-model component. It exposes one provider per view model class, keyed by fully
   * qualified class name. Each provider builds its view model from bindings held by the singleton
   * component.
   */
  private static final class ViewModelCImpl extends LbrPelleniaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to every SwitchingProvider so that repository helpers such as
     * ticketHistoryRepository() can be reached from inside get().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the provider fields is final. They are assigned only in initialize(), and every one
     * of them is set before the constructor returns.
     */
    private Provider<ActivateBonusViewModel> activateBonusViewModelProvider;

    private Provider<ActualityViewModel> actualityViewModelProvider;

    private Provider<BaseTicketViewModel> baseTicketViewModelProvider;

    private Provider<BettingResponsibleGamingViewModel> bettingResponsibleGamingViewModelProvider;

    private Provider<BonusDetailViewModel> bonusDetailViewModelProvider;

    private Provider<BonusesViewModel> bonusesViewModelProvider;

    private Provider<BuyBackDialogViewModel> buyBackDialogViewModelProvider;

    private Provider<CasinoFragmentViewModel> casinoFragmentViewModelProvider;

    private Provider<CasinoHistoryViewModel> casinoHistoryViewModelProvider;

    private Provider<CasinoResponsibleGamingViewModel> casinoResponsibleGamingViewModelProvider;

    private Provider<ClientPersonalInformationViewModel> clientPersonalInformationViewModelProvider;

    private Provider<ClientVerificationViewModel> clientVerificationViewModelProvider;

    private Provider<DepositWithdrawalViewModel> depositWithdrawalViewModelProvider;

    private Provider<DocumentsViewModel> documentsViewModelProvider;

    private Provider<EventDetailViewModel> eventDetailViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HistoryAnalysisViewModel> historyAnalysisViewModelProvider;

    private Provider<LandingViewModel> landingViewModelProvider;

    private Provider<LostPasswordViewModel> lostPasswordViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<OfferSettingsViewModel> offerSettingsViewModelProvider;

    private Provider<OfferViewModel> offerViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<ResultsViewModel> resultsViewModelProvider;

    private Provider<SbBonusViewModel> sbBonusViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<StoredTicketsViewModel> storedTicketsViewModelProvider;

    private Provider<TicketDetailScanViewModel> ticketDetailScanViewModelProvider;

    private Provider<TicketHistoryDetailViewModel> ticketHistoryDetailViewModelProvider;

    private Provider<TicketHistoryFiltersDialogViewModel> ticketHistoryFiltersDialogViewModelProvider;

    private Provider<TicketHistoryViewModel> ticketHistoryViewModelProvider;

    private Provider<TicketViewModel> ticketViewModelProvider;

    private Provider<TicketsHistoryViewModel> ticketsHistoryViewModelProvider;

    private Provider<VirtualGamesListViewModel> virtualGamesListViewModelProvider;

    private Provider<VtiViewModel> vtiViewModelProvider;

    private Provider<WinnerOfTheDayViewModel> winnerOfTheDayViewModelProvider;

    private Provider<WinnersHistoryViewModel> winnersHistoryViewModelProvider;

    private Provider<WithdrawalCreditViewModel> withdrawalCreditViewModelProvider;

    private Provider<WorkflowModel> workflowModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle of the view model being created are passed
     * through to initialize().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after the two parent fields above are assigned. Each SwitchingProvider captures
      // the singletonCImpl and activityRetainedCImpl values at construction, so calling this
      // earlier would store nulls and fail on the first get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new TicketHistoryRepository on every call, so each view model that asks for one
     * gets its own instance. All of those instances wrap the same object returned by the singleton
     * ticket-history service provider.
     */
    private TicketHistoryRepository ticketHistoryRepository() {
      return new TicketHistoryRepository(singletonCImpl.provideTicketHistoryServiceProvider.get());
    }

    /**
     * Wires each provider field to a SwitchingProvider. The integer passed is that provider's
     * identity: it selects the matching case in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids run from 0 to 40 with no gaps, one per view model, ordered alphabetically by simple
      // class name. Adding or removing a view model means renumbering here and in get() together.
      // Otherwise a provider builds the wrong class and fails with ClassCastException at its use
      // site.
      this.activateBonusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.actualityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.baseTicketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bettingResponsibleGamingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bonusDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bonusesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.buyBackDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.casinoFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.casinoHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.casinoResponsibleGamingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.clientPersonalInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.clientVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.depositWithdrawalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.documentsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.eventDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.historyAnalysisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.landingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.lostPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.offerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.offerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.resultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.sbBonusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.storedTicketsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.ticketDetailScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.ticketHistoryDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.ticketHistoryFiltersDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.ticketHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.ticketViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.ticketsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.virtualGamesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.vtiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.winnerOfTheDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.winnersHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.withdrawalCreditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      // The last id is 40, which makes 41 providers. That count must agree with the size hint in
      // getHiltViewModelMap() and with the cases in get().
      this.workflowModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    /**
     * Maps each view model's fully qualified class name to the provider that builds it. A lookup
     * for a name that is not listed returns null.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys must spell the exact fully qualified name of the class each provider builds, so
      // moving or renaming a view model requires updating its key. The raw Provider cast is needed
      // because Provider<X> is not a Provider<ViewModel> under Java generics. Guava's build()
      // throws IllegalArgumentException on a duplicate key, so two entries can never share a name.
      // The 41 is only a sizing hint and does not cap the entries.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(41).put("pellenia.base.bonuses.model.ActivateBonusViewModel", ((Provider) activateBonusViewModelProvider)).put("pellenia.base.landing.actuality.ActualityViewModel", ((Provider) actualityViewModelProvider)).put("pellenia.base.model.BaseTicketViewModel", ((Provider) baseTicketViewModelProvider)).put("pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel", ((Provider) bettingResponsibleGamingViewModelProvider)).put("pellenia.base.bonuses.fragments.BonusDetailViewModel", ((Provider) bonusDetailViewModelProvider)).put("pellenia.base.bonuses.model.BonusesViewModel", ((Provider) bonusesViewModelProvider)).put("pellenia.base.history.fragments.BuyBackDialogViewModel", ((Provider) buyBackDialogViewModelProvider)).put("pellenia.base.casino.fragments.CasinoFragmentViewModel", ((Provider) casinoFragmentViewModelProvider)).put("pellenia.base.casino.CasinoHistoryViewModel", ((Provider) casinoHistoryViewModelProvider)).put("pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel", ((Provider) casinoResponsibleGamingViewModelProvider)).put("pellenia.base.profile.ClientPersonalInformationViewModel", ((Provider) clientPersonalInformationViewModelProvider)).put("pellenia.base.identity.ClientVerificationViewModel", ((Provider) clientVerificationViewModelProvider)).put("pellenia.base.payment.DepositWithdrawalViewModel", ((Provider) depositWithdrawalViewModelProvider)).put("pellenia.base.documents.DocumentsViewModel", ((Provider) documentsViewModelProvider)).put("pellenia.base.eventdetail.EventDetailViewModel", ((Provider) eventDetailViewModelProvider)).put("pellenia.base.login.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("pellenia.base.landing.analysis.HistoryAnalysisViewModel", ((Provider) historyAnalysisViewModelProvider)).put("pellenia.base.landing.model.LandingViewModel", ((Provider) landingViewModelProvider)).put("pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel", ((Provider) lostPasswordViewModelProvider)).put("pellenia.base.model.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("pellenia.base.fragments.notification.settings.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider)).put("pellenia.base.fragments.notification.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("pellenia.base.profile.OfferSettingsViewModel", ((Provider) offerSettingsViewModelProvider)).put("pellenia.base.offer.OfferViewModel", ((Provider) offerViewModelProvider)).put("pellenia.base.registration.model.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("pellenia.base.results.ResultsViewModel", ((Provider) resultsViewModelProvider)).put("pellenia.base.bonuses.model.SbBonusViewModel", ((Provider) sbBonusViewModelProvider)).put("pellenia.base.SharedViewModel", ((Provider) sharedViewModelProvider)).put("pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel", ((Provider) storedTicketsViewModelProvider)).put("pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel", ((Provider) ticketDetailScanViewModelProvider)).put("pellenia.base.history.TicketHistoryDetailViewModel", ((Provider) ticketHistoryDetailViewModelProvider)).put("pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel", ((Provider) ticketHistoryFiltersDialogViewModelProvider)).put("pellenia.base.history.TicketHistoryViewModel", ((Provider) ticketHistoryViewModelProvider)).put("pellenia.base.ticket.TicketViewModel", ((Provider) ticketViewModelProvider)).put("pellenia.base.history.fragments.TicketsHistoryViewModel", ((Provider) ticketsHistoryViewModelProvider)).put("pellenia.base.virtualgames.VirtualGamesListViewModel", ((Provider) virtualGamesListViewModelProvider)).put("pellenia.base.virtualgames.VtiViewModel", ((Provider) vtiViewModelProvider)).put("pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel", ((Provider) winnerOfTheDayViewModelProvider)).put("pellenia.base.landing.winnerotd.WinnersHistoryViewModel", ((Provider) winnersHistoryViewModelProvider)).put("pellenia.base.payment.withdrawal.WithdrawalCreditViewModel", ((Provider) withdrawalCreditViewModelProvider)).put("pellenia.base.camera.scanning.WorkflowModel", ((Provider) workflowModelProvider)).build();
    }

    /**
     * A single Provider class that serves every view model by switching on id. The id alone
     * decides which constructor runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid range is 0..40. Any other value reaches the default case in get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // pellenia.base.bonuses.model.ActivateBonusViewModel
          // DoubleCheck.provider wraps the singleton client provider so that the view model
          // receives a Provider rather than the client itself. The client is resolved only when
          // the view model first calls get(), and the wrapper returns that same value afterwards.
          return (T) new ActivateBonusViewModel(viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 1: // pellenia.base.landing.actuality.ActualityViewModel
          return (T) new ActualityViewModel();

          case 2: // pellenia.base.model.BaseTicketViewModel
          // This case mixes two kinds of argument. The matcher and the repository are created now,
          // while the view model is constructed. The other dependencies arrive as wrapped
          // providers and are resolved only when the view model asks for them.
          return (T) new BaseTicketViewModel(DoubleCheck.provider(singletonCImpl.baseModelProvider), singletonCImpl.betPlayMatcher(), DoubleCheck.provider(singletonCImpl.clientProvider), DoubleCheck.provider(singletonCImpl.marketProvider), viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.ticketFlowProvider), DoubleCheck.provider(singletonCImpl.prefetchAPIProvider));

          case 3: // pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel
          // Calls get() immediately, so the repository is resolved before the view model exists.
          // Any failure to build it surfaces here instead of later inside the view model.
          return (T) new BettingResponsibleGamingViewModel(singletonCImpl.provideRgRepositoryProvider.get());

          case 4: // pellenia.base.bonuses.fragments.BonusDetailViewModel
          return (T) new BonusDetailViewModel();

          case 5: // pellenia.base.bonuses.model.BonusesViewModel
          return (T) new BonusesViewModel(DoubleCheck.provider(singletonCImpl.baseModelProvider), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 6: // pellenia.base.history.fragments.BuyBackDialogViewModel
          return (T) new BuyBackDialogViewModel(viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 7: // pellenia.base.casino.fragments.CasinoFragmentViewModel
          return (T) new CasinoFragmentViewModel();

          case 8: // pellenia.base.casino.CasinoHistoryViewModel
          return (T) new CasinoHistoryViewModel(viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 9: // pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel
          return (T) new CasinoResponsibleGamingViewModel(singletonCImpl.provideRgRepositoryProvider.get());

          case 10: // pellenia.base.profile.ClientPersonalInformationViewModel
          return (T) new ClientPersonalInformationViewModel(DoubleCheck.provider(singletonCImpl.clientProvider), DoubleCheck.provider(singletonCImpl.prefetchAPIProvider));

          case 11: // pellenia.base.identity.ClientVerificationViewModel
          return (T) new ClientVerificationViewModel(DoubleCheck.provider(singletonCImpl.clientProvider), DoubleCheck.provider(singletonCImpl.prefetchAPIProvider));

          case 12: // pellenia.base.payment.DepositWithdrawalViewModel
          return (T) new DepositWithdrawalViewModel(viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 13: // pellenia.base.documents.DocumentsViewModel
          // Mixes lazily wrapped providers with a paging source fetched immediately through get().
          // The argument order must match the DocumentsViewModel constructor.
          return (T) new DocumentsViewModel(DoubleCheck.provider(singletonCImpl.clientProvider), viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.kycPermissionViewModelProvider), singletonCImpl.provideDocumentsPagingSourceProvider.get());

          case 14: // pellenia.base.eventdetail.EventDetailViewModel
          return (T) new EventDetailViewModel(DoubleCheck.provider(singletonCImpl.marketProvider), DoubleCheck.provider(singletonCImpl.clientProvider), singletonCImpl.providesMyBetsServiceProvider.get());

          case 15: // pellenia.base.login.ForgotPasswordViewModel
          return (T) new ForgotPasswordViewModel();

          case 16: // pellenia.base.landing.analysis.HistoryAnalysisViewModel
          return (T) new HistoryAnalysisViewModel(singletonCImpl.betPlayLandingMatcher());

          case 17: // pellenia.base.landing.model.LandingViewModel
          return (T) new LandingViewModel(DoubleCheck.provider(singletonCImpl.clientProvider));

          case 18: // pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel
          return (T) new LostPasswordViewModel(DoubleCheck.provider(singletonCImpl.clientProvider));

          case 19: // pellenia.base.model.MainActivityViewModel
          return (T) new MainActivityViewModel(DoubleCheck.provider(singletonCImpl.baseModelProvider), DoubleCheck.provider(singletonCImpl.entryPointsViewModelProvider));

          case 20: // pellenia.base.fragments.notification.settings.NotificationSettingsViewModel
          return (T) new NotificationSettingsViewModel();

          case 21: // pellenia.base.fragments.notification.NotificationsViewModel
          return (T) new NotificationsViewModel();

          case 22: // pellenia.base.profile.OfferSettingsViewModel
          return (T) new OfferSettingsViewModel(DoubleCheck.provider(singletonCImpl.clientProvider), DoubleCheck.provider(singletonCImpl.prefetchAPIProvider));

          case 23: // pellenia.base.offer.OfferViewModel
          // traDataProvider is resolved immediately. contourAPI() is a method on the singleton
          // component, called on each construction.
          return (T) new OfferViewModel(singletonCImpl.traDataProvider.get(), singletonCImpl.contourAPI());

          case 24: // pellenia.base.registration.model.RegistrationViewModel
          return (T) new RegistrationViewModel(singletonCImpl.traDataProvider.get());

          case 25: // pellenia.base.results.ResultsViewModel
          return (T) new ResultsViewModel(DoubleCheck.provider(singletonCImpl.clientProvider));

          case 26: // pellenia.base.bonuses.model.SbBonusViewModel
          return (T) new SbBonusViewModel();

          case 27: // pellenia.base.SharedViewModel
          return (T) new SharedViewModel();

          case 28: // pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel
          // Takes six dependencies: four as lazily wrapped providers, plus a matcher and a
          // per-view-model repository created at construction.
          return (T) new StoredTicketsViewModel(DoubleCheck.provider(singletonCImpl.clientProvider), DoubleCheck.provider(singletonCImpl.storedTicketsFlowProvider), DoubleCheck.provider(singletonCImpl.prefetchAPIProvider), singletonCImpl.betPlayMatcher(), viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.marketProvider));

          case 29: // pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel
          return (T) new TicketDetailScanViewModel(DoubleCheck.provider(singletonCImpl.baseModelProvider));

          case 30: // pellenia.base.history.TicketHistoryDetailViewModel
          return (T) new TicketHistoryDetailViewModel(viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 31: // pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel
          return (T) new TicketHistoryFiltersDialogViewModel();

          case 32: // pellenia.base.history.TicketHistoryViewModel
          return (T) new TicketHistoryViewModel(viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.clientProvider), DoubleCheck.provider(singletonCImpl.marketProvider));

          case 33: // pellenia.base.ticket.TicketViewModel
          return (T) new TicketViewModel(viewModelCImpl.ticketHistoryRepository());

          case 34: // pellenia.base.history.fragments.TicketsHistoryViewModel
          return (T) new TicketsHistoryViewModel(viewModelCImpl.ticketHistoryRepository(), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 35: // pellenia.base.virtualgames.VirtualGamesListViewModel
          return (T) new VirtualGamesListViewModel(DoubleCheck.provider(singletonCImpl.clientProvider));

          case 36: // pellenia.base.virtualgames.VtiViewModel
          return (T) new VtiViewModel(singletonCImpl.traDataProvider.get(), DoubleCheck.provider(singletonCImpl.clientProvider));

          case 37: // pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel
          return (T) new WinnerOfTheDayViewModel();

          case 38: // pellenia.base.landing.winnerotd.WinnersHistoryViewModel
          return (T) new WinnersHistoryViewModel();

          case 39: // pellenia.base.payment.withdrawal.WithdrawalCreditViewModel
          // The last-selected bank account and the withdrawal credit flow are both passed as
          // wrapped providers. The view model therefore reads them when it needs them, not when it
          // is created.
          return (T) new WithdrawalCreditViewModel(DoubleCheck.provider(singletonCImpl.clientProvider), DoubleCheck.provider(singletonCImpl.provideLastBankAccountSelectedProvider), DoubleCheck.provider(singletonCImpl.withdrawalCreditFlowProvider), viewModelCImpl.ticketHistoryRepository());

          case 40: // pellenia.base.camera.scanning.WorkflowModel
          // All three arguments are resolved at construction. The signature generator comes from a
          // provider, and the HTTP client wrapper and URL builder come from calls on the singleton
          // component.
          return (T) new WorkflowModel(singletonCImpl.workflowSignatureGeneratorProvider.get(), singletonCImpl.httpClientWrapper(), singletonCImpl.liveWorkflowApiUrlBuilder());

          // Any id outside 0..40 throws AssertionError carrying that id, so a numbering mismatch
          // fails loudly on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
