/*
 * Wires the app's dependency graph. Builder produces the root SingletonCImpl, which creates
 * application-wide objects through id-switched SwitchingProviders, most of them wrapped in
 * DoubleCheck so each object is built once, on its first get(). Small builders create the child
 * components for retained activity state, activities, fragments, views, view models and services,
 * passing each one references to its ancestors. Child components read the root's provider fields
 * whenever they need a shared object. Injection helpers fill an Android object's fields in a fixed
 * order, base-class injectors first. View models are built on demand from a map of providers keyed
 * by class name.
 */
package lbr.doxxbet.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pellenia.base.AbstractPaymentActivity;
import pellenia.base.BankAccountActivity;
import pellenia.base.BarCodeShowActivity;
import pellenia.base.BarcodeScanningActivity;
import pellenia.base.BaseActivity;
import pellenia.base.BaseActivity_MembersInjector;
import pellenia.base.BaseClientActivity;
import pellenia.base.BaseClientActivity_MembersInjector;
import pellenia.base.BaseNetworkActivity;
import pellenia.base.BaseNotificationActivity;
import pellenia.base.BaseTicketActivity;
import pellenia.base.BaseTicketActivity_MembersInjector;
import pellenia.base.BlacklistActivity;
import pellenia.base.BlacklistActivity_MembersInjector;
import pellenia.base.BonusPromocodeActivity;
import pellenia.base.ContactActivity;
import pellenia.base.DepositWebViewActivity;
import pellenia.base.DepositWithdrawalActivity;
import pellenia.base.DetailActivity;
import pellenia.base.DynamicBonusActivity;
import pellenia.base.IdentityVerificationActivity;
import pellenia.base.IdentityVerificationActivity_MembersInjector;
import pellenia.base.LauncherActivity;
import pellenia.base.LauncherActivity_MembersInjector;
import pellenia.base.MainActivity;
import pellenia.base.MainActivity_MembersInjector;
import pellenia.base.PaymentActivity;
import pellenia.base.QuickbetActivity;
import pellenia.base.ResultsEventDetailActivity;
import pellenia.base.ScoutActivity;
import pellenia.base.SettingsActivity;
import pellenia.base.SharedViewModel;
import pellenia.base.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.SportboxMapActivity;
import pellenia.base.StatisticsActivity;
import pellenia.base.WebViewActivity;
import pellenia.base.WithdrawalActivity;
import pellenia.base.WithdrawalCreditActivity;
import pellenia.base.XxlBonusActivity;
import pellenia.base.api.service.NotificationApiService;
import pellenia.base.app.blocking.BlockingActivity;
import pellenia.base.app.linking.LinkingHelper;
import pellenia.base.bonuses.UnitedBonusActivity;
import pellenia.base.bonuses.UnitedBonusActivity_MembersInjector;
import pellenia.base.bonuses.fragments.AvailableBonusListFragment;
import pellenia.base.bonuses.fragments.BonusActivateFragment;
import pellenia.base.bonuses.fragments.BonusAvailableFragment;
import pellenia.base.bonuses.fragments.BonusBaseFragment;
import pellenia.base.bonuses.fragments.BonusBettingListFragment;
import pellenia.base.bonuses.fragments.BonusCasinoListFragment;
import pellenia.base.bonuses.fragments.BonusCodedFragment;
import pellenia.base.bonuses.fragments.BonusDetailFragment;
import pellenia.base.bonuses.fragments.BonusDetailViewModel;
import pellenia.base.bonuses.fragments.BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.fragments.BonusFreeSpinActFragment;
import pellenia.base.bonuses.fragments.BonusFreespinFragment;
import pellenia.base.bonuses.fragments.BonusFreespinHistFragment;
import pellenia.base.bonuses.fragments.BonusLoyaltyFragment;
import pellenia.base.bonuses.fragments.BonusLoyaltyStateFragment;
import pellenia.base.bonuses.fragments.BonusOpeningFragment;
import pellenia.base.bonuses.fragments.BonusOpeningStateFragment;
import pellenia.base.bonuses.fragments.BonusPromoFreeBetsFragment;
import pellenia.base.bonuses.fragments.BonusPromoFreeBetsStateFragment;
import pellenia.base.bonuses.fragments.CompetitionFragment;
import pellenia.base.bonuses.fragments.CompetitionStateFragment;
import pellenia.base.bonuses.fragments.CustomBonusFragment;
import pellenia.base.bonuses.fragments.CustomBonusStateFragment;
import pellenia.base.bonuses.fragments.ScoutBonusFragment;
import pellenia.base.bonuses.fragments.ScoutBonusStateFragment;
import pellenia.base.bonuses.fragments.UnitedBonusListFragment;
import pellenia.base.bonuses.model.ActivateBonusViewModel;
import pellenia.base.bonuses.model.ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.model.BonusesRepository;
import pellenia.base.bonuses.model.BonusesViewModel;
import pellenia.base.bonuses.model.BonusesViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.model.SbBonusViewModel;
import pellenia.base.bonuses.model.SbBonusViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.service.AvailableBonusesService;
import pellenia.base.bonuses.service.AvailableBonusesServiceImpl;
import pellenia.base.camera.scanning.WorkflowModel;
import pellenia.base.camera.scanning.WorkflowModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.casino.CasinoGameActivity;
import pellenia.base.casino.CasinoGameActivity_MembersInjector;
import pellenia.base.casino.CasinoHistoryActivity;
import pellenia.base.casino.CasinoHistoryViewModel;
import pellenia.base.casino.CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.casino.fragments.CasinoFragmentViewModel;
import pellenia.base.casino.fragments.CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.casino.fragments.CasinoMainFragment;
import pellenia.base.casino.fragments.FunOrMoneyDialogFragment;
import pellenia.base.casino.services.CasinoHandler;
import pellenia.base.casino.services.CasinoService;
import pellenia.base.client.ClientHandler;
import pellenia.base.client.lostpwd.view.LostPasswordActivity;
import pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel;
import pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.client.resetpwd.ResetPasswordActivity;
import pellenia.base.client.resetpwd.ResetPasswordActivity_MembersInjector;
import pellenia.base.client.service.ClientPhotoService;
import pellenia.base.client.service.ClientPhotoServiceImpl;
import pellenia.base.client.service.ClientService;
import pellenia.base.client.service.ClientServiceImpl;
import pellenia.base.components.CasinoJackpotAmountView;
import pellenia.base.components.CasinoJackpotAmountView_MembersInjector;
import pellenia.base.components.CasinoJackpotView;
import pellenia.base.components.CasinoJackpotView_MembersInjector;
import pellenia.base.components.FloatingTicketComponent;
import pellenia.base.components.FloatingTicketComponent_MembersInjector;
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
import pellenia.base.dagger.HiltWrapper_AppModule;
import pellenia.base.dagger.HiltWrapper_TicketModule;
import pellenia.base.dagger.HiltWrapper_VirtualGamesModule;
import pellenia.base.documents.DocumentsListActivity;
import pellenia.base.documents.DocumentsViewModel;
import pellenia.base.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.documents.fragments.DocumentsFragment;
import pellenia.base.documents.fragments.DocumentsListFragment;
import pellenia.base.documents.service.DocumentsService;
import pellenia.base.documents.service.DocumentsServiceImpl;
import pellenia.base.eventdetail.EventDetailActivity;
import pellenia.base.eventdetail.EventDetailActivity_MembersInjector;
import pellenia.base.eventdetail.EventDetailChancesFragment;
import pellenia.base.eventdetail.EventDetailChancesFragment_MembersInjector;
import pellenia.base.eventdetail.EventDetailFragment;
import pellenia.base.eventdetail.EventDetailFragment_MembersInjector;
import pellenia.base.eventdetail.EventDetailViewModel;
import pellenia.base.eventdetail.EventDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.base.BaseOfferFragment_MembersInjector;
import pellenia.base.fragments.notification.NotificationsBottomSheet;
import pellenia.base.fragments.notification.NotificationsRepository;
import pellenia.base.fragments.notification.NotificationsViewModel;
import pellenia.base.fragments.notification.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.fragments.notification.settings.NotificationSettingsFragment;
import pellenia.base.fragments.notification.settings.NotificationSettingsViewModel;
import pellenia.base.fragments.notification.settings.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.fragments.notification.settings.dialog.NotificationsExplanationFragmentDialog;
import pellenia.base.fragments.payment.bank.BankCardsListFragment;
import pellenia.base.fragments.payment.bank.BankCardsListFragment_MembersInjector;
import pellenia.base.fragments.payment.bank.MobilePaymentAmountDetailFragment;
import pellenia.base.fragments.payment.bank.MobilePaymentAmountDetailFragment_MembersInjector;
import pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment;
import pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment_MembersInjector;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanFragment;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.helpers.GamePartHelper;
import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.history.TicketHistoryDetailViewModel;
import pellenia.base.history.TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.TicketHistoryViewModel;
import pellenia.base.history.TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.fragments.BuyBackDialogFragment;
import pellenia.base.history.fragments.BuyBackDialogViewModel;
import pellenia.base.history.fragments.BuyBackDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.fragments.TicketHistoryDetailFragment;
import pellenia.base.history.fragments.TicketHistoryDetailFragment_MembersInjector;
import pellenia.base.history.fragments.TicketHistoryRepository;
import pellenia.base.history.fragments.TicketsHistoryFragment;
import pellenia.base.history.fragments.TicketsHistoryViewModel;
import pellenia.base.history.fragments.TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.fragments.dialog.TicketGraphDialogFragment;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialog;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.model.BuyBackManager;
import pellenia.base.history.service.TicketHistoryAPI;
import pellenia.base.history.service.TicketHistoryService;
import pellenia.base.history.service.TicketHistoryServiceImpl;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.identity.ClientVerificationActivity_MembersInjector;
import pellenia.base.identity.ClientVerificationViewModel;
import pellenia.base.identity.ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.identity.fragments.BankAccountsFragment;
import pellenia.base.identity.fragments.BankAccountsNigeriaFragment;
import pellenia.base.identity.fragments.BankCardsFragment;
import pellenia.base.identity.fragments.InitVerificationFragment;
import pellenia.base.identity.fragments.PhoneFragment;
import pellenia.base.identity.fragments.PlayerIdentityFragment;
import pellenia.base.identity.fragments.PlayerIdentityNigeriaFragment;
import pellenia.base.identity.fragments.SelectionFragment;
import pellenia.base.landing.LandingFragment;
import pellenia.base.landing.actuality.ActualityActivity;
import pellenia.base.landing.actuality.ActualityListFragment;
import pellenia.base.landing.actuality.ActualityViewModel;
import pellenia.base.landing.actuality.ActualityViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.analysis.AnalysisListFragment;
import pellenia.base.landing.analysis.HistoryAnalysisActivity;
import pellenia.base.landing.analysis.HistoryAnalysisViewModel;
import pellenia.base.landing.analysis.HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.analysis.SingleAnalysisActivity;
import pellenia.base.landing.model.ActualityRepository;
import pellenia.base.landing.model.LandingViewModel;
import pellenia.base.landing.model.LandingViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.service.LandingService;
import pellenia.base.landing.service.LandingServiceImpl;
import pellenia.base.landing.winnerotd.WinnerOfTheDayActivity;
import pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel;
import pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.winnerotd.WinnersHistoryActivity;
import pellenia.base.landing.winnerotd.WinnersHistoryViewModel;
import pellenia.base.landing.winnerotd.WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.login.ForgotPasswordConfirmFragment;
import pellenia.base.login.ForgotPasswordEmailFragment;
import pellenia.base.login.ForgotPasswordSmsVerificationFragment;
import pellenia.base.login.ForgotPasswordViewModel;
import pellenia.base.login.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.login.LoginActivity;
import pellenia.base.login.LoginFragment;
import pellenia.base.login.LoginFragment_MembersInjector;
import pellenia.base.model.BaseTicketViewModel;
import pellenia.base.model.BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.model.MainActivityViewModel;
import pellenia.base.model.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.model.postoffice.PostOffice;
import pellenia.base.offer.OfferListFragment;
import pellenia.base.offer.OfferViewModel;
import pellenia.base.offer.OfferViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.offer.model.StreamsRepository;
import pellenia.base.offer.model.StreamsRepository_Factory;
import pellenia.base.offer.model.StreamsRepository_MembersInjector;
import pellenia.base.offer.service.OfferService2;
import pellenia.base.offer.service.OfferServiceImpl2;
import pellenia.base.offer.settings.OfferSettings;
import pellenia.base.payment.DepositWithdrawalViewModel;
import pellenia.base.payment.DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.payment.service.PaymentService;
import pellenia.base.payment.service.PaymentServiceImpl;
import pellenia.base.payment.service.PaymentsService;
import pellenia.base.payment.service.PaymentsServiceImpl;
import pellenia.base.payment.withdrawal.WithdrawalCreditListFragment;
import pellenia.base.payment.withdrawal.WithdrawalCreditViewModel;
import pellenia.base.payment.withdrawal.WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.profile.BiometricSettingsFragment;
import pellenia.base.profile.BiometricSettingsFragment_MembersInjector;
import pellenia.base.profile.ChangePasswordFragment;
import pellenia.base.profile.ChangePasswordFragment_MembersInjector;
import pellenia.base.profile.ChangePasswordSmsVerificationFragment;
import pellenia.base.profile.ClientPersonalInformationFragment;
import pellenia.base.profile.ClientPersonalInformationViewModel;
import pellenia.base.profile.ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.profile.ClientProfileActivity;
import pellenia.base.profile.OfferDetailOpenSettingsDialogFragment;
import pellenia.base.profile.OfferListOpenSettingsDialogFragment;
import pellenia.base.profile.OfferSetTeamNamesDialogFragment;
import pellenia.base.profile.OfferSettingsFragment;
import pellenia.base.profile.OfferSettingsViewModel;
import pellenia.base.profile.OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.profile.PhoneNumberSmsVerificationFragment;
import pellenia.base.registration.RegistrationActivity;
import pellenia.base.registration.fragments.FirstStepRegistrationFragment;
import pellenia.base.registration.fragments.InitRegistrationFragment;
import pellenia.base.registration.fragments.PersonalInfoStepRegistrationFragment;
import pellenia.base.registration.fragments.SetPwdRegistrationFragment;
import pellenia.base.registration.fragments.SmsVerificationStepRegFragment;
import pellenia.base.registration.model.RegistrationViewModel;
import pellenia.base.registration.model.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.registration.service.RegistrationService;
import pellenia.base.registration.service.RegistrationServiceImpl;
import pellenia.base.responsiblegaming.BettingResponsibleGamingFragment;
import pellenia.base.responsiblegaming.CasinoResponsibleGamingFragment;
import pellenia.base.responsiblegaming.services.ResponsibleGamingServices;
import pellenia.base.responsiblegaming.services.ResponsibleGamingServicesImpl;
import pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel;
import pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel;
import pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.results.ResultsListFragment;
import pellenia.base.results.ResultsViewModel;
import pellenia.base.results.ResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.results.service.ResultsService;
import pellenia.base.results.service.ResultsServiceImpl;
import pellenia.base.search.service.SearchService;
import pellenia.base.search.service.SearchServiceImpl;
import pellenia.base.service.actual.menu.MenuServiceImpl;
import pellenia.base.service.config.ConfigServiceImplOld;
import pellenia.base.service.config.ConfigServiceOld;
import pellenia.base.service.signalr.SignalRCoreService;
import pellenia.base.service.signalr.SignalRService;
import pellenia.base.spbonus.dto.service.SbBonusService;
import pellenia.base.spbonus.dto.service.SbBonusServiceImpl;
import pellenia.base.ticket.RateChangesDialogFragment;
import pellenia.base.ticket.TicketActivity;
import pellenia.base.ticket.TicketCombinationsFragment;
import pellenia.base.ticket.TicketCombinationsFragment_MembersInjector;
import pellenia.base.ticket.TicketFragment;
import pellenia.base.ticket.TicketFragment_MembersInjector;
import pellenia.base.ticket.TicketFreebetFragment;
import pellenia.base.ticket.TicketFreebetFragment_MembersInjector;
import pellenia.base.ticket.TicketViewModel;
import pellenia.base.ticket.TicketViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.ticket.model.BusCompatibilityListener;
import pellenia.base.ticket.model.TicketManager;
import pellenia.base.ticket.model.TicketManagerImpl;
import pellenia.base.ticket.service.TicketService;
import pellenia.base.ticket.service.TicketServiceImpl;
import pellenia.base.ticket.stored.ui.StoredTicketDetailActivity;
import pellenia.base.ticket.stored.ui.StoredTicketsActivity;
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel;
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.utils.CryptUtils;
import pellenia.base.utils.LocaleUtils;
import pellenia.base.utils.ShareUtils;
import pellenia.base.virtualgames.VirtualGamesListFragment;
import pellenia.base.virtualgames.VirtualGamesListFragment_MembersInjector;
import pellenia.base.virtualgames.VirtualGamesListViewModel;
import pellenia.base.virtualgames.VirtualGamesListViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.virtualgames.VtiOfferFragment;
import pellenia.base.virtualgames.VtiViewModel;
import pellenia.base.virtualgames.VtiViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.vlc.LoyaltyCardService;

import retrofit2.Retrofit;

/**
 * Holds the app-wide dependency graph. Instances come only from builder(); the inner component
 * classes keep references to their parent components and resolve dependencies through them.
 *
 * Root singleton component: it builds each application-wide object at most once and hands the same
 * instance to every consumer.
 *
 * Holds the fragment-level injector. Every binding it hands out is read from the singleton
 * component instance that the injector keeps.
 *
 * Component tree for the app: SingletonCImpl is the root, then ActivityRetainedCImpl,
 * ActivityCImpl and FragmentCImpl below it. Each child keeps references to all of its ancestors,
 * so a child can reach any outer binding, but a parent never holds its children.
 *
 * This is the outer holder for the Hilt component implementations. The activity component is
 * nested here as a private static class, so nothing outside this file builds it directly.
 */
public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {
  /**
   * Private and never called in this file. The outer class holds no state and only groups the
   * nested builders and components, so builder() is the one public way in.
   */
  private DaggerLbrPelleniaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder. Every build() creates a new SingletonCImpl with its own
   * DoubleCheck caches, so objects are shared only within one built graph and never between two
   * graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The one required input. build() rejects a builder on which applicationContextModule(...) was
     * never called, because every binding that takes a Context reads this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. It stays null until set, and build() replaces a null with a default instance.
     * Singleton provider id 27, the bonuses repository, is the only case that reads it.
     */
    private BonusesModule bonusesModule;

    /**
     * Optional, like bonusesModule. build() creates a default when it is unset, and singleton
     * provider id 26, the casino handler, is its only reader.
     */
    private CasinoModule casinoModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected here rather than in build(), so the failure points at the caller. Calling
      // the setter a second time simply replaces the first module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder bonusesModule(BonusesModule bonusesModule) {
      // Same contract as the context setter: it fails fast on null, and the last value set wins.
      this.bonusesModule = Preconditions.checkNotNull(bonusesModule);
      return this;
    }

    public Builder casinoModule(CasinoModule casinoModule) {
      // Same contract again. Without a call, build() supplies new CasinoModule(), so setting it
      // matters only when a specific instance should reach the casino handler factory.
      this.casinoModule = Preconditions.checkNotNull(casinoModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_AppModule(HiltWrapper_AppModule hiltWrapper_AppModule) {
      // The argument is null-checked and then dropped, because no field stores it. The graph calls
      // AppModule's static factory methods without any module instance, so passing one here
      // changes nothing.
      Preconditions.checkNotNull(hiltWrapper_AppModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Accepted only for interface compatibility: the module is checked for null and discarded,
      // and nothing in the graph reads it afterwards.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_TicketModule(HiltWrapper_TicketModule hiltWrapper_TicketModule) {
      // Like the other deprecated setters, this validates and discards its argument. No field
      // holds a ticket module.
      Preconditions.checkNotNull(hiltWrapper_TicketModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_VirtualGamesModule(
        HiltWrapper_VirtualGamesModule hiltWrapper_VirtualGamesModule) {
      // Validates and discards its argument. No provider case reads a virtual games module
      // instance.
      Preconditions.checkNotNull(hiltWrapper_VirtualGamesModule);
      return this;
    }

    public LbrPelleniaApplication_HiltComponents.SingletonC build() {
      // Throws when the context module was never set. The check runs before the defaults below are
      // created, so a missing context fails before any other object exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A default is made only when the caller supplied none, so a module passed in through the
      // setter always takes precedence over the default.
      if (bonusesModule == null) {
        bonusesModule = new BonusesModule();
      }
      if (casinoModule == null) {
        casinoModule = new CasinoModule();
      }
      // The arguments are passed in the order context, bonuses, casino, which must match the
      // SingletonCImpl constructor. That constructor assigns casino before bonuses, but each still
      // lands in its own named field.
      return new SingletonCImpl(applicationContextModule, bonusesModule, casinoModule);
    }
  }

  /**
   * Handed out by SingletonCImpl.retainedComponentBuilder(). The root is fixed when the builder is
   * constructed, and a saved-state holder is collected through savedStateHandleHolder(...).
   */
  private static final class ActivityRetainedCBuilder implements LbrPelleniaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is refused at once. A repeated call overwrites the earlier holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a new ActivityRetainedCImpl with its own DoubleCheck lifecycle
      // provider, so two builds from one builder do not share a lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the one required input, the Activity, before an ActivityCImpl can be created. The
   * parent components are fixed when the builder is constructed.
   */
  private static final class ActivityCBuilder implements LbrPelleniaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called. build() refuses to proceed while it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately. A later call replaces the stored activity before build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called. The Activity then goes to ActivityCImpl as
      // activityParam.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every ActivityCImpl built from one builder shares the same two parents. Only the activity
      // argument can differ between builds.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(). All three ancestors are fixed at
   * construction, and only the Fragment is supplied later.
   */
  private static final class FragmentCBuilder implements LbrPelleniaApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is refused here, so build() only has to detect a missing call.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was skipped. The Fragment reaches FragmentCImpl only as a
      // constructor argument.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Reached only through FragmentCImpl.viewWithFragmentComponentBuilder(). A view component built
   * here therefore always has a fragment component among its ancestors, which ViewCBuilder's views
   * never have.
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
      // Null check at the setter. Without a call, build() throws instead.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ViewWithFragmentC build() {
      // Rejects the build when view(...) was not called. The four ancestors then pass straight
      // through to the new component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Made by ActivityCImpl.viewComponentBuilder(). Views built here get activity, retained and
   * singleton ancestors, but no fragment ancestor.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ViewC build() {
      // Throws if view(...) was skipped. Otherwise it builds a ViewCImpl whose injection helpers
      // read only LocaleUtils from the root.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl both in getViewModelComponentBuilder() and inside
   * getHiltInternalFactoryFactory(). It carries the singleton and retained components and needs
   * two per-view-model inputs before build().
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
      // Null is refused at once. Setting the handle twice keeps the second value.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the handle setter. Both inputs must be set before build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory. The handle is checked first, so a builder with neither input
      // set fails on SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a ViewModelCImpl with a fresh set of 41 SwitchingProviders. No provider
      // object is reused between two built view model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder(). Services sit directly under the root, with
   * no activity or retained ancestors.
   */
  private static final class ServiceCBuilder implements LbrPelleniaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null. The stored service is then required by build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ServiceC build() {
      // Throws when service(...) was not called. The new ServiceCImpl is given only the root and
      // the service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * The deepest component. It keeps all four ancestors, so any binding above it stays reachable,
   * and it declares no injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends LbrPelleniaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-alias in the same pattern as the other components, so this component can be named like
     * any of its ancestors.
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
   * Per-Fragment component. It keeps references to the singleton, activity-retained and activity
   * components so fragment injection can draw on bindings from all three scopes.
   */
  // Fragment injector: public inject methods forward to private helpers that populate
  // each fragment's injected fields.
  private static final class FragmentCImpl extends LbrPelleniaApplication_HiltComponents.FragmentC {
    /**
     * Every binding below comes from this component. Whether two fragments receive the same object
     * therefore depends on how each provider is scoped, not on anything in this class.
     *
     * This is the only source of dependencies in this class. It is set once and never replaced.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Kept so that the builders this component creates can pass the retained ancestor further
     * down.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Needed for delegation in getHiltInternalFactoryFactory() and for building view-with-fragment
     * components.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Self-alias passed to ViewWithFragmentCBuilder, so the child component sees this fragment
     * component as its nearest ancestor.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the three ancestors. Every helper below draws its values from singletonCImpl's
     * providers or from its ApplicationContextModule.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // The fields are final, so they must be assigned here. Builders created later copy these
      // same references.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use their activity's factory-factory, so a fragment's view models come from the
      // same key set and the same retained parent as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        ) {
      // Returns a new builder on each call. fragmentCImpl is this component, which makes the
      // fragment the view component's closest ancestor.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBonusPromoFreeBetsStateFragment(
        BonusPromoFreeBetsStateFragment bonusPromoFreeBetsStateFragment) {
      // The public entry points only delegate to the private helpers ending in 2. Those helpers
      // return the instance, but every caller here ignores that return value.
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
      // Routes EventDetailFragment to a helper that sets eight members, including a
      // StreamsRepository.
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
      // Routes BankCardsListFragment to a helper that adds the cached ClientService to the
      // BaseFragment set.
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
      // LandingFragment takes the BaseOfferFragment path, so it receives the SignalRService and
      // the TicketManager as well as the five base members.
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
      // LoginFragment's helper is one of two fragment helpers that reach nine injector calls.
      // EventDetailChancesFragment's is the other.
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

    @Override
    public void injectPersonalInfoStepRegistrationFragment(PersonalInfoStepRegistrationFragment fragment) {
      injectPersonalInfoStepRegistrationFragment2(fragment);
    }

    @Override
    public void injectSetPwdRegistrationFragment(SetPwdRegistrationFragment fragment) {
      injectSetPwdRegistrationFragment2(fragment);
    }

    @Override
    public void injectSmsVerificationStepRegFragment(SmsVerificationStepRegFragment fragment) {
      injectSmsVerificationStepRegFragment2(fragment);
    }

    @Override
    public void injectBettingResponsibleGamingFragment(BettingResponsibleGamingFragment fragment) {
      injectBettingResponsibleGamingFragment2(fragment);
    }

    @Override
    public void injectCasinoResponsibleGamingFragment(CasinoResponsibleGamingFragment fragment) {
      injectCasinoResponsibleGamingFragment2(fragment);
    }

    @Override
    public void injectResultsListFragment(ResultsListFragment fragment) {
      injectResultsListFragment2(fragment);
    }

    @Override
    public void injectTicketCombinationsFragment(TicketCombinationsFragment fragment) {
      injectTicketCombinationsFragment2(fragment);
    }

    @Override
    public void injectTicketFragment(TicketFragment fragment) {
      injectTicketFragment2(fragment);
    }

    @Override
    public void injectTicketFreebetFragment(TicketFreebetFragment fragment) {
      injectTicketFreebetFragment2(fragment);
    }

    @Override
    public void injectVirtualGamesListFragment(VirtualGamesListFragment fragment) {
      injectVirtualGamesListFragment2(fragment);
    }

    @Override
    public void injectVtiOfferFragment(VtiOfferFragment fragment) {
      injectVtiOfferFragment2(fragment);
    }

    /**
     * BaseFragment members come first. The application Context is fetched from the module on every
     * call. The four other values come from DoubleCheck-wrapped providers, so every fragment in
     * this graph receives the same four objects.
     */
    private BonusPromoFreeBetsStateFragment injectBonusPromoFreeBetsStateFragment2(BonusPromoFreeBetsStateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * This state fragment gets exactly the five BaseFragment members and nothing of its own.
     */
    private ScoutBonusStateFragment injectScoutBonusStateFragment2(ScoutBonusStateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * Adds the two BaseOfferFragment members to the five BaseFragment ones, then its own
     * PostOffice and ClientHandler: nine injector calls in all.
     */
    private EventDetailChancesFragment injectEventDetailChancesFragment2(EventDetailChancesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      // PostOffice is cached at singleton id 4 and built with no arguments. The TicketFragment and
      // several activities share this same instance.
      EventDetailChancesFragment_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      // No provider field holds a ClientHandler. The static factory runs on every injection, just
      // as it does in getClientHandler() and in LauncherActivity's helper.
      EventDetailChancesFragment_MembersInjector.injectClientHandler(instance, AppModule_ProvideClientHandlerFactory.provideClientHandler());
      return instance;
    }

    /**
     * Gets the same seven base and offer members as BaseOfferFragment, plus the StreamsRepository
     * from singleton id 19, which receives the offer service by member injection when it is first
     * built.
     */
    private EventDetailFragment injectEventDetailFragment2(EventDetailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      // The first get() here builds StreamsRepository from ShareUtils and then injects the cached
      // OfferService2. Later fragments reuse that same repository.
      EventDetailFragment_MembersInjector.injectStreamsRepository(instance, singletonCImpl.streamsRepositoryProvider.get());
      return instance;
    }

    /**
     * Used when a plain BaseFragment subclass has no injector of its own. It sets only the five
     * shared members.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the BaseFragment five, then the SignalRService and the TicketManager. Several fragment
     * helpers below repeat these seven calls exactly.
     */
    private BaseOfferFragment injectBaseOfferFragment2(BaseOfferFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    /**
     * The ClientService comes from bindNewClientServiceProvider, the cached wrapper over id 0, not
     * from clientServiceImplProvider. Every consumer therefore sees one ClientServiceImpl.
     */
    private BankCardsListFragment injectBankCardsListFragment2(BankCardsListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BankCardsListFragment_MembersInjector.injectClientService(instance, singletonCImpl.bindNewClientServiceProvider.get());
      return instance;
    }

    /**
     * Only LocaleUtils is injected. This fragment runs no base-class injector calls.
     */
    private MobilePaymentAmountDetailFragment injectMobilePaymentAmountDetailFragment2(MobilePaymentAmountDetailFragment instance) {
      MobilePaymentAmountDetailFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * Like the mobile payment fragment, it receives only LocaleUtils through its own injector.
     */
    private CreditScanDetailFragment injectCreditScanDetailFragment2(CreditScanDetailFragment instance) {
      CreditScanDetailFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The SignalRService is set twice: once through the BaseOfferFragment injector and once
     * through this class's own injector. Both calls read the same cached provider, so both fields
     * hold one object.
     */
    private TicketHistoryDetailFragment injectTicketHistoryDetailFragment2(TicketHistoryDetailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      TicketHistoryDetailFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      return instance;
    }

    /**
     * Uses the seven-member offer path with no additions of its own.
     */
    private TicketsHistoryFragment injectTicketsHistoryFragment2(TicketsHistoryFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    private LandingFragment injectLandingFragment2(LandingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    /**
     * Although it lists analyses, this fragment takes only the five BaseFragment members and not
     * the offer-level ones.
     */
    private AnalysisListFragment injectAnalysisListFragment2(AnalysisListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private ForgotPasswordConfirmFragment injectForgotPasswordConfirmFragment2(ForgotPasswordConfirmFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private ForgotPasswordEmailFragment injectForgotPasswordEmailFragment2(ForgotPasswordEmailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private ForgotPasswordSmsVerificationFragment injectForgotPasswordSmsVerificationFragment2(ForgotPasswordSmsVerificationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * After the offer-level members, LoginFragment's own injector sets ShareUtils again and adds
     * PostOffice. Both ShareUtils writes supply the same cached instance.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      LoginFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      LoginFragment_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      return instance;
    }

    /**
     * The offer list fragment gets exactly the seven BaseOfferFragment members.
     */
    private OfferListFragment injectOfferListFragment2(OfferListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    /**
     * The withdrawal list fragment gets the five BaseFragment members only.
     */
    private WithdrawalCreditListFragment injectWithdrawalCreditListFragment2(
        WithdrawalCreditListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * After the base five, the class's own injector stores the same cached ShareUtils once more,
     * for six calls in total.
     */
    private BiometricSettingsFragment injectBiometricSettingsFragment2(
        BiometricSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BiometricSettingsFragment_MembersInjector.injectShareUtils(instance,
          singletonCImpl.shareUtilsProvider.get());
      return instance;
    }

    /**
     * Same shape as the biometric helper: the base five plus a second ShareUtils write through
     * ChangePasswordFragment's injector.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      ChangePasswordFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      return instance;
    }

    private ChangePasswordSmsVerificationFragment injectChangePasswordSmsVerificationFragment2(
        ChangePasswordSmsVerificationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * Although it is a profile screen, this fragment takes the offer-level path, so it also
     * receives the SignalRService and the TicketManager.
     */
    private ClientPersonalInformationFragment injectClientPersonalInformationFragment2(
        ClientPersonalInformationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance,
          singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    private OfferSettingsFragment injectOfferSettingsFragment2(OfferSettingsFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private PhoneNumberSmsVerificationFragment injectPhoneNumberSmsVerificationFragment2(
        PhoneNumberSmsVerificationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private FirstStepRegistrationFragment injectFirstStepRegistrationFragment2(
        FirstStepRegistrationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The personal-info and password registration steps both take the seven-member offer path. The
     * first and SMS steps take only the base five.
     */
    private PersonalInfoStepRegistrationFragment injectPersonalInfoStepRegistrationFragment2(
        PersonalInfoStepRegistrationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance,
          singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    private SetPwdRegistrationFragment injectSetPwdRegistrationFragment2(
        SetPwdRegistrationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance,
          singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    private SmsVerificationStepRegFragment injectSmsVerificationStepRegFragment2(
        SmsVerificationStepRegFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private BettingResponsibleGamingFragment injectBettingResponsibleGamingFragment2(
        BettingResponsibleGamingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private CasinoResponsibleGamingFragment injectCasinoResponsibleGamingFragment2(
        CasinoResponsibleGamingFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The results list takes the offer-level seven, with no injector of its own.
     */
    private ResultsListFragment injectResultsListFragment2(ResultsListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance,
          singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    /**
     * Only its own injector runs, setting the TicketManager and LocaleUtils. No BaseFragment
     * members reach this fragment.
     */
    private TicketCombinationsFragment injectTicketCombinationsFragment2(
        TicketCombinationsFragment instance) {
      TicketCombinationsFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      TicketCombinationsFragment_MembersInjector.injectLocaleUtils(instance,
          singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * TicketFragment uses only its own injector. GlobalConfigRepo arrives through
     * injectConfigRepo, fed by the same cached provider that BaseFragment uses elsewhere.
     */
    private TicketFragment injectTicketFragment2(TicketFragment instance) {
      TicketFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      TicketFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      TicketFragment_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      TicketFragment_MembersInjector.injectConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      TicketFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * One of three single-member fragment injections, alongside the mobile payment and credit scan
     * fragments. It sets only the TicketManager.
     */
    private TicketFreebetFragment injectTicketFreebetFragment2(TicketFreebetFragment instance) {
      TicketFreebetFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    /**
     * The offer-level seven are followed by a second TicketManager write from the class's own
     * injector. Both writes supply the cached instance from id 13.
     */
    private VirtualGamesListFragment injectVirtualGamesListFragment2(
        VirtualGamesListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance,
          singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      VirtualGamesListFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    /**
     * The offer-level seven only. The VtiViewModel it works with is built separately, through the
     * view model map.
     */
    private VtiOfferFragment injectVtiOfferFragment2(VtiOfferFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance,
          singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    // These fragments have no injected members, so their injection does nothing.
    @Override
    public void injectActualityListFragment(ActualityListFragment fragment) {
    }

    /**
     * Another no-op entry point. No field of the fragment is touched.
     */
    @Override
    public void injectAvailableBonusListFragment(AvailableBonusListFragment fragment) {
    }

    @Override
    public void injectBankAccountsFragment(BankAccountsFragment fragment) {
    }

    @Override
    public void injectBankAccountsNigeriaFragment(BankAccountsNigeriaFragment fragment) {
    }

    @Override
    public void injectBankCardsFragment(BankCardsFragment fragment) {
    }

    @Override
    public void injectBonusActivateFragment(BonusActivateFragment fragment) {
    }

    @Override
    public void injectBonusAvailableFragment(BonusAvailableFragment fragment) {
    }

    @Override
    public void injectBonusBaseFragment(BonusBaseFragment fragment) {
    }

    @Override
    public void injectBonusBettingListFragment(BonusBettingListFragment fragment) {
    }

    @Override
    public void injectBonusCasinoListFragment(BonusCasinoListFragment fragment) {
    }

    @Override
    public void injectBonusCodedFragment(BonusCodedFragment fragment) {
    }

    @Override
    public void injectBonusDetailFragment(BonusDetailFragment fragment) {
    }

    @Override
    public void injectBonusFreeSpinActFragment(BonusFreeSpinActFragment fragment) {
    }

    @Override
    public void injectBonusFreespinFragment(BonusFreespinFragment fragment) {
    }

    @Override
    public void injectBonusFreespinHistFragment(BonusFreespinHistFragment fragment) {
    }

    @Override
    public void injectBonusLoyaltyFragment(BonusLoyaltyFragment fragment) {
    }

    @Override
    public void injectBonusLoyaltyStateFragment(BonusLoyaltyStateFragment fragment) {
    }

    @Override
    public void injectBonusOpeningFragment(BonusOpeningFragment fragment) {
    }

    /**
     * Bottom sheets and dialogs in this list take the same empty path as plain fragments.
     */
    @Override
    public void injectNotificationsBottomSheet(NotificationsBottomSheet arg0) {
    }

    @Override
    public void injectNotificationsExplanationFragmentDialog(
        NotificationsExplanationFragmentDialog arg0) {
    }

    @Override
    public void injectNotificationSettingsFragment(NotificationSettingsFragment arg0) {
    }

    @Override
    public void injectSelectionFragment(SelectionFragment arg0) {
    }

    @Override
    public void injectPhoneFragment(PhoneFragment arg0) {
    }

    @Override
    public void injectPlayerIdentityFragment(PlayerIdentityFragment arg0) {
    }

    @Override
    public void injectPlayerIdentityNigeriaFragment(PlayerIdentityNigeriaFragment arg0) {
    }

    @Override
    public void injectInitVerificationFragment(InitVerificationFragment arg0) {
    }

    @Override
    public void injectCasinoMainFragment(CasinoMainFragment arg0) {
    }

    @Override
    public void injectFunOrMoneyDialogFragment(FunOrMoneyDialogFragment arg0) {
    }

    @Override
    public void injectCompetitionStateFragment(CompetitionStateFragment arg0) {
    }

    @Override
    public void injectCustomBonusStateFragment(CustomBonusStateFragment arg0) {
    }

    @Override
    public void injectBonusOpeningStateFragment(BonusOpeningStateFragment arg0) {
    }

    @Override
    public void injectUnitedBonusListFragment(UnitedBonusListFragment arg0) {
    }

    @Override
    public void injectBonusPromoFreeBetsFragment(BonusPromoFreeBetsFragment arg0) {
    }

    @Override
    public void injectScoutBonusFragment(ScoutBonusFragment arg0) {
    }

    @Override
    public void injectCustomBonusFragment(CustomBonusFragment arg0) {
    }

    @Override
    public void injectCompetitionFragment(CompetitionFragment arg0) {
    }

    @Override
    public void injectInitRegistrationFragment(InitRegistrationFragment arg0) {
    }

    /**
     * Its view model, with id 29, gets a TicketHistoryRepository through the view model component,
     * not through this method.
     */
    @Override
    public void injectTicketDetailScanFragment(TicketDetailScanFragment arg0) {
    }

    @Override
    public void injectOfferSetTeamNamesDialogFragment(OfferSetTeamNamesDialogFragment arg0) {
    }

    @Override
    public void injectOfferListOpenSettingsDialogFragment(
        OfferListOpenSettingsDialogFragment arg0) {
    }

    @Override
    public void injectOfferDetailOpenSettingsDialogFragment(
        OfferDetailOpenSettingsDialogFragment arg0) {
    }

    @Override
    public void injectRateChangesDialogFragment(RateChangesDialogFragment arg0) {
    }

    @Override
    public void injectTicketHistoryFiltersDialog(TicketHistoryFiltersDialog arg0) {
    }

    @Override
    public void injectTicketGraphDialogFragment(TicketGraphDialogFragment arg0) {
    }

    @Override
    public void injectBuyBackDialogFragment(BuyBackDialogFragment arg0) {
    }

    @Override
    public void injectDocumentsFragment(DocumentsFragment arg0) {
    }

    @Override
    public void injectDocumentsListFragment(DocumentsListFragment arg0) {
    }
  }

  /**
   * Injects three custom views, each of which receives only the cached LocaleUtils. The retained
   * and activity ancestors are kept so the view can be treated like the other components.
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

    @Override
    public void injectCasinoJackpotAmountView(CasinoJackpotAmountView arg0) {
      // Delegates to a helper that writes a single field.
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
      // LocaleUtils comes from the singleton cache, so jackpot views and the floating ticket
      // component share one LocaleUtils with every activity and fragment.
      CasinoJackpotAmountView_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private CasinoJackpotView injectCasinoJackpotView2(CasinoJackpotView instance) {
      // Same single-member injection as the amount view.
      CasinoJackpotView_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private FloatingTicketComponent injectFloatingTicketComponent2(
        FloatingTicketComponent instance) {
      // The floating ticket component gets LocaleUtils only. Its TicketManager, if it needs one,
      // is not supplied here.
      FloatingTicketComponent_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Serves ViewModel keys and the factory-factory for one activity. It reaches retained and
   * singleton bindings through the stored parents.
   *
   * This is the activity-level component; each activity instance gets one. It never creates
   * dependencies itself. Every member value comes from a provider on singletonCImpl, and retained
   * and activity references are only passed on to child builders.
   */
  private static final class ActivityCImpl extends LbrPelleniaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-alias passed to child builders as their activity ancestor.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps only the singleton and retained parents. The Activity is taken as activityParam, and
     * member values come from the singleton's providers.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory-factory on every call, pairing the 41 view model keys with a fresh
      // ViewModelCBuilder. Because that builder always gets this activity's retained parent, view
      // models created for one activity share that parent's ActivityRetainedCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key per view model, naming the same 41 classes that ViewModelCImpl maps to providers.
      // When adding a view model, keep both lists in step. ImmutableSet.of quietly collapses a
      // duplicate key instead of failing.
      return ImmutableSet.<String>of(ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActualityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BonusesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyBackDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CasinoResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SbBonusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoredTicketsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VirtualGamesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VtiViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkflowModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder per call. Nothing caches a ViewModelC between calls.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this component as activityCImpl, so the fragment component and any
      // view-with-fragment component beneath it can reach this activity component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views created here skip the fragment level entirely. The builder carries three ancestors
      // instead of four.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAbstractPaymentActivity(AbstractPaymentActivity activity) {
      // Activity entry points mirror the fragment ones: each public method forwards to a private
      // helper that runs the member injectors in order.
      injectAbstractPaymentActivity2(activity);
    }

    @Override
    public void injectBankAccountActivity(BankAccountActivity activity) {
      injectBankAccountActivity2(activity);
    }

    @Override
    public void injectBaseActivity(BaseActivity activity) {
      injectBaseActivity2(activity);
    }

    @Override
    public void injectBaseClientActivity(BaseClientActivity activity) {
      injectBaseClientActivity2(activity);
    }

    @Override
    public void injectBaseNetworkActivity(BaseNetworkActivity activity) {
      injectBaseNetworkActivity2(activity);
    }

    @Override
    public void injectBaseNotificationActivity(BaseNotificationActivity activity) {
      injectBaseNotificationActivity2(activity);
    }

    @Override
    public void injectBaseTicketActivity(BaseTicketActivity activity) {
      injectBaseTicketActivity2(activity);
    }

    @Override
    public void injectBlacklistActivity(BlacklistActivity activity) {
      injectBlacklistActivity2(activity);
    }

    @Override
    public void injectBonusPromocodeActivity(BonusPromocodeActivity activity) {
      injectBonusPromocodeActivity2(activity);
    }

    @Override
    public void injectDepositWebViewActivity(DepositWebViewActivity activity) {
      // The deposit web view gets the full eight-member ticket-tier injection.
      injectDepositWebViewActivity2(activity);
    }

    @Override
    public void injectDepositWithdrawalActivity(DepositWithdrawalActivity activity) {
      injectDepositWithdrawalActivity2(activity);
    }

    /**
     * This overload takes the DepositWithdrawalActivity from pellenia.base.payment. Java picks
     * between this and the pellenia.base overload by the static type of the argument, so a caller
     * holding the wrong type reaches the other helper.
     */
    @Override
    public void injectDepositWithdrawalActivity(pellenia.base.payment.DepositWithdrawalActivity activity) {
      // Dispatches to the helper ending in 3, named apart from the helper ending in 2 because the
      // two parameter types share a simple name.
      injectDepositWithdrawalActivity3(activity);
    }

    @Override
    public void injectDetailActivity(DetailActivity activity) {
      // Routes to the eight-member path.
      injectDetailActivity2(activity);
    }

    @Override
    public void injectDynamicBonusActivity(DynamicBonusActivity activity) {
      injectDynamicBonusActivity2(activity);
    }

    @Override
    public void injectIdentityVerificationActivity(IdentityVerificationActivity activity) {
      injectIdentityVerificationActivity2(activity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity activity) {
      // LauncherActivity has a helper of its own, mixing BaseActivity members with three
      // launcher-specific services.
      injectLauncherActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      // MainActivity's helper makes the most injector calls in this component, ten in all.
      injectMainActivity2(activity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity activity) {
      injectPaymentActivity2(activity);
    }

    @Override
    public void injectResultsEventDetailActivity(ResultsEventDetailActivity activity) {
      injectResultsEventDetailActivity2(activity);
    }

    @Override
    public void injectScoutActivity(ScoutActivity activity) {
      injectScoutActivity2(activity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
      injectSettingsActivity2(activity);
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity activity) {
      injectWithdrawalActivity2(activity);
    }

    @Override
    public void injectWithdrawalCreditActivity(WithdrawalCreditActivity activity) {
      injectWithdrawalCreditActivity2(activity);
    }

    @Override
    public void injectXxlBonusActivity(XxlBonusActivity activity) {
      injectXxlBonusActivity2(activity);
    }

    @Override
    public void injectUnitedBonusActivity(UnitedBonusActivity activity) {
      injectUnitedBonusActivity2(activity);
    }

    @Override
    public void injectCasinoGameActivity(CasinoGameActivity activity) {
      injectCasinoGameActivity2(activity);
    }

    @Override
    public void injectCasinoHistoryActivity(CasinoHistoryActivity activity) {
      injectCasinoHistoryActivity2(activity);
    }

    @Override
    public void injectLostPasswordActivity(LostPasswordActivity activity) {
      injectLostPasswordActivity2(activity);
    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity activity) {
      injectResetPasswordActivity2(activity);
    }

    @Override
    public void injectEventDetailActivity(EventDetailActivity activity) {
      injectEventDetailActivity2(activity);
    }

    @Override
    public void injectClientVerificationActivity(ClientVerificationActivity activity) {
      injectClientVerificationActivity2(activity);
    }

    @Override
    public void injectActualityActivity(ActualityActivity activity) {
      injectActualityActivity2(activity);
    }

    @Override
    public void injectHistoryAnalysisActivity(HistoryAnalysisActivity activity) {
      injectHistoryAnalysisActivity2(activity);
    }

    @Override
    public void injectSingleAnalysisActivity(SingleAnalysisActivity activity) {
      injectSingleAnalysisActivity2(activity);
    }

    @Override
    public void injectWinnerOfTheDayActivity(WinnerOfTheDayActivity activity) {
      injectWinnerOfTheDayActivity2(activity);
    }

    @Override
    public void injectWinnersHistoryActivity(WinnersHistoryActivity activity) {
      injectWinnersHistoryActivity2(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
      injectLoginActivity2(activity);
    }

    @Override
    public void injectClientProfileActivity(ClientProfileActivity activity) {
      injectClientProfileActivity2(activity);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity activity) {
      injectRegistrationActivity2(activity);
    }

    @Override
    public void injectTicketActivity(TicketActivity activity) {
      injectTicketActivity2(activity);
    }

    @Override
    public void injectStoredTicketDetailActivity(StoredTicketDetailActivity activity) {
      injectStoredTicketDetailActivity2(activity);
    }

    @Override
    public void injectStoredTicketsActivity(StoredTicketsActivity activity) {
      injectStoredTicketsActivity2(activity);
    }

    @Override
    public void injectBarCodeShowActivity(BarCodeShowActivity activity) {
      injectBarCodeShowActivity2(activity);
    }

    @Override
    public void injectBarcodeScanningActivity(BarcodeScanningActivity activity) {
      injectBarcodeScanningActivity2(activity);
    }

    @Override
    public void injectContactActivity(ContactActivity activity) {
      injectContactActivity2(activity);
    }

    @Override
    public void injectQuickbetActivity(QuickbetActivity activity) {
      injectQuickbetActivity2(activity);
    }

    @Override
    public void injectSportboxMapActivity(SportboxMapActivity activity) {
      injectSportboxMapActivity2(activity);
    }

    @Override
    public void injectStatisticsActivity(StatisticsActivity activity) {
      injectStatisticsActivity2(activity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
      injectWebViewActivity2(activity);
    }

    @Override
    public void injectBlockingActivity(BlockingActivity activity) {
      injectBlockingActivity2(activity);
    }

    @Override
    public void injectDocumentsListActivity(DocumentsListActivity activity) {
      injectDocumentsListActivity2(activity);
    }

    /**
     * Three tiers run in order: the five BaseActivity members, the two BaseClientActivity members,
     * then the BaseTicketActivity error helper, for eight calls in total. Many helpers below
     * repeat exactly this sequence.
     */
    private AbstractPaymentActivity injectAbstractPaymentActivity2(AbstractPaymentActivity instance) {
      // The Context is fetched from ApplicationContextModule on each injection instead of from a
      // provider field. The module hands back the application context it was built with.
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      // The TicketManager is the cached wrapper over id 13. Its first get() builds
      // TicketManagerImpl together with TicketService, TicketErrorHelper, BuyBackManager and their
      // own dependencies.
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      // OfferSettings (id 12) needs the GlobalConfigRepo and the ClientService, so injecting it
      // may trigger the first construction of both.
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      // TicketErrorHelper (id 15) depends on LocaleUtils. By this point LocaleUtils was already
      // built by the BaseActivity step above.
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private BankAccountActivity injectBankAccountActivity2(BankAccountActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * Only the BaseActivity tier. This is the base list that every helper below except the
     * blacklist and registration ones starts with.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The BaseActivity five plus OfferSettings and BuyBackManager, stopping before the ticket
     * tier.
     */
    private BaseClientActivity injectBaseClientActivity2(BaseClientActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      return instance;
    }

    /**
     * The network and notification base activities take only the BaseActivity tier.
     */
    private BaseNetworkActivity injectBaseNetworkActivity2(BaseNetworkActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private BaseNotificationActivity injectBaseNotificationActivity2(BaseNotificationActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The full eight, matching AbstractPaymentActivity's helper call for call.
     */
    private BaseTicketActivity injectBaseTicketActivity2(BaseTicketActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * BlacklistActivity gets only ShareUtils, through its own injector. None of the BaseActivity
     * members are set on it.
     */
    private BlacklistActivity injectBlacklistActivity2(BlacklistActivity instance) {
      BlacklistActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      return instance;
    }

    /**
     * The promocode screen takes the client tier (seven calls) without the ticket error helper.
     */
    private BonusPromocodeActivity injectBonusPromocodeActivity2(BonusPromocodeActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      return instance;
    }

    private DepositWebViewActivity injectDepositWebViewActivity2(DepositWebViewActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * This is the pellenia.base DepositWithdrawalActivity. Its list matches the
     * payment.DepositWithdrawalActivity helper further down.
     */
    private DepositWithdrawalActivity injectDepositWithdrawalActivity2(DepositWithdrawalActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * This overload is for pellenia.base.payment.DepositWithdrawalActivity, not the pellenia.base
     * class of the same simple name. The "3" suffix keeps the two private helpers apart. It sets
     * the same eight members as injectDepositWithdrawalActivity2, so a change to one list must be
     * checked against the other.
     */
    private pellenia.base.payment.DepositWithdrawalActivity injectDepositWithdrawalActivity3(pellenia.base.payment.DepositWithdrawalActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * The actuality list activity takes only the BaseActivity five.
     */
    private ActualityActivity injectActualityActivity2(ActualityActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The eight ticket-tier members plus the cached ClientService: nine calls.
     */
    private CasinoGameActivity injectCasinoGameActivity2(CasinoGameActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      CasinoGameActivity_MembersInjector.injectClientService(instance, singletonCImpl.bindNewClientServiceProvider.get());
      return instance;
    }

    /**
     * The casino history activity gets the plain eight-member ticket path. Its view model, with id
     * 8, carries the casino handler instead.
     */
    private CasinoHistoryActivity injectCasinoHistoryActivity2(CasinoHistoryActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private ClientProfileActivity injectClientProfileActivity2(ClientProfileActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * The client tier (seven calls) plus the SignalRService. It stops short of the
     * TicketErrorHelper tier.
     */
    private ClientVerificationActivity injectClientVerificationActivity2(ClientVerificationActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      // The same cached SignalRService (id 7 behind the wrapper) that offer fragments and
      // MainActivity receive.
      ClientVerificationActivity_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      return instance;
    }

    private DetailActivity injectDetailActivity2(DetailActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private DynamicBonusActivity injectDynamicBonusActivity2(DynamicBonusActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * The ticket tier plus the PostOffice, for nine calls.
     */
    private EventDetailActivity injectEventDetailActivity2(EventDetailActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      EventDetailActivity_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      return instance;
    }

    /**
     * Analysis history takes only the BaseActivity five.
     */
    private HistoryAnalysisActivity injectHistoryAnalysisActivity2(HistoryAnalysisActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * Same shape as the client verification helper: seven client-tier members and then the
     * SignalRService.
     */
    private IdentityVerificationActivity injectIdentityVerificationActivity2(IdentityVerificationActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      IdentityVerificationActivity_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      return instance;
    }

    /**
     * The five BaseActivity members, then a ClientHandler from the uncached factory, the cached
     * ClientService, and ConfigServiceOld from bindsConfigServiceProvider (id 6).
     */
    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      LauncherActivity_MembersInjector.injectClientHandler(instance, AppModule_ProvideClientHandlerFactory.provideClientHandler());
      LauncherActivity_MembersInjector.injectClientService(instance, singletonCImpl.bindNewClientServiceProvider.get());
      // On first use, id 6 builds ConfigServiceImplOld from a fresh ClientHandler and the cached
      // ShareUtils. LinkingHelper (id 5) and MainActivityViewModel read the same instance.
      LauncherActivity_MembersInjector.injectConfigService(instance, singletonCImpl.bindsConfigServiceProvider.get());
      return instance;
    }

    /**
     * The login activity uses the full eight-member path.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * Lost password takes only the BaseActivity five. Its ClientService reaches
     * LostPasswordViewModel instead.
     */
    private LostPasswordActivity injectLostPasswordActivity2(LostPasswordActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The ticket tier plus the SignalRService and the PostOffice: ten injector calls.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      MainActivity_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      MainActivity_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      return instance;
    }

    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * RegistrationActivity receives nothing. The helper returns the instance untouched.
     */
    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      return instance;
    }

    /**
     * The BaseActivity five plus the cached ClientService, for six calls.
     */
    private ResetPasswordActivity injectResetPasswordActivity2(ResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      ResetPasswordActivity_MembersInjector.injectClientService(instance, singletonCImpl.bindNewClientServiceProvider.get());
      return instance;
    }

    private ResultsEventDetailActivity injectResultsEventDetailActivity2(ResultsEventDetailActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private ScoutActivity injectScoutActivity2(ScoutActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private SingleAnalysisActivity injectSingleAnalysisActivity2(SingleAnalysisActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private StoredTicketDetailActivity injectStoredTicketDetailActivity2(StoredTicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private StoredTicketsActivity injectStoredTicketsActivity2(StoredTicketsActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private TicketActivity injectTicketActivity2(TicketActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * The ticket tier plus the PostOffice, for nine calls, the same count as EventDetailActivity.
     */
    private UnitedBonusActivity injectUnitedBonusActivity2(UnitedBonusActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      UnitedBonusActivity_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      return instance;
    }

    /**
     * The winner screens, the barcode screens, contact, quickbet, map, statistics, web view,
     * blocking and documents list all take only the BaseActivity five.
     */
    private WinnerOfTheDayActivity injectWinnerOfTheDayActivity2(WinnerOfTheDayActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private WinnersHistoryActivity injectWinnersHistoryActivity2(WinnersHistoryActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private WithdrawalActivity injectWithdrawalActivity2(WithdrawalActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    private WithdrawalCreditActivity injectWithdrawalCreditActivity2(WithdrawalCreditActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      BaseTicketActivity_MembersInjector.injectTicketErrorHelper(instance, singletonCImpl.ticketErrorHelperProvider.get());
      return instance;
    }

    /**
     * The client tier only: seven calls, with no TicketErrorHelper.
     */
    private XxlBonusActivity injectXxlBonusActivity2(XxlBonusActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseClientActivity_MembersInjector.injectOfferSettings(instance, singletonCImpl.offerSettingsProvider.get());
      BaseClientActivity_MembersInjector.injectBuyBackManager(instance, singletonCImpl.buyBackManagerProvider.get());
      return instance;
    }

    private BarCodeShowActivity injectBarCodeShowActivity2(BarCodeShowActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private BarcodeScanningActivity injectBarcodeScanningActivity2(BarcodeScanningActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private ContactActivity injectContactActivity2(ContactActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private QuickbetActivity injectQuickbetActivity2(QuickbetActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private SportboxMapActivity injectSportboxMapActivity2(SportboxMapActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private StatisticsActivity injectStatisticsActivity2(StatisticsActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private BlockingActivity injectBlockingActivity2(BlockingActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The last activity helper. Like the others, it returns the instance it was given after
     * running its injectors.
     */
    private DocumentsListActivity injectDocumentsListActivity2(DocumentsListActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Per-view-model component. It exposes one provider per view model class, keyed by fully
   * qualified class name. Each provider builds its view model from bindings held by the singleton
   * component.
   *
   * Component for one view model's scope. It holds the singleton component so its providers can
   * reach application-wide dependencies.
   */
  private static final class ViewModelCImpl extends LbrPelleniaApplication_HiltComponents.ViewModelC {
    /**
     * Nearly every view model argument comes from this field's cached providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Kept so each SwitchingProvider can be built with both parents, in the same shape as the
     * other components.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to every SwitchingProvider so that repository helpers such as
     * ticketHistoryRepository() can be reached from inside get().
     *
     * Alias for this, so the nested SwitchingProvider can call instance methods such as
     * ticketHistoryRepository() through a named reference.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 41 fields below holds a plain SwitchingProvider with no DoubleCheck, so every
     * get() constructs a new view model. This class does no caching of view model instances
     * itself.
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
     * The parents are stored before initialize(), so the SwitchingProviders created there capture
     * non-null references rather than fields that have not yet been assigned.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new TicketHistoryRepository on every call, around the cached TicketHistoryAPI from
     * singleton id 29. View models 6, 29, 30 and 34 each get their own repository, but all of them
     * share that API object.
     */
    private TicketHistoryRepository ticketHistoryRepository() {
      return new TicketHistoryRepository(singletonCImpl.provideTicketHistoryServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 40 follow the view model simple class names in order and must equal the case
      // numbers in SwitchingProvider.get(). For example, id 17 builds LandingViewModel and id 40
      // builds WorkflowModel.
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
      this.workflowModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and each value is cast to a raw Provider because a
      // Provider of a concrete view model is not a Provider<ViewModel>. The builder is only
      // presized to 41. build() throws on a duplicate key, so a class listed twice fails as soon
      // as the map is requested.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(41).put("pellenia.base.bonuses.model.ActivateBonusViewModel", ((Provider) activateBonusViewModelProvider)).put("pellenia.base.landing.actuality.ActualityViewModel", ((Provider) actualityViewModelProvider)).put("pellenia.base.model.BaseTicketViewModel", ((Provider) baseTicketViewModelProvider)).put("pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel", ((Provider) bettingResponsibleGamingViewModelProvider)).put("pellenia.base.bonuses.fragments.BonusDetailViewModel", ((Provider) bonusDetailViewModelProvider)).put("pellenia.base.bonuses.model.BonusesViewModel", ((Provider) bonusesViewModelProvider)).put("pellenia.base.history.fragments.BuyBackDialogViewModel", ((Provider) buyBackDialogViewModelProvider)).put("pellenia.base.casino.fragments.CasinoFragmentViewModel", ((Provider) casinoFragmentViewModelProvider)).put("pellenia.base.casino.CasinoHistoryViewModel", ((Provider) casinoHistoryViewModelProvider)).put("pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel", ((Provider) casinoResponsibleGamingViewModelProvider)).put("pellenia.base.profile.ClientPersonalInformationViewModel", ((Provider) clientPersonalInformationViewModelProvider)).put("pellenia.base.identity.ClientVerificationViewModel", ((Provider) clientVerificationViewModelProvider)).put("pellenia.base.payment.DepositWithdrawalViewModel", ((Provider) depositWithdrawalViewModelProvider)).put("pellenia.base.documents.DocumentsViewModel", ((Provider) documentsViewModelProvider)).put("pellenia.base.eventdetail.EventDetailViewModel", ((Provider) eventDetailViewModelProvider)).put("pellenia.base.login.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("pellenia.base.landing.analysis.HistoryAnalysisViewModel", ((Provider) historyAnalysisViewModelProvider)).put("pellenia.base.landing.model.LandingViewModel", ((Provider) landingViewModelProvider)).put("pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel", ((Provider) lostPasswordViewModelProvider)).put("pellenia.base.model.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("pellenia.base.fragments.notification.settings.NotificationSettingsViewModel", ((Provider) notificationSettingsViewModelProvider)).put("pellenia.base.fragments.notification.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("pellenia.base.profile.OfferSettingsViewModel", ((Provider) offerSettingsViewModelProvider)).put("pellenia.base.offer.OfferViewModel", ((Provider) offerViewModelProvider)).put("pellenia.base.registration.model.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("pellenia.base.results.ResultsViewModel", ((Provider) resultsViewModelProvider)).put("pellenia.base.bonuses.model.SbBonusViewModel", ((Provider) sbBonusViewModelProvider)).put("pellenia.base.SharedViewModel", ((Provider) sharedViewModelProvider)).put("pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel", ((Provider) storedTicketsViewModelProvider)).put("pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel", ((Provider) ticketDetailScanViewModelProvider)).put("pellenia.base.history.TicketHistoryDetailViewModel", ((Provider) ticketHistoryDetailViewModelProvider)).put("pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel", ((Provider) ticketHistoryFiltersDialogViewModelProvider)).put("pellenia.base.history.TicketHistoryViewModel", ((Provider) ticketHistoryViewModelProvider)).put("pellenia.base.ticket.TicketViewModel", ((Provider) ticketViewModelProvider)).put("pellenia.base.history.fragments.TicketsHistoryViewModel", ((Provider) ticketsHistoryViewModelProvider)).put("pellenia.base.virtualgames.VirtualGamesListViewModel", ((Provider) virtualGamesListViewModelProvider)).put("pellenia.base.virtualgames.VtiViewModel", ((Provider) vtiViewModelProvider)).put("pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel", ((Provider) winnerOfTheDayViewModelProvider)).put("pellenia.base.landing.winnerotd.WinnersHistoryViewModel", ((Provider) winnersHistoryViewModelProvider)).put("pellenia.base.payment.withdrawal.WithdrawalCreditViewModel", ((Provider) withdrawalCreditViewModelProvider)).put("pellenia.base.camera.scanning.WorkflowModel", ((Provider) workflowModelProvider)).build();
    }

    /**
     * No view model here uses assisted injection, so the assisted map is empty.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * A single Provider class that serves every view model by switching on id. The id alone
     * decides which constructor runs.
     *
     * Static nested class, so it captures no outer instance. It reaches both components only
     * through the two fields it holds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. get() switches on it on every call, so a given provider always
       * returns the same class.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // An unknown id falls to the default branch and throws AssertionError carrying that id.
        // initialize() creates providers only for ids 0 to 40.
        switch (id) {
          case 0: // pellenia.base.bonuses.model.ActivateBonusViewModel 
          // Context from the module plus two cached singletons: AvailableBonusesService (the
          // wrapper over id 21) and LocaleUtils.
          return (T) new ActivateBonusViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 1: // pellenia.base.landing.actuality.ActualityViewModel 
          // ActualityRepository is cached at singleton id 22. Its first get() builds it from the
          // landing service (id 23) and ShareUtils.
          return (T) new ActualityViewModel(singletonCImpl.actualityRepositoryProvider.get());

          case 2: // pellenia.base.model.BaseTicketViewModel 
          // bindClientServiceProvider has type ClientPhotoService and is backed by id 24, a
          // ClientPhotoServiceImpl built with no arguments. It is a different object from the
          // ClientService that other consumers receive.
          return (T) new BaseTicketViewModel(singletonCImpl.bindClientServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 3: // pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel 
          return (T) new BettingResponsibleGamingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindResponsibleGamingServicesProvider.get());

          case 4: // pellenia.base.bonuses.fragments.BonusDetailViewModel 
          return (T) new BonusDetailViewModel(singletonCImpl.shareUtilsProvider.get());

          case 5: // pellenia.base.bonuses.model.BonusesViewModel 
          return (T) new BonusesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.provideBonusesRepositoryProvider.get(), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 6: // pellenia.base.history.fragments.BuyBackDialogViewModel 
          // Mixes cached singletons with ticketHistoryRepository(), which is built anew for this
          // view model. The arguments follow the constructor's order, with the Context in fourth
          // place.
          return (T) new BuyBackDialogViewModel(singletonCImpl.buyBackManagerProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.provideGamePartHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.ticketHistoryRepository(), singletonCImpl.bindTicketManagerProvider.get());

          case 7: // pellenia.base.casino.fragments.CasinoFragmentViewModel 
          // The CasinoHandler comes from CasinoModule through id 26, and CasinoService from id 30,
          // which is built from the Context and Retrofit.
          return (T) new CasinoFragmentViewModel(singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.casinoServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 8: // pellenia.base.casino.CasinoHistoryViewModel 
          return (T) new CasinoHistoryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 9: // pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel 
          return (T) new CasinoResponsibleGamingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindResponsibleGamingServicesProvider.get());

          case 10: // pellenia.base.profile.ClientPersonalInformationViewModel 
          // Five arguments, including the cached ClientService and GamePartHelper. The
          // GamePartHelper (id 18) is made by an AppModule factory from the Context.
          return (T) new ClientPersonalInformationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindNewClientServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.provideGamePartHelperProvider.get());

          case 11: // pellenia.base.identity.ClientVerificationViewModel 
          // The only view model that takes Retrofit directly instead of a service built on top of
          // it.
          return (T) new ClientVerificationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 12: // pellenia.base.payment.DepositWithdrawalViewModel 
          // DepositWithdrawalViewModel gets PaymentService (id 31), which is distinct from
          // PaymentsService (id 38) used by WithdrawalCreditViewModel.
          return (T) new DepositWithdrawalViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsPaymentServiceProvider.get());

          case 13: // pellenia.base.documents.DocumentsViewModel 
          return (T) new DocumentsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDocumentsServiceProvider.get());

          case 14: // pellenia.base.eventdetail.EventDetailViewModel 
          // Ten constructor arguments. The first get of bindsOfferServiceProvider builds
          // OfferServiceImpl2 (id 20), and streamsRepositoryProvider reads that same cached offer
          // service during its member injection.
          return (T) new EventDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindsOfferServiceProvider.get(), singletonCImpl.bindTicketManagerProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.offerSettingsProvider.get(), singletonCImpl.streamsRepositoryProvider.get(), singletonCImpl.provideGamePartHelperProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.bindsSearchServiceProvider.get());

          case 15: // pellenia.base.login.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindNewClientServiceProvider.get());

          case 16: // pellenia.base.landing.analysis.HistoryAnalysisViewModel 
          // The analysis history view model reads the same cached LandingService as the landing
          // and winner view models.
          return (T) new HistoryAnalysisViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 17: // pellenia.base.landing.model.LandingViewModel 
          // The only case that constructs a dependency inline. Each LandingViewModel gets its own
          // MenuServiceImpl, beside twelve other arguments taken from the module and from cached
          // providers.
          return (T) new LandingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.provideCasinoHandlerProvider.get(), new MenuServiceImpl(), singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.bindTicketHistoryServiceProvider.get(), singletonCImpl.provideBonusesRepositoryProvider.get(), singletonCImpl.actualityRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.bindTicketManagerProvider.get(), singletonCImpl.offerSettingsProvider.get(), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.streamsRepositoryProvider.get());

          case 18: // pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel 
          return (T) new LostPasswordViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindNewClientServiceProvider.get());

          case 19: // pellenia.base.model.MainActivityViewModel 
          // Takes ConfigServiceOld (id 6) rather than ConfigService (id 9), along with the search
          // service and the notifications repository.
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsConfigServiceProvider.get(), singletonCImpl.bindsSearchServiceProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.notificationsRepositoryProvider.get());

          case 20: // pellenia.base.fragments.notification.settings.NotificationSettingsViewModel 
          // The notification settings and notifications view models share one cached
          // NotificationsRepository (id 34), which is built from NotificationApiService (id 35).
          return (T) new NotificationSettingsViewModel(singletonCImpl.notificationsRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 21: // pellenia.base.fragments.notification.NotificationsViewModel 
          return (T) new NotificationsViewModel(singletonCImpl.notificationsRepositoryProvider.get());

          case 22: // pellenia.base.profile.OfferSettingsViewModel 
          // Needs only the ClientService and the OfferSettings. OfferSettings itself depends on
          // that same ClientService.
          return (T) new OfferSettingsViewModel(singletonCImpl.bindNewClientServiceProvider.get(), singletonCImpl.offerSettingsProvider.get());

          case 23: // pellenia.base.offer.OfferViewModel 
          return (T) new OfferViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsOfferServiceProvider.get(), singletonCImpl.streamsRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.offerSettingsProvider.get());

          case 24: // pellenia.base.registration.model.RegistrationViewModel 
          // RegistrationService comes from the field bindsSbBonusServiceProvider2 (id 36), whose
          // first get builds RegistrationServiceImpl from PostOffice and Retrofit. The similarly
          // named SbBonusService field is not read in this case.
          return (T) new RegistrationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsSbBonusServiceProvider2.get(), singletonCImpl.bindNewClientServiceProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindsSearchServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 25: // pellenia.base.results.ResultsViewModel 
          return (T) new ResultsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsResultsServiceProvider.get(), singletonCImpl.streamsRepositoryProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.offerSettingsProvider.get());

          case 26: // pellenia.base.bonuses.model.SbBonusViewModel 
          // Gets bindsSbBonusServiceProvider (id 28), an SbBonusServiceImpl built directly from
          // the OkHttpClient rather than from Retrofit.
          return (T) new SbBonusViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsSbBonusServiceProvider.get(), singletonCImpl.localeUtilsProvider.get());

          case 27: // pellenia.base.SharedViewModel 
          // One argument: the cached BuyBackManager. Every SharedViewModel therefore wraps the
          // same BuyBackManager, whichever component asked for it.
          return (T) new SharedViewModel(singletonCImpl.buyBackManagerProvider.get());

          case 28: // pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel 
          return (T) new StoredTicketsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindTicketServiceProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 29: // pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel 
          // Two arguments, one of them a repository built just for this call by
          // ticketHistoryRepository().
          return (T) new TicketDetailScanViewModel(singletonCImpl.localeUtilsProvider.get(), viewModelCImpl.ticketHistoryRepository());

          case 30: // pellenia.base.history.TicketHistoryDetailViewModel 
          // Nine arguments. The repository is new, and the remaining eight are cached singletons,
          // including the PostOffice and the BuyBackManager.
          return (T) new TicketHistoryDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindTicketManagerProvider.get(), viewModelCImpl.ticketHistoryRepository(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.provideGamePartHelperProvider.get(), singletonCImpl.buyBackManagerProvider.get(), singletonCImpl.postOfficeProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 31: // pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel 
          // Ids 31, 32 and 40 construct their view models with no arguments at all.
          return (T) new TicketHistoryFiltersDialogViewModel();

          case 32: // pellenia.base.history.TicketHistoryViewModel 
          return (T) new TicketHistoryViewModel();

          case 33: // pellenia.base.ticket.TicketViewModel 
          // Seven arguments, including the SignalRService and the TicketErrorHelper that ticket
          // activities also receive.
          return (T) new TicketViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindTicketManagerProvider.get(), singletonCImpl.ticketErrorHelperProvider.get(), singletonCImpl.bindSignalRServiceProvider.get(), singletonCImpl.localeUtilsProvider.get(), singletonCImpl.postOfficeProvider.get());

          case 34: // pellenia.base.history.fragments.TicketsHistoryViewModel 
          // The repository is built per view model, while the BuyBackManager and the
          // GlobalConfigRepo are shared.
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
          // PaymentsService (id 38) is built from the Context and Retrofit.
          return (T) new WithdrawalCreditViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindPaymentsServiceProvider.get());

          case 40: // pellenia.base.camera.scanning.WorkflowModel 
          return (T) new WorkflowModel();

          // Reached only if a provider was created with an id outside 0 to 40.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends LbrPelleniaApplication_HiltComponents.ActivityRetainedC {
    /**
     * Not final, because initialize() assigns it after the constructor has started. DoubleCheck
     * makes the lifecycle a single object per retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Self-alias handed to ActivityCBuilder and to this component's own SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * singletonCImpl is set before initialize(), so the SwitchingProvider created there holds the
     * root rather than null.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // Wrapped in DoubleCheck so the first getActivityRetainedLifecycle() call creates the
      // lifecycle and every later call returns the same one.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder, and every ActivityCImpl built from it shares
      // this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object for this component every time; it is built on the first
      // call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    // Id 0 is the only binding: the activity-retained lifecycle.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // initialize() creates only id 0, so any other id throws at once.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The factory takes no arguments, so neither stored component is read when the lifecycle
        // is created.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Keeps only the root. Services reach their bindings through it, since no injection methods are
   * declared here.
   */
  private static final class ServiceCImpl extends LbrPelleniaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Application-wide component. Its provider fields are not final, so they must be assigned before
   * any child component calls get() on them.
   *
   * Root component for application-wide bindings. Child components keep a reference to it to reach
   * these providers.
   */
  private static final class SingletonCImpl extends LbrPelleniaApplication_HiltComponents.SingletonC {
    /**
     * Provider fields are declared out of id order. The id passed in initialize(), not the
     * declaration position, decides which object each provider builds.
     */
    private Provider<ActualityRepository> actualityRepositoryProvider;

    private Provider<AvailableBonusesServiceImpl> availableBonusesServiceImplProvider;

    /**
     * Holds the ClientPhotoService binding, the cached wrapper over id 24. Only
     * BaseTicketViewModel reads it.
     */
    private Provider<ClientPhotoService> bindClientServiceProvider;

    /**
     * Cached ConfigService backed by id 9. GlobalConfigRepo (id 8) is its only reader.
     */
    private Provider<ConfigService> bindConfigServiceProvider;

    /**
     * Every Context lookup in the providers goes through this module. It is the one builder input
     * with no default.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Read only by case 26, which passes it to the casino handler factory.
     */
    private final CasinoModule casinoModule;

    /**
     * Read only by case 27 when the bonuses repository is first built.
     */
    private final BonusesModule bonusesModule;

    /**
     * Passed to every provider and builder so they resolve their dependencies against this one
     * component instance.
     *
     * Self-reference, so nested providers and child components can be handed the root component
     * the same way they are handed other components.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The OkHttpClient (id 2) is read by Retrofit (id 1) and, directly, by SbBonusServiceImpl (id
     * 28).
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * Seventeen singleton cases read Retrofit, and so do getLoyaltyCardService() and the
     * ClientVerificationViewModel. Its first get() also builds the OkHttpClient.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * ShareUtils (id 3) needs only the Context, and many other providers read it.
     */
    private Provider<ShareUtils> shareUtilsProvider;

    /**
     * Uncached: calling get() on this field directly would build a new ClientServiceImpl every
     * time. Consumers use bindNewClientServiceProvider instead, which wraps it in DoubleCheck.
     */
    private Provider<ClientServiceImpl> clientServiceImplProvider;

    private Provider<ClientService> bindNewClientServiceProvider;

    /**
     * PostOffice is built with no arguments (id 4) and cached. RegistrationServiceImpl, several
     * view models, the ticket fragment and several activities share it.
     */
    private Provider<PostOffice> postOfficeProvider;

    private Provider<ConfigServiceImplOld> configServiceImplOldProvider;

    /**
     * The ConfigServiceOld binding over id 6. LinkingHelper, LauncherActivity and
     * MainActivityViewModel read it.
     */
    private Provider<ConfigServiceOld> bindsConfigServiceProvider;

    private Provider<LinkingHelper> linkingHelperProvider;

    private Provider<ConfigServiceImpl> configServiceImplProvider;

    /**
     * GlobalConfigRepo (id 8) is read widely: by LocaleUtils, OfferSettings, TicketManagerImpl,
     * SignalRCoreService and the bonuses repository, among others.
     */
    private Provider<GlobalConfigRepo> globalConfigRepoProvider;

    private Provider<SignalRCoreService> signalRCoreServiceProvider;

    /**
     * SignalRService, the cached wrapper over SignalRCoreService (id 7), which is built from the
     * GlobalConfigRepo.
     */
    private Provider<SignalRService> bindSignalRServiceProvider;

    private Provider<CryptUtils> cryptUtilsProvider;

    /**
     * LocaleUtils (id 11) needs ShareUtils and GlobalConfigRepo, so its first get may build the
     * whole config chain down to the OkHttpClient.
     */
    private Provider<LocaleUtils> localeUtilsProvider;

    private Provider<OfferSettings> offerSettingsProvider;

    private Provider<TicketErrorHelper> ticketErrorHelperProvider;

    private Provider<TicketServiceImpl> ticketServiceImplProvider;

    private Provider<TicketService> bindTicketServiceProvider;

    private Provider<TicketHistoryServiceImpl> ticketHistoryServiceImplProvider;

    private Provider<TicketHistoryService> bindTicketHistoryServiceProvider;

    /**
     * BuyBackManager (id 16) ties together the ticket history service, the ticket service and the
     * SignalRService.
     */
    private Provider<BuyBackManager> buyBackManagerProvider;

    private Provider<TicketManagerImpl> ticketManagerImplProvider;

    /**
     * The TicketManager interface binding over TicketManagerImpl (id 13). Nearly every activity
     * and many fragments read it.
     */
    private Provider<TicketManager> bindTicketManagerProvider;

    private Provider<GamePartHelper> provideGamePartHelperProvider;

    private Provider<OfferServiceImpl2> offerServiceImpl2Provider;

    private Provider<OfferService2> bindsOfferServiceProvider;

    /**
     * StreamsRepository (id 19) is finished in two steps: it is constructed, then its members are
     * injected.
     */
    private Provider<StreamsRepository> streamsRepositoryProvider;

    private Provider<AvailableBonusesService> bindsAvailableBonusesServiceProvider;

    private Provider<LandingServiceImpl> landingServiceImplProvider;

    private Provider<LandingService> bindsLandingServiceProvider;

    private Provider<ClientPhotoServiceImpl> clientPhotoServiceImplProvider;

    private Provider<ResponsibleGamingServicesImpl> responsibleGamingServicesImplProvider;

    private Provider<ResponsibleGamingServices> bindResponsibleGamingServicesProvider;

    private Provider<CasinoHandler> provideCasinoHandlerProvider;

    private Provider<SbBonusServiceImpl> sbBonusServiceImplProvider;

    private Provider<SbBonusService> bindsSbBonusServiceProvider;

    /**
     * The bonuses repository (id 27) is built by a BonusesModule factory from six dependencies.
     */
    private Provider<BonusesRepository> provideBonusesRepositoryProvider;

    /**
     * TicketHistoryAPI comes from an AppModule factory over Retrofit. It is separate from
     * TicketHistoryService (id 17).
     */
    private Provider<TicketHistoryAPI> provideTicketHistoryServiceProvider;

    private Provider<CasinoService> casinoServiceProvider;

    private Provider<PaymentServiceImpl> paymentServiceImplProvider;

    private Provider<PaymentService> bindsPaymentServiceProvider;

    private Provider<DocumentsServiceImpl> documentsServiceImplProvider;

    private Provider<DocumentsService> bindDocumentsServiceProvider;

    private Provider<SearchServiceImpl> searchServiceImplProvider;

    private Provider<SearchService> bindsSearchServiceProvider;

    /**
     * Declared before its API provider, but initialize() assigns the API provider first. Since
     * get() is lazy, either order would work.
     */
    private Provider<NotificationsRepository> notificationsRepositoryProvider;

    private Provider<NotificationApiService> provideNotificationApiServiceProvider;

    private Provider<RegistrationServiceImpl> registrationServiceImplProvider;

    /**
     * Typed RegistrationService and backed by id 36, whatever its name suggests. Only
     * RegistrationViewModel reads it.
     */
    private Provider<RegistrationService> bindsSbBonusServiceProvider2;

    private Provider<ResultsServiceImpl> resultsServiceImplProvider;

    private Provider<ResultsService> bindsResultsServiceProvider;

    private Provider<PaymentsServiceImpl> paymentsServiceImplProvider;

    /**
     * The last binding assigned in initialize(); only WithdrawalCreditViewModel reads it.
     */
    private Provider<PaymentsService> bindPaymentsServiceProvider;

    /**
     * The modules are stored in final fields here, and initialize() then only creates providers.
     * No object is built until some caller's first get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        BonusesModule bonusesModuleParam, CasinoModule casinoModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.casinoModule = casinoModuleParam;
      this.bonusesModule = bonusesModuleParam;
      initialize(applicationContextModuleParam, bonusesModuleParam, casinoModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final BonusesModule bonusesModuleParam, final CasinoModule casinoModuleParam) {
      // The assignment order here does not follow dependency order: OkHttp (id 2) comes before
      // Retrofit (id 1), and ConfigServiceOld (id 6) before LinkingHelper (id 5). get() reads
      // sibling fields only when called, so any order works as long as no get() runs during
      // initialize().
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.shareUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ShareUtils>(singletonCImpl, 3));
      // The pattern for interface bindings: a raw SwitchingProvider builds the implementation, and
      // the DoubleCheck on the next line caches it under the interface type. The raw cast is
      // needed because a Provider of the implementation is not a Provider of the interface.
      this.clientServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.bindNewClientServiceProvider = DoubleCheck.provider((Provider) clientServiceImplProvider);
      this.postOfficeProvider = DoubleCheck.provider(new SwitchingProvider<PostOffice>(singletonCImpl, 4));
      this.configServiceImplOldProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.bindsConfigServiceProvider = DoubleCheck.provider((Provider) configServiceImplOldProvider);
      this.linkingHelperProvider = DoubleCheck.provider(new SwitchingProvider<LinkingHelper>(singletonCImpl, 5));
      this.configServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindConfigServiceProvider = DoubleCheck.provider((Provider) configServiceImplProvider);
      // GlobalConfigRepo (id 8) needs the ConfigService wrapper assigned just above. On its first
      // get the chain runs from 8 to 9, then Retrofit (1), then OkHttpClient (2), then the
      // Context.
      this.globalConfigRepoProvider = DoubleCheck.provider(new SwitchingProvider<GlobalConfigRepo>(singletonCImpl, 8));
      this.signalRCoreServiceProvider = new SwitchingProvider<>(singletonCImpl, 7);
      // Cached under the SignalRService interface. The raw provider on the line above is never
      // read directly by any consumer.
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
      // The TicketManager cache. Its first get recursively builds the ticket service (14), the
      // error helper (15), the buy-back manager (16) and the history service (17).
      this.bindTicketManagerProvider = DoubleCheck.provider((Provider) ticketManagerImplProvider);
      this.provideGamePartHelperProvider = DoubleCheck.provider(new SwitchingProvider<GamePartHelper>(singletonCImpl, 18));
      this.offerServiceImpl2Provider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindsOfferServiceProvider = DoubleCheck.provider((Provider) offerServiceImpl2Provider);
      // Assigned after the offer service wrapper, which case 19's member injection reads.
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
      // TicketHistoryAPI is a distinct object from TicketHistoryService (id 17). The API feeds
      // ticketHistoryRepository() in view models, while the service feeds BuyBackManager and
      // LandingViewModel.
      this.provideTicketHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<TicketHistoryAPI>(singletonCImpl, 29));
      this.casinoServiceProvider = DoubleCheck.provider(new SwitchingProvider<CasinoService>(singletonCImpl, 30));
      this.paymentServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindsPaymentServiceProvider = DoubleCheck.provider((Provider) paymentServiceImplProvider);
      this.documentsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindDocumentsServiceProvider = DoubleCheck.provider((Provider) documentsServiceImplProvider);
      this.searchServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindsSearchServiceProvider = DoubleCheck.provider((Provider) searchServiceImplProvider);
      this.provideNotificationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApiService>(singletonCImpl, 35));
      // NotificationsRepository (id 34) wraps the NotificationApiService assigned on the line
      // above.
      this.notificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsRepository>(singletonCImpl, 34));
      this.registrationServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      // Same interface-wrapper pattern as the others. The field name and its RegistrationService
      // type come from different bindings, so search by id 36, not by name.
      this.bindsSbBonusServiceProvider2 = DoubleCheck.provider((Provider) registrationServiceImplProvider);
      this.resultsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.bindsResultsServiceProvider = DoubleCheck.provider((Provider) resultsServiceImplProvider);
      this.paymentsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      // Every provider field is assigned once this method returns. Any child component created
      // afterwards can call get() safely.
      this.bindPaymentsServiceProvider = DoubleCheck.provider((Provider) paymentsServiceImplProvider);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this Boolean set, so callers always receive an empty set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The retained builder receives only the root, and each build() on it produces a separate
      // ActivityRetainedCImpl.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call, carrying only the root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ClientService getClientService() {
      // An accessor for code outside the injection path. It returns the same cached ClientService
      // that injection hands to activities and fragments.
      return bindNewClientServiceProvider.get();
    }

    @Override
    public ShareUtils getShareUtils() {
      return shareUtilsProvider.get();
    }

    @Override
    public PostOffice getPostOffice() {
      // The same PostOffice that activity and fragment injection supply.
      return postOfficeProvider.get();
    }

    @Override
    public LinkingHelper getLinkingHelper() {
      // LinkingHelper (id 5) is cached. Its first get also builds ConfigServiceImplOld.
      return linkingHelperProvider.get();
    }

    @Override
    public SignalRService getSignalRService() {
      return bindSignalRServiceProvider.get();
    }

    @Override
    public ClientHandler getClientHandler() {
      // Calls the factory directly on every request, as the fragment and activity helpers do. No
      // provider field in this component caches a ClientHandler.
      return AppModule_ProvideClientHandlerFactory.provideClientHandler();
    }

    @Override
    public CryptUtils getCryptUtils() {
      // CryptUtils (id 10) is built from the Context and is reached only through this accessor.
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

    @Override
    public LoyaltyCardService getLoyaltyCardService() {
      // A new LoyaltyCardService on each call, wrapped around the one cached Retrofit. Two calls
      // return two different objects.
      return new LoyaltyCardService(provideRetrofitProvider.get());
    }

    @Override
    public TicketManager getTicketManager() {
      return bindTicketManagerProvider.get();
    }

    @Override
    public BuyBackManager getBuyBackManager() {
      // The same BuyBackManager that SharedViewModel and the ticket-history view models receive.
      return buyBackManagerProvider.get();
    }

    @Override
    public OfferService2 getOfferService() {
      return bindsOfferServiceProvider.get();
    }

    @Override
    public BusCompatibilityListener getBusCompatibilityListener() {
      // Also built fresh on each call, with each instance wrapping the same cached TicketManager.
      return new BusCompatibilityListener(bindTicketManagerProvider.get());
    }

    /**
     * Empty: nothing is injected into the application object.
     */
    @Override
    public void injectLbrPelleniaApplication(LbrPelleniaApplication lbrPelleniaApplication) {
    }

    /**
     * Member injection for StreamsRepository, applied by case 19 right after construction. It sets
     * the offer service, so the repository is complete only once this method returns.
     */
    private StreamsRepository injectStreamsRepository(StreamsRepository instance) {
      StreamsRepository_MembersInjector.injectOfferService(instance, bindsOfferServiceProvider.get());
      return instance;
    }

    /**
     * A provider that holds only the component and an id. The id selects what get() builds, which
     * keeps this to one class instead of one class per binding.
     *
     * Single provider class shared by every binding in this component. The int id picks which
     * object get() builds, so adding a binding means adding a case here and creating the provider
     * with the same id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        // Holding the root lets each case reach sibling providers lazily, when its get() is
        // called.
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads its dependencies through singletonCImpl's cached fields, so building one
        // object can recursively trigger the first build of others. For example, case 13 pulls
        // TicketService (14), which pulls TicketErrorHelper (15) and then LocaleUtils (11).
        switch (id) {
          case 0:
          // ClientServiceImpl needs the Context, Retrofit and ShareUtils. It is cached only
          // through bindNewClientServiceProvider.
          return (T) new ClientServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 1: // retrofit2.Retrofit
          // Retrofit comes from a static AppModule factory, built on top of the cached
          // OkHttpClient. No module instance is involved.
          return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.providesOkHttpClientProvider.get());

          case 2: // okhttp3.OkHttpClient
          // The OkHttpClient is built from the Context alone. Both Retrofit and the sb bonus
          // service depend on it.
          return (T) AppModule_ProvidesOkHttpClientFactory.providesOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // pellenia.base.utils.ShareUtils
          return (T) new ShareUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // pellenia.base.model.postoffice.PostOffice
          // No dependencies: the cheapest singleton in the graph.
          return (T) new PostOffice();

          case 5: // pellenia.base.app.linking.LinkingHelper
          // LinkingHelper depends only on ConfigServiceOld (id 6).
          return (T) new LinkingHelper(singletonCImpl.bindsConfigServiceProvider.get());

          case 6:
          // ConfigServiceImplOld takes a fresh ClientHandler from the factory and the cached
          // ShareUtils.
          return (T) new ConfigServiceImplOld(AppModule_ProvideClientHandlerFactory.provideClientHandler(), singletonCImpl.shareUtilsProvider.get());

          case 7:
          // SignalRCoreService needs the GlobalConfigRepo, so its first build may run the whole
          // config chain.
          return (T) new SignalRCoreService(singletonCImpl.globalConfigRepoProvider.get());

          case 8: // pellenia.base.config.GlobalConfigRepo
          // Built on the newer ConfigService (id 9), not on the old one (id 6).
          return (T) new GlobalConfigRepo(singletonCImpl.bindConfigServiceProvider.get());

          case 9:
          return (T) new ConfigServiceImpl(singletonCImpl.provideRetrofitProvider.get());

          case 10: // pellenia.base.utils.CryptUtils
          return (T) new CryptUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // pellenia.base.utils.LocaleUtils
          // LocaleUtils pulls ShareUtils and GlobalConfigRepo. Many activity and fragment helpers
          // inject it, so it is usually among the first objects built.
          return (T) new LocaleUtils(singletonCImpl.shareUtilsProvider.get(), singletonCImpl.globalConfigRepoProvider.get());

          case 12: // pellenia.base.offer.settings.OfferSettings
          // OfferSettings needs both the GlobalConfigRepo and the ClientService.
          return (T) new OfferSettings(singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.bindNewClientServiceProvider.get());

          case 13: // pellenia.base.ticket.model.TicketManagerImpl
          // TicketManagerImpl takes five arguments. bindTicketServiceProvider builds
          // TicketServiceImpl (14), and buyBackManagerProvider builds BuyBackManager (16), which
          // reads the same cached ticket service.
          return (T) new TicketManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.bindTicketServiceProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.buyBackManagerProvider.get());

          case 14:
          // TicketServiceImpl needs the TicketErrorHelper (15), which in turn needs LocaleUtils.
          return (T) new TicketServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareUtilsProvider.get(), singletonCImpl.ticketErrorHelperProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 15: // pellenia.base.helpers.TicketErrorHelper
          return (T) new TicketErrorHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.localeUtilsProvider.get());

          case 16: // pellenia.base.history.model.BuyBackManager
          // BuyBackManager reads the history service, the ticket service and SignalR, all through
          // their cached wrappers, so it shares those instances with the rest of the graph.
          return (T) new BuyBackManager(singletonCImpl.bindTicketHistoryServiceProvider.get(), singletonCImpl.bindTicketServiceProvider.get(), singletonCImpl.bindSignalRServiceProvider.get());

          case 17:
          // The history service implementation, cached behind bindTicketHistoryServiceProvider.
          return (T) new TicketHistoryServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 18:
          // An AppModule factory given only the Context, cached in provideGamePartHelperProvider.
          return (T) AppModule_ProvideGamePartHelperFactory.provideGamePartHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          {
            // A local copy shadows the field, so both calls below use one reference.
            // StreamsRepository_Factory constructs the object with ShareUtils, and
            // injectStreamsRepository then adds the offer service.
            SingletonCImpl singletonCImpl = this.singletonCImpl;
            return (T) singletonCImpl.injectStreamsRepository(StreamsRepository_Factory.newInstance(singletonCImpl.shareUtilsProvider.get()));
          }

          case 20:
          // Offer service implementation from the Context and Retrofit. Its cached wrapper also
          // feeds StreamsRepository's member injection.
          return (T) new OfferServiceImpl2(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 21:
          // Cached behind bindsAvailableBonusesServiceProvider, which the bonuses repository and
          // three view models read.
          return (T) new AvailableBonusesServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 22: // pellenia.base.landing.model.ActualityRepository
          // ActualityRepository is built from the cached LandingService and ShareUtils.
          return (T) new ActualityRepository(singletonCImpl.bindsLandingServiceProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 23:
          return (T) new LandingServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 24:
          // ClientPhotoServiceImpl has a no-argument constructor.
          return (T) new ClientPhotoServiceImpl();

          case 25:
          return (T) new ResponsibleGamingServicesImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 26: // pellenia.base.casino.services.CasinoHandler
          // The CasinoModule instance from the builder, or its default, is passed in. The
          // AppModule factories, by contrast, take no module.
          return (T) CasinoModule_ProvideCasinoHandlerFactory.provideCasinoHandler(singletonCImpl.casinoModule);

          case 27:
          // The bonuses repository's first get may build the sb bonus service (28), the available
          // bonuses service (21) and the casino handler (26) before the repository itself.
          return (T) BonusesModule_ProvideBonusesRepositoryFactory.provideBonusesRepository(singletonCImpl.bonusesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindsSbBonusServiceProvider.get(), singletonCImpl.bindsAvailableBonusesServiceProvider.get(), singletonCImpl.provideCasinoHandlerProvider.get(), singletonCImpl.globalConfigRepoProvider.get(), singletonCImpl.shareUtilsProvider.get());

          case 28:
          // Built from the OkHttpClient rather than from Retrofit, unlike most network services
          // here.
          return (T) new SbBonusServiceImpl(singletonCImpl.providesOkHttpClientProvider.get());

          case 29:
          // The API interface comes from an AppModule factory over Retrofit.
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
          // Another AppModule factory over Retrofit. NotificationsRepository (id 34) is its only
          // reader.
          return (T) AppModule_ProvideNotificationApiServiceFactory.provideNotificationApiService(singletonCImpl.provideRetrofitProvider.get());

          case 36:
          // RegistrationServiceImpl takes the PostOffice and Retrofit.
          return (T) new RegistrationServiceImpl(singletonCImpl.postOfficeProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 37:
          return (T) new ResultsServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          case 38:
          return (T) new PaymentsServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetrofitProvider.get());

          // Reached only if a provider was created with an id outside 0 to 38. initialize() never
          // does that.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
