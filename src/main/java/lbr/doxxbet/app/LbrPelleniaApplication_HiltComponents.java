/*
 * Declares the tree of dependency injection components for the application. SingletonC is the
 * root, with ServiceC and ActivityRetainedC below it; ActivityC and ViewModelC sit below
 * ActivityRetainedC, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC.
 * Each parent-child link comes from a small builder module that names the child and binds its
 * Builder to the matching library builder interface, while the parent implements an entry point
 * through which the library's component managers fetch that builder. Bindings flow only downward,
 * and each view model is split into a KeyModule in ActivityRetainedC and a BindsModule in
 * ViewModelC.
 */
package lbr.doxxbet.app;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import pellenia.base.AbstractPaymentActivity_GeneratedInjector;
import pellenia.base.BankAccountActivity_GeneratedInjector;
import pellenia.base.BarCodeShowActivity_GeneratedInjector;
import pellenia.base.BarcodeScanningActivity_GeneratedInjector;
import pellenia.base.BaseActivity_GeneratedInjector;
import pellenia.base.BaseClientActivity_GeneratedInjector;
import pellenia.base.BaseNetworkActivity_GeneratedInjector;
import pellenia.base.BaseNotificationActivity_GeneratedInjector;
import pellenia.base.BaseTicketActivity_GeneratedInjector;
import pellenia.base.BlacklistActivity_GeneratedInjector;
import pellenia.base.BonusPromocodeActivity_GeneratedInjector;
import pellenia.base.ContactActivity_GeneratedInjector;
import pellenia.base.DepositWebViewActivity_GeneratedInjector;
import pellenia.base.DepositWithdrawalActivity_GeneratedInjector;
import pellenia.base.DetailActivity_GeneratedInjector;
import pellenia.base.DynamicBonusActivity_GeneratedInjector;
import pellenia.base.IdentityVerificationActivity_GeneratedInjector;
import pellenia.base.LauncherActivity_GeneratedInjector;
import pellenia.base.MainActivity_GeneratedInjector;
import pellenia.base.PaymentActivity_GeneratedInjector;
import pellenia.base.QuickbetActivity_GeneratedInjector;
import pellenia.base.ResultsEventDetailActivity_GeneratedInjector;
import pellenia.base.ScoutActivity_GeneratedInjector;
import pellenia.base.SettingsActivity_GeneratedInjector;
import pellenia.base.SharedViewModel_HiltModules;
import pellenia.base.SportboxMapActivity_GeneratedInjector;
import pellenia.base.StatisticsActivity_GeneratedInjector;
import pellenia.base.WebViewActivity_GeneratedInjector;
import pellenia.base.WithdrawalActivity_GeneratedInjector;
import pellenia.base.WithdrawalCreditActivity_GeneratedInjector;
import pellenia.base.XxlBonusActivity_GeneratedInjector;
import pellenia.base.app.blocking.BlockingActivity_GeneratedInjector;
import pellenia.base.bonuses.UnitedBonusActivity_GeneratedInjector;
import pellenia.base.bonuses.fragments.AvailableBonusListFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusActivateFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusAvailableFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusBaseFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusBettingListFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusCasinoListFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusCodedFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusDetailFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusDetailViewModel_HiltModules;
import pellenia.base.bonuses.fragments.BonusFreeSpinActFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusFreespinFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusFreespinHistFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusLoyaltyFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusLoyaltyStateFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusOpeningFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusOpeningStateFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusPromoFreeBetsFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.BonusPromoFreeBetsStateFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.CompetitionFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.CompetitionStateFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.CustomBonusFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.CustomBonusStateFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.ScoutBonusFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.ScoutBonusStateFragment_GeneratedInjector;
import pellenia.base.bonuses.fragments.UnitedBonusListFragment_GeneratedInjector;
import pellenia.base.bonuses.model.ActivateBonusViewModel_HiltModules;
import pellenia.base.bonuses.model.BonusesViewModel_HiltModules;
import pellenia.base.bonuses.model.SbBonusViewModel_HiltModules;
import pellenia.base.camera.scanning.WorkflowModel_HiltModules;
import pellenia.base.casino.CasinoGameActivity_GeneratedInjector;
import pellenia.base.casino.CasinoHistoryActivity_GeneratedInjector;
import pellenia.base.casino.CasinoHistoryViewModel_HiltModules;
import pellenia.base.casino.fragments.CasinoFragmentViewModel_HiltModules;
import pellenia.base.casino.fragments.CasinoMainFragment_GeneratedInjector;
import pellenia.base.casino.fragments.FunOrMoneyDialogFragment_GeneratedInjector;
import pellenia.base.client.lostpwd.view.LostPasswordActivity_GeneratedInjector;
import pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel_HiltModules;
import pellenia.base.client.resetpwd.ResetPasswordActivity_GeneratedInjector;
import pellenia.base.components.CasinoJackpotAmountView_GeneratedInjector;
import pellenia.base.components.CasinoJackpotView_GeneratedInjector;
import pellenia.base.components.FloatingTicketComponent_GeneratedInjector;
import pellenia.base.dagger.BonusesModule;
import pellenia.base.dagger.CasinoModule;
import pellenia.base.dagger.ClientModule;
import pellenia.base.dagger.CommonEntryPoints;
import pellenia.base.dagger.ConfigModule;
import pellenia.base.dagger.CoreSignalRModule;
import pellenia.base.dagger.DocumentsModule;
import pellenia.base.dagger.HiltWrapper_AppModule;
import pellenia.base.dagger.HiltWrapper_TicketModule;
import pellenia.base.dagger.HiltWrapper_VirtualGamesModule;
import pellenia.base.dagger.LandingModule;
import pellenia.base.dagger.OfferModule;
import pellenia.base.dagger.PaymentModule;
import pellenia.base.dagger.RegistrationModule;
import pellenia.base.dagger.ResultsModule;
import pellenia.base.dagger.SbBonusModule;
import pellenia.base.documents.DocumentsListActivity_GeneratedInjector;
import pellenia.base.documents.DocumentsViewModel_HiltModules;
import pellenia.base.documents.fragments.DocumentsFragment_GeneratedInjector;
import pellenia.base.documents.fragments.DocumentsListFragment_GeneratedInjector;
import pellenia.base.eventdetail.EventDetailActivity_GeneratedInjector;
import pellenia.base.eventdetail.EventDetailChancesFragment_GeneratedInjector;
import pellenia.base.eventdetail.EventDetailFragment_GeneratedInjector;
import pellenia.base.eventdetail.EventDetailViewModel_HiltModules;
import pellenia.base.fragments.base.BaseFragment_GeneratedInjector;
import pellenia.base.fragments.base.BaseOfferFragment_GeneratedInjector;
import pellenia.base.fragments.notification.NotificationsBottomSheet_GeneratedInjector;
import pellenia.base.fragments.notification.NotificationsViewModel_HiltModules;
import pellenia.base.fragments.notification.settings.NotificationSettingsFragment_GeneratedInjector;
import pellenia.base.fragments.notification.settings.NotificationSettingsViewModel_HiltModules;
import pellenia.base.fragments.notification.settings.dialog.NotificationsExplanationFragmentDialog_GeneratedInjector;
import pellenia.base.fragments.payment.bank.BankCardsListFragment_GeneratedInjector;
import pellenia.base.fragments.payment.bank.MobilePaymentAmountDetailFragment_GeneratedInjector;
import pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment_GeneratedInjector;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanFragment_GeneratedInjector;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel_HiltModules;
import pellenia.base.history.TicketHistoryDetailViewModel_HiltModules;
import pellenia.base.history.TicketHistoryViewModel_HiltModules;
import pellenia.base.history.fragments.BuyBackDialogFragment_GeneratedInjector;
import pellenia.base.history.fragments.BuyBackDialogViewModel_HiltModules;
import pellenia.base.history.fragments.TicketHistoryDetailFragment_GeneratedInjector;
import pellenia.base.history.fragments.TicketsHistoryFragment_GeneratedInjector;
import pellenia.base.history.fragments.TicketsHistoryViewModel_HiltModules;
import pellenia.base.history.fragments.dialog.TicketGraphDialogFragment_GeneratedInjector;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel_HiltModules;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialog_GeneratedInjector;
import pellenia.base.identity.ClientVerificationActivity_GeneratedInjector;
import pellenia.base.identity.ClientVerificationViewModel_HiltModules;
import pellenia.base.identity.fragments.BankAccountsFragment_GeneratedInjector;
import pellenia.base.identity.fragments.BankAccountsNigeriaFragment_GeneratedInjector;
import pellenia.base.identity.fragments.BankCardsFragment_GeneratedInjector;
import pellenia.base.identity.fragments.InitVerificationFragment_GeneratedInjector;
import pellenia.base.identity.fragments.PhoneFragment_GeneratedInjector;
import pellenia.base.identity.fragments.PlayerIdentityFragment_GeneratedInjector;
import pellenia.base.identity.fragments.PlayerIdentityNigeriaFragment_GeneratedInjector;
import pellenia.base.identity.fragments.SelectionFragment_GeneratedInjector;
import pellenia.base.landing.LandingFragment_GeneratedInjector;
import pellenia.base.landing.actuality.ActualityActivity_GeneratedInjector;
import pellenia.base.landing.actuality.ActualityListFragment_GeneratedInjector;
import pellenia.base.landing.actuality.ActualityViewModel_HiltModules;
import pellenia.base.landing.analysis.AnalysisListFragment_GeneratedInjector;
import pellenia.base.landing.analysis.HistoryAnalysisActivity_GeneratedInjector;
import pellenia.base.landing.analysis.HistoryAnalysisViewModel_HiltModules;
import pellenia.base.landing.analysis.SingleAnalysisActivity_GeneratedInjector;
import pellenia.base.landing.model.LandingViewModel_HiltModules;
import pellenia.base.landing.winnerotd.WinnerOfTheDayActivity_GeneratedInjector;
import pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel_HiltModules;
import pellenia.base.landing.winnerotd.WinnersHistoryActivity_GeneratedInjector;
import pellenia.base.landing.winnerotd.WinnersHistoryViewModel_HiltModules;
import pellenia.base.login.ForgotPasswordConfirmFragment_GeneratedInjector;
import pellenia.base.login.ForgotPasswordEmailFragment_GeneratedInjector;
import pellenia.base.login.ForgotPasswordSmsVerificationFragment_GeneratedInjector;
import pellenia.base.login.ForgotPasswordViewModel_HiltModules;
import pellenia.base.login.LoginActivity_GeneratedInjector;
import pellenia.base.login.LoginFragment_GeneratedInjector;
import pellenia.base.model.BaseTicketViewModel_HiltModules;
import pellenia.base.model.MainActivityViewModel_HiltModules;
import pellenia.base.offer.OfferListFragment_GeneratedInjector;
import pellenia.base.offer.OfferViewModel_HiltModules;
import pellenia.base.payment.DepositWithdrawalViewModel_HiltModules;
import pellenia.base.payment.withdrawal.WithdrawalCreditListFragment_GeneratedInjector;
import pellenia.base.payment.withdrawal.WithdrawalCreditViewModel_HiltModules;
import pellenia.base.profile.BiometricSettingsFragment_GeneratedInjector;
import pellenia.base.profile.ChangePasswordFragment_GeneratedInjector;
import pellenia.base.profile.ChangePasswordSmsVerificationFragment_GeneratedInjector;
import pellenia.base.profile.ClientPersonalInformationFragment_GeneratedInjector;
import pellenia.base.profile.ClientPersonalInformationViewModel_HiltModules;
import pellenia.base.profile.ClientProfileActivity_GeneratedInjector;
import pellenia.base.profile.OfferDetailOpenSettingsDialogFragment_GeneratedInjector;
import pellenia.base.profile.OfferListOpenSettingsDialogFragment_GeneratedInjector;
import pellenia.base.profile.OfferSetTeamNamesDialogFragment_GeneratedInjector;
import pellenia.base.profile.OfferSettingsFragment_GeneratedInjector;
import pellenia.base.profile.OfferSettingsViewModel_HiltModules;
import pellenia.base.profile.PhoneNumberSmsVerificationFragment_GeneratedInjector;
import pellenia.base.registration.RegistrationActivity_GeneratedInjector;
import pellenia.base.registration.fragments.FirstStepRegistrationFragment_GeneratedInjector;
import pellenia.base.registration.fragments.InitRegistrationFragment_GeneratedInjector;
import pellenia.base.registration.fragments.PersonalInfoStepRegistrationFragment_GeneratedInjector;
import pellenia.base.registration.fragments.SetPwdRegistrationFragment_GeneratedInjector;
import pellenia.base.registration.fragments.SmsVerificationStepRegFragment_GeneratedInjector;
import pellenia.base.registration.model.RegistrationViewModel_HiltModules;
import pellenia.base.responsiblegaming.BettingResponsibleGamingFragment_GeneratedInjector;
import pellenia.base.responsiblegaming.CasinoResponsibleGamingFragment_GeneratedInjector;
import pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel_HiltModules;
import pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel_HiltModules;
import pellenia.base.results.ResultsListFragment_GeneratedInjector;
import pellenia.base.results.ResultsViewModel_HiltModules;
import pellenia.base.ticket.RateChangesDialogFragment_GeneratedInjector;
import pellenia.base.ticket.TicketActivity_GeneratedInjector;
import pellenia.base.ticket.TicketCombinationsFragment_GeneratedInjector;
import pellenia.base.ticket.TicketFragment_GeneratedInjector;
import pellenia.base.ticket.TicketFreebetFragment_GeneratedInjector;
import pellenia.base.ticket.TicketViewModel_HiltModules;
import pellenia.base.ticket.stored.ui.StoredTicketDetailActivity_GeneratedInjector;
import pellenia.base.ticket.stored.ui.StoredTicketsActivity_GeneratedInjector;
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel_HiltModules;
import pellenia.base.virtualgames.VirtualGamesListFragment_GeneratedInjector;
import pellenia.base.virtualgames.VirtualGamesListViewModel_HiltModules;
import pellenia.base.virtualgames.VtiOfferFragment_GeneratedInjector;
import pellenia.base.virtualgames.VtiViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * A collection of components, subcomponents, and modules generated by Hilt.
 */
public final class LbrPelleniaApplication_HiltComponents {
  /**
   * The class only groups nested types and is never instantiated.
   */
  private LbrPelleniaApplication_HiltComponents() {
  }

  /**
   * A module that names a subcomponent makes that subcomponent a child of whichever component
   * installs the module. Moving this module to another component moves ViewWithFragmentC under
   * that component and changes which bindings it can see.
   */
  @dagger.Module(
      subcomponents = LbrPelleniaApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This binding lets ViewComponentManager ask for the library's
     * ViewWithFragmentComponentBuilder type and receive this component's own Builder. Without it,
     * that request has no binding and the build fails.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so each FragmentC is created from an ActivityC and inherits its
   * activity, retained and singleton bindings. The bound FragmentComponentBuilder exists only
   * inside ActivityC and its descendants, and FragmentComponentManager reaches it through the
   * FragmentComponentBuilderEntryPoint that ActivityC implements. That entry point and this module
   * therefore have to stay on the same component: moving only one of them leaves the entry point
   * method with no binding in the component that implements it. Removing the module leaves every
   * fragment injector listed on FragmentC with no component that can be built.
   */
  @dagger.Module(
      subcomponents = LbrPelleniaApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager requests FragmentComponentBuilder; this binding answers that
     * request with FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, which makes ViewC a sibling of
   * FragmentC rather than its child. That placement is the reason views injected through ViewC
   * cannot see fragment bindings, even when the view is inside a fragment. ViewComponentManager
   * obtains the bound builder through the ViewComponentBuilderEntryPoint that ActivityC
   * implements. The module and that entry point belong on the same component, since the entry
   * point method can only be satisfied where the binding is visible.
   */
  @dagger.Module(
      subcomponents = LbrPelleniaApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager requests ViewComponentBuilder; this binding answers that request with
     * ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which also holds every view model KeyModule, while the
   * BindsModules sit in the ViewModelC that this module creates. Each ViewModelC built here
   * inherits retained and singleton bindings, but nothing from ActivityC, FragmentC or the view
   * components. As a result, no view model can receive an activity-level object through injection.
   * Installing this module in ActivityC instead would make activity-level bindings reachable from
   * view models and change what their constructors may ask for.
   */
  @dagger.Module(
      subcomponents = LbrPelleniaApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * The view model factory builds ViewModelC through this type. Its parent, ActivityRetainedC,
     * is where the builder is injected.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is built as a child of a retained
   * component. It shares the bindings held there with the ViewModelC instances that come from the
   * same retained component. An ActivityC is built per activity instance, while its retained
   * parent is not rebuilt on recreation. Anything bound at the retained level is therefore kept
   * when an activity is recreated, and anything bound in ActivityC is not.
   */
  @dagger.Module(
      subcomponents = LbrPelleniaApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this binding through ActivityRetainedC, which implements
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root. The
   * retained component therefore sees the application context and every module listed on
   * SingletonC, and passes them on to ActivityC, ViewModelC and everything below. SingletonC
   * fetches the builder bound here through
   * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint. Both
   * the entry point and this module must stay on the root component, or no activity or view model
   * can be injected.
   */
  @dagger.Module(
      subcomponents = LbrPelleniaApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through the ActivityRetainedComponentBuilderEntryPoint it
     * implements, so each retained component is created from the root.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside ActivityRetainedCBuilderModule, so ServiceC is a sibling of
   * ActivityRetainedC and shares none of its bindings. A service injected through ServiceC can use
   * only root bindings, never anything from the retained, activity or fragment levels. The builder
   * bound here is reached through ServiceComponentManager.ServiceComponentBuilderEntryPoint, which
   * SingletonC implements, so that entry point and this module belong on the same component.
   */
  @dagger.Module(
      subcomponents = LbrPelleniaApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager obtains ServiceComponentBuilder from SingletonC, which implements
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This is the child of FragmentC, so views built through it can use fragment, activity and
   * singleton bindings. It has no modules and no view injectors, so it adds nothing of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * This builder extends the library's builder interface, so code that holds only the library
     * type can still create this component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Every fragment listed here is injected from this component, a child of ActivityC. A fragment
   * can therefore use activity and singleton bindings, but not view-level ones. A fragment
   * injector placed in ActivityC instead would lose any binding installed only at this level.
   * Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC a child of this component.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the default view model factory.
   * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint lets a view obtain the builder
   * for ViewWithFragmentC.
   */
  @Subcomponent(
      modules = LbrPelleniaApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, AvailableBonusListFragment_GeneratedInjector,
      BonusActivateFragment_GeneratedInjector, BonusAvailableFragment_GeneratedInjector,
      BonusBaseFragment_GeneratedInjector, BonusBettingListFragment_GeneratedInjector,
      BonusCasinoListFragment_GeneratedInjector, BonusCodedFragment_GeneratedInjector,
      BonusDetailFragment_GeneratedInjector, BonusFreeSpinActFragment_GeneratedInjector,
      BonusFreespinFragment_GeneratedInjector, BonusFreespinHistFragment_GeneratedInjector,
      BonusLoyaltyFragment_GeneratedInjector, BonusLoyaltyStateFragment_GeneratedInjector,
      BonusOpeningFragment_GeneratedInjector, BonusOpeningStateFragment_GeneratedInjector,
      BonusPromoFreeBetsFragment_GeneratedInjector,
      BonusPromoFreeBetsStateFragment_GeneratedInjector, CompetitionFragment_GeneratedInjector,
      CompetitionStateFragment_GeneratedInjector, CustomBonusFragment_GeneratedInjector,
      CustomBonusStateFragment_GeneratedInjector, ScoutBonusFragment_GeneratedInjector,
      ScoutBonusStateFragment_GeneratedInjector, UnitedBonusListFragment_GeneratedInjector,
      CasinoMainFragment_GeneratedInjector, FunOrMoneyDialogFragment_GeneratedInjector,
      DocumentsFragment_GeneratedInjector, DocumentsListFragment_GeneratedInjector,
      EventDetailChancesFragment_GeneratedInjector, EventDetailFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector, BaseOfferFragment_GeneratedInjector,
      NotificationsBottomSheet_GeneratedInjector, NotificationSettingsFragment_GeneratedInjector,
      NotificationsExplanationFragmentDialog_GeneratedInjector,
      BankCardsListFragment_GeneratedInjector,
      MobilePaymentAmountDetailFragment_GeneratedInjector,
      CreditScanDetailFragment_GeneratedInjector, TicketDetailScanFragment_GeneratedInjector,
      BuyBackDialogFragment_GeneratedInjector, TicketHistoryDetailFragment_GeneratedInjector,
      TicketsHistoryFragment_GeneratedInjector, TicketGraphDialogFragment_GeneratedInjector,
      TicketHistoryFiltersDialog_GeneratedInjector, BankAccountsFragment_GeneratedInjector,
      BankAccountsNigeriaFragment_GeneratedInjector, BankCardsFragment_GeneratedInjector,
      InitVerificationFragment_GeneratedInjector, PhoneFragment_GeneratedInjector,
      PlayerIdentityFragment_GeneratedInjector, PlayerIdentityNigeriaFragment_GeneratedInjector,
      SelectionFragment_GeneratedInjector, LandingFragment_GeneratedInjector,
      ActualityListFragment_GeneratedInjector, AnalysisListFragment_GeneratedInjector,
      ForgotPasswordConfirmFragment_GeneratedInjector,
      ForgotPasswordEmailFragment_GeneratedInjector,
      ForgotPasswordSmsVerificationFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      OfferListFragment_GeneratedInjector, WithdrawalCreditListFragment_GeneratedInjector,
      BiometricSettingsFragment_GeneratedInjector, ChangePasswordFragment_GeneratedInjector,
      ChangePasswordSmsVerificationFragment_GeneratedInjector,
      ClientPersonalInformationFragment_GeneratedInjector,
      OfferDetailOpenSettingsDialogFragment_GeneratedInjector,
      OfferListOpenSettingsDialogFragment_GeneratedInjector,
      OfferSetTeamNamesDialogFragment_GeneratedInjector, OfferSettingsFragment_GeneratedInjector,
      PhoneNumberSmsVerificationFragment_GeneratedInjector,
      FirstStepRegistrationFragment_GeneratedInjector,
      InitRegistrationFragment_GeneratedInjector,
      PersonalInfoStepRegistrationFragment_GeneratedInjector,
      SetPwdRegistrationFragment_GeneratedInjector,
      SmsVerificationStepRegFragment_GeneratedInjector,
      BettingResponsibleGamingFragment_GeneratedInjector,
      CasinoResponsibleGamingFragment_GeneratedInjector, ResultsListFragment_GeneratedInjector,
      RateChangesDialogFragment_GeneratedInjector, TicketCombinationsFragment_GeneratedInjector,
      TicketFragment_GeneratedInjector, TicketFreebetFragment_GeneratedInjector,
      VirtualGamesListFragment_GeneratedInjector, VtiOfferFragment_GeneratedInjector {
    // Extending FragmentComponentBuilder is what lets the @Binds in FragmentCBuilderModule accept
    // this type as an implementation of the library interface; if the two were unrelated, that
    // binding would not compile. The builder declares no methods of its own, so every input it
    // takes and its build step come from the library interface. A caller that holds only that
    // interface still receives this FragmentC, typed as FragmentComponent.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Views listed here hang off ActivityC, not FragmentC. They see activity and singleton bindings,
   * even when the view sits inside a fragment, but never fragment bindings. A view that needs
   * fragment bindings has to be injected through ViewWithFragmentC instead. No modules are
   * installed here, so every binding a view uses comes from an ancestor.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent,
      CasinoJackpotAmountView_GeneratedInjector, CasinoJackpotView_GeneratedInjector,
      FloatingTicketComponent_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This holds the BindsModule half of every view model whose KeyModule is in ActivityRetainedC.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is the only module here that is not tied to a
   * single view model. Together with HiltViewModelFactory.ViewModelFactoriesEntryPoint, it exposes
   * the view model factories to the Hilt factory. ViewModelC is a child of ActivityRetainedC, not
   * ActivityC. Its view models therefore cannot depend on anything bound only in ActivityC or
   * below.
   */
  @Subcomponent(
      modules = {
          ActivateBonusViewModel_HiltModules.BindsModule.class,
          ActualityViewModel_HiltModules.BindsModule.class,
          BaseTicketViewModel_HiltModules.BindsModule.class,
          BettingResponsibleGamingViewModel_HiltModules.BindsModule.class,
          BonusDetailViewModel_HiltModules.BindsModule.class,
          BonusesViewModel_HiltModules.BindsModule.class,
          BuyBackDialogViewModel_HiltModules.BindsModule.class,
          CasinoFragmentViewModel_HiltModules.BindsModule.class,
          CasinoHistoryViewModel_HiltModules.BindsModule.class,
          CasinoResponsibleGamingViewModel_HiltModules.BindsModule.class,
          ClientPersonalInformationViewModel_HiltModules.BindsModule.class,
          ClientVerificationViewModel_HiltModules.BindsModule.class,
          DepositWithdrawalViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          EventDetailViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryAnalysisViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          LostPasswordViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OfferSettingsViewModel_HiltModules.BindsModule.class,
          OfferViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          ResultsViewModel_HiltModules.BindsModule.class,
          SbBonusViewModel_HiltModules.BindsModule.class,
          SharedViewModel_HiltModules.BindsModule.class,
          StoredTicketsViewModel_HiltModules.BindsModule.class,
          TicketDetailScanViewModel_HiltModules.BindsModule.class,
          TicketHistoryDetailViewModel_HiltModules.BindsModule.class,
          TicketHistoryFiltersDialogViewModel_HiltModules.BindsModule.class,
          TicketHistoryViewModel_HiltModules.BindsModule.class,
          TicketViewModel_HiltModules.BindsModule.class,
          TicketsHistoryViewModel_HiltModules.BindsModule.class,
          VirtualGamesListViewModel_HiltModules.BindsModule.class,
          VtiViewModel_HiltModules.BindsModule.class,
          WinnerOfTheDayViewModel_HiltModules.BindsModule.class,
          WinnersHistoryViewModel_HiltModules.BindsModule.class,
          WithdrawalCreditViewModel_HiltModules.BindsModule.class,
          WorkflowModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends ViewModelComponentBuilder so that the binding in ViewModelCBuilderModule type-checks
    // and code that knows only the library type can build a ViewModelC. It adds no methods of its
    // own. Beyond its ancestors' bindings, a ViewModelC therefore has only the inputs that the
    // library interface declares. The builder is bound in ActivityRetainedC, so each ViewModelC is
    // built from a retained component and never from an ActivityC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each activity is injected through this component, so its members can draw on bindings here and
   * in ActivityRetainedC and SingletonC. Installing FragmentCBuilderModule and ViewCBuilderModule
   * makes FragmentC and ViewC children of this component: they see every activity-level binding,
   * but nothing they declare is visible here. One injector is written fully qualified because a
   * second DepositWithdrawalActivity exists in another package, and Java allows only one import
   * per simple name. If either import is changed, the qualified form has to stay.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule together with
   * DefaultViewModelFactories.ActivityEntryPoint lets an activity obtain the default view model
   * factory from here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      AbstractPaymentActivity_GeneratedInjector, BankAccountActivity_GeneratedInjector,
      BarCodeShowActivity_GeneratedInjector, BarcodeScanningActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector, BaseClientActivity_GeneratedInjector,
      BaseNetworkActivity_GeneratedInjector, BaseNotificationActivity_GeneratedInjector,
      BaseTicketActivity_GeneratedInjector, BlacklistActivity_GeneratedInjector,
      BonusPromocodeActivity_GeneratedInjector, ContactActivity_GeneratedInjector,
      DepositWebViewActivity_GeneratedInjector, DepositWithdrawalActivity_GeneratedInjector,
      DetailActivity_GeneratedInjector, DynamicBonusActivity_GeneratedInjector,
      IdentityVerificationActivity_GeneratedInjector, LauncherActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, PaymentActivity_GeneratedInjector,
      QuickbetActivity_GeneratedInjector, ResultsEventDetailActivity_GeneratedInjector,
      ScoutActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
      SportboxMapActivity_GeneratedInjector, StatisticsActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector, WithdrawalActivity_GeneratedInjector,
      WithdrawalCreditActivity_GeneratedInjector, XxlBonusActivity_GeneratedInjector,
      BlockingActivity_GeneratedInjector, UnitedBonusActivity_GeneratedInjector,
      CasinoGameActivity_GeneratedInjector, CasinoHistoryActivity_GeneratedInjector,
      LostPasswordActivity_GeneratedInjector, ResetPasswordActivity_GeneratedInjector,
      DocumentsListActivity_GeneratedInjector, EventDetailActivity_GeneratedInjector,
      ClientVerificationActivity_GeneratedInjector, ActualityActivity_GeneratedInjector,
      HistoryAnalysisActivity_GeneratedInjector, SingleAnalysisActivity_GeneratedInjector,
      WinnerOfTheDayActivity_GeneratedInjector, WinnersHistoryActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      pellenia.base.payment.DepositWithdrawalActivity_GeneratedInjector,
      ClientProfileActivity_GeneratedInjector, RegistrationActivity_GeneratedInjector,
      TicketActivity_GeneratedInjector, StoredTicketDetailActivity_GeneratedInjector,
      StoredTicketsActivity_GeneratedInjector {
    // A subtype of ActivityComponentBuilder, so ActivityCBuilderModule can bind it to the library
    // interface that ActivityComponentManager requests. The builder is bound in ActivityRetainedC
    // and exposed through the ActivityComponentBuilderEntryPoint that ActivityRetainedC
    // implements. An ActivityC can therefore only be produced from an existing retained component:
    // the retained component has to be obtained first, and this one is built from it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule installed here must pair with the BindsModule of the same view model in
   * ViewModelC. Both lists hold the same view models in the same order. A view model whose
   * KeyModule is dropped here, or whose BindsModule is dropped there, is not available through the
   * factory. ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and ViewModelC
   * children of this component. Because of that, view models and activities share whatever is
   * bound at this level, and that state survives an activity being recreated.
   */
  @Subcomponent(
      modules = {
          ActivateBonusViewModel_HiltModules.KeyModule.class,
          ActualityViewModel_HiltModules.KeyModule.class,
          BaseTicketViewModel_HiltModules.KeyModule.class,
          BettingResponsibleGamingViewModel_HiltModules.KeyModule.class,
          BonusDetailViewModel_HiltModules.KeyModule.class,
          BonusesViewModel_HiltModules.KeyModule.class,
          BuyBackDialogViewModel_HiltModules.KeyModule.class,
          CasinoFragmentViewModel_HiltModules.KeyModule.class,
          CasinoHistoryViewModel_HiltModules.KeyModule.class,
          CasinoResponsibleGamingViewModel_HiltModules.KeyModule.class,
          ClientPersonalInformationViewModel_HiltModules.KeyModule.class,
          ClientVerificationViewModel_HiltModules.KeyModule.class,
          DepositWithdrawalViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          EventDetailViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryAnalysisViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          LbrPelleniaApplication_HiltComponents.ActivityCBuilderModule.class,
          LbrPelleniaApplication_HiltComponents.ViewModelCBuilderModule.class,
          LostPasswordViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OfferSettingsViewModel_HiltModules.KeyModule.class,
          OfferViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          ResultsViewModel_HiltModules.KeyModule.class,
          SbBonusViewModel_HiltModules.KeyModule.class,
          SharedViewModel_HiltModules.KeyModule.class,
          StoredTicketsViewModel_HiltModules.KeyModule.class,
          TicketDetailScanViewModel_HiltModules.KeyModule.class,
          TicketHistoryDetailViewModel_HiltModules.KeyModule.class,
          TicketHistoryFiltersDialogViewModel_HiltModules.KeyModule.class,
          TicketHistoryViewModel_HiltModules.KeyModule.class,
          TicketViewModel_HiltModules.KeyModule.class,
          TicketsHistoryViewModel_HiltModules.KeyModule.class,
          VirtualGamesListViewModel_HiltModules.KeyModule.class,
          VtiViewModel_HiltModules.KeyModule.class,
          WinnerOfTheDayViewModel_HiltModules.KeyModule.class,
          WinnersHistoryViewModel_HiltModules.KeyModule.class,
          WithdrawalCreditViewModel_HiltModules.KeyModule.class,
          WorkflowModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The ActivityRetainedLifecycleEntryPoint implemented above exposes this component's lifecycle
    // to ActivityRetainedComponentManager.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This is a direct child of SingletonC with no modules and no service injectors. Anything built
   * from it sees only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * A subtype of ServiceComponentBuilder so the binding in ServiceCBuilderModule compiles and
     * ServiceComponentManager can build a ServiceC knowing only the library type. The builder adds
     * no methods, and it is bound in SingletonC. Creating a ServiceC therefore needs nothing but
     * the root component and the inputs that the library interface declares.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          BonusesModule.class,
          CasinoModule.class,
          ClientModule.class,
          ConfigModule.class,
          CoreSignalRModule.class,
          DocumentsModule.class,
          HiltWrapper_AppModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_TicketModule.class,
          HiltWrapper_VirtualGamesModule.class,
          LandingModule.class,
          LbrPelleniaApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          LbrPelleniaApplication_HiltComponents.ServiceCBuilderModule.class,
          OfferModule.class,
          PaymentModule.class,
          RegistrationModule.class,
          ResultsModule.class,
          SbBonusModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LbrPelleniaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, CommonEntryPoints {
  }
}
