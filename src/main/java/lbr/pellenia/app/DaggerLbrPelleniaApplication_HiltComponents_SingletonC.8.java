package lbr.pellenia.app;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import pellenia.base.AbstractPaymentActivity;
import pellenia.base.BankAccountActivity;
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
import pellenia.base.DepositWebViewActivity;
import pellenia.base.DepositWithdrawalActivity;
import pellenia.base.DetailActivity;
import pellenia.base.DynamicBonusActivity;
import pellenia.base.IdentityVerificationActivity;
import pellenia.base.LauncherActivity;
import pellenia.base.MainActivity;
import pellenia.base.PaymentActivity;
import pellenia.base.ResultsEventDetailActivity;
import pellenia.base.ScoutActivity;
import pellenia.base.SettingsActivity;
import pellenia.base.WithdrawalActivity;
import pellenia.base.WithdrawalCreditActivity;
import pellenia.base.XxlBonusActivity;
import pellenia.base.bonuses.UnitedBonusActivity;
import pellenia.base.casino.CasinoGameActivity;
import pellenia.base.casino.CasinoHistoryActivity;
import pellenia.base.client.lostpwd.view.LostPasswordActivity;
import pellenia.base.client.resetpwd.ResetPasswordActivity;
import pellenia.base.eventdetail.EventDetailActivity;
import pellenia.base.identity.ClientVerificationActivity;
import pellenia.base.landing.actuality.ActualityActivity;
import pellenia.base.landing.analysis.HistoryAnalysisActivity;
import pellenia.base.landing.analysis.SingleAnalysisActivity;
import pellenia.base.landing.winnerotd.WinnerOfTheDayActivity;
import pellenia.base.landing.winnerotd.WinnersHistoryActivity;
import pellenia.base.login.LoginActivity;
import pellenia.base.profile.ClientProfileActivity;
import pellenia.base.registration.RegistrationActivity;
import pellenia.base.ticket.TicketActivity;
import pellenia.base.ticket.stored.ui.StoredTicketDetailActivity;
import pellenia.base.ticket.stored.ui.StoredTicketsActivity;

/**
 * This is the outer holder for the Hilt component implementations. The activity component is
 * nested here as a private static class, so nothing outside this file builds it directly.
 */
public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {

  /**
   * This is the activity-level component; each activity instance gets one. It never creates
   * dependencies itself. Every member value comes from a provider on singletonCImpl, and retained
   * and activity references are only passed on to child builders.
   */
  private static final class ActivityCImpl extends LbrPelleniaApplication_HiltComponents.ActivityC {
    /**
     * This is the source of every provider used in the injection helpers below. It is set once per
     * component and must be non-null before any inject method runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is passed to ViewModel, fragment and view builders so their components share the
     * retained scope of the activity that created them.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This holds a reference to this same component, so child builders get the same argument shape
     * as the other component levels.
     */
    private final ActivityCImpl activityCImpl = this;

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The ViewModel builder gets no activity component. Bindings that exist only at activity
      // level cannot reach a ViewModel, which lives in the retained scope that survives
      // configuration changes.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment builders get all three parent components, so fragments can see singleton,
      // retained and activity bindings. Each call returns a new builder.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View builders get the same three parents as fragment builders, so a view sees the same
      // bindings its host activity sees.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAbstractPaymentActivity(AbstractPaymentActivity activity) {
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
      injectDepositWithdrawalActivity3(activity);
    }

    @Override
    public void injectDetailActivity(DetailActivity activity) {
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
      injectLauncherActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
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

    /**
     * This gets the full eight-member set. Adding a member to BaseActivity means adding the same
     * line to every helper that starts with injectContext.
     */
    private AbstractPaymentActivity injectAbstractPaymentActivity2(AbstractPaymentActivity instance) {
      // Members are set in layers, and each layer matches a members injector: BaseActivity's five,
      // then BaseClientActivity's two, then BaseTicketActivity's one. The context is the
      // application context from the singleton component's module, not this activity, so it
      // outlives the activity.
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      // Each get() asks the provider again. Whether separate activities share one ShareUtils
      // depends on how the binding is scoped, not on this call.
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
     * This gets the full eight-member set, including the ticket error helper.
     */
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
     * BaseActivity gets only the five base members. Offer settings, buy-back manager and ticket
     * error helper are left unset for a plain BaseActivity.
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
     * This is the base five plus offer settings and buy-back manager. There is no ticket error
     * helper at this level.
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
     * This gets the same five members as BaseActivity and nothing more.
     */
    private BaseNetworkActivity injectBaseNetworkActivity2(BaseNetworkActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * This gets the same five members as BaseActivity and nothing more.
     */
    private BaseNotificationActivity injectBaseNotificationActivity2(BaseNotificationActivity instance) {
      BaseActivity_MembersInjector.injectContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseActivity_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      BaseActivity_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseActivity_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * This is the full eight-member set, and it is the only level that adds the ticket error
     * helper.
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

    private BlacklistActivity injectBlacklistActivity2(BlacklistActivity instance) {
      // Only shareUtils is set for BlacklistActivity, through its own injector. Context, ticket
      // manager, config repo and locale utils are never assigned here, so code in this activity
      // must not expect them to be filled by this component.
      BlacklistActivity_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      return instance;
    }

    /**
     * This gets seven members: the base five plus the client pair. No ticket error helper is set.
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

    /**
     * This gets the full eight-member set, the same list as the payment and deposit helpers.
     */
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
  }
}
