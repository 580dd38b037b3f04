package lbr.pellenia.app;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import pellenia.base.bonuses.fragments.BonusPromoFreeBetsStateFragment;
import pellenia.base.bonuses.fragments.ScoutBonusStateFragment;
import pellenia.base.dagger.AppModule_ProvideClientHandlerFactory;
import pellenia.base.eventdetail.EventDetailChancesFragment;
import pellenia.base.eventdetail.EventDetailChancesFragment_MembersInjector;
import pellenia.base.eventdetail.EventDetailFragment;
import pellenia.base.eventdetail.EventDetailFragment_MembersInjector;
import pellenia.base.fragments.base.BaseFragment;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.fragments.base.BaseOfferFragment;
import pellenia.base.fragments.base.BaseOfferFragment_MembersInjector;
import pellenia.base.fragments.payment.bank.BankCardsListFragment;
import pellenia.base.fragments.payment.bank.BankCardsListFragment_MembersInjector;
import pellenia.base.fragments.payment.bank.MobilePaymentAmountDetailFragment;
import pellenia.base.fragments.payment.bank.MobilePaymentAmountDetailFragment_MembersInjector;
import pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment;
import pellenia.base.fragments.scan.bp.detail.CreditScanDetailFragment_MembersInjector;
import pellenia.base.history.fragments.TicketHistoryDetailFragment;
import pellenia.base.history.fragments.TicketHistoryDetailFragment_MembersInjector;
import pellenia.base.history.fragments.TicketsHistoryFragment;
import pellenia.base.landing.LandingFragment;
import pellenia.base.landing.analysis.AnalysisListFragment;
import pellenia.base.login.ForgotPasswordConfirmFragment;
import pellenia.base.login.ForgotPasswordEmailFragment;
import pellenia.base.login.ForgotPasswordSmsVerificationFragment;
import pellenia.base.login.LoginFragment;
import pellenia.base.login.LoginFragment_MembersInjector;
import pellenia.base.offer.OfferListFragment;
import pellenia.base.registration.fragments.PersonalInfoStepRegistrationFragment;
import pellenia.base.registration.fragments.SetPwdRegistrationFragment;
import pellenia.base.registration.fragments.SmsVerificationStepRegFragment;
import pellenia.base.responsiblegaming.BettingResponsibleGamingFragment;
import pellenia.base.responsiblegaming.CasinoResponsibleGamingFragment;
import pellenia.base.results.ResultsListFragment;
import pellenia.base.ticket.TicketCombinationsFragment;
import pellenia.base.ticket.TicketFragment;
import pellenia.base.ticket.TicketFreebetFragment;
import pellenia.base.virtualgames.VirtualGamesListFragment;
import pellenia.base.virtualgames.VtiOfferFragment;

/**
 * Holds the fragment-level injector. Every binding it hands out is read from the singleton
 * component instance that the injector keeps.
 */
public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {
  // Fragment injector: public inject methods forward to private helpers that populate
  // each fragment's injected fields.
  private static final class FragmentCImpl extends LbrPelleniaApplication_HiltComponents.FragmentC {
    /**
     * Every binding below comes from this component. Whether two fragments receive the same object
     * therefore depends on how each provider is scoped, not on anything in this class.
     */
    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectPersonalInfoStepRegistrationFragment(PersonalInfoStepRegistrationFragment fragment) {
      // The helper's return value is dropped. Injection works purely by setting fields on the
      // fragment that was passed in.
      injectPersonalInfoStepRegistrationFragment2(fragment);
    }

    @Override
    public void injectSetPwdRegistrationFragment(SetPwdRegistrationFragment fragment) {
      // Forwards to the private helper, which sets the fields. Nothing is returned to the caller.
      injectSetPwdRegistrationFragment2(fragment);
    }

    @Override
    public void injectSmsVerificationStepRegFragment(SmsVerificationStepRegFragment fragment) {
      injectSmsVerificationStepRegFragment2(fragment);
    }

    @Override
    public void injectBettingResponsibleGamingFragment(BettingResponsibleGamingFragment fragment) {
      // The betting and casino responsible gaming fragments each forward to their own helper, so
      // their member sets can differ.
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
      // Forwards to the ticket helper, which sets the fields on the instance that was passed in.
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
      // Forwards to the VTI offer helper. As with the other public methods here, the fragment is
      // changed in place.
      injectVtiOfferFragment2(fragment);
    }

    /**
     * Sets only the five BaseFragment members, in the same order as every other BaseFragment
     * helper. The calls run in sequence, so if a provider's get() throws, the fields before it
     * stay set and the rest stay unset.
     */
    private BonusPromoFreeBetsStateFragment injectBonusPromoFreeBetsStateFragment2(BonusPromoFreeBetsStateFragment instance) {
      // The application context is taken from the context module on every injection rather than
      // through a cached provider.
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private ScoutBonusStateFragment injectScoutBonusStateFragment2(ScoutBonusStateFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private EventDetailChancesFragment injectEventDetailChancesFragment2(EventDetailChancesFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      // BaseOfferFragment members follow the BaseFragment ones, matching the class hierarchy:
      // superclass fields first, then subclass fields. A subclass field assigned later can rely on
      // the base fields already being set.
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      // Post office and client handler are the only members specific to this fragment. They are
      // set after all inherited fields.
      EventDetailChancesFragment_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      // The client handler comes from a static factory call rather than a singleton provider.
      // provideClientHandler therefore runs once per injection, and whether it returns a shared
      // object is up to that factory.
      EventDetailChancesFragment_MembersInjector.injectClientHandler(instance, AppModule_ProvideClientHandlerFactory.provideClientHandler());
      return instance;
    }

    /**
     * Same base and offer members as the other offer fragments, plus the streams repository.
     */
    private EventDetailFragment injectEventDetailFragment2(EventDetailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      // The streams repository is the only member specific to this fragment, injected after the
      // SignalR service and ticket manager.
      EventDetailFragment_MembersInjector.injectStreamsRepository(instance, singletonCImpl.streamsRepositoryProvider.get());
      return instance;
    }

    /**
     * Covers fragments injected as plain BaseFragment. They get the same five members as the other
     * non-offer fragments.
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
     * Covers fragments injected as BaseOfferFragment. These are the five base members plus the
     * SignalR service and ticket manager, with nothing subclass-specific.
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

    private BankCardsListFragment injectBankCardsListFragment2(BankCardsListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      // The client service comes from bindNewClientServiceProvider and is set after the base
      // members.
      BankCardsListFragment_MembersInjector.injectClientService(instance, singletonCImpl.bindNewClientServiceProvider.get());
      return instance;
    }

    private MobilePaymentAmountDetailFragment injectMobilePaymentAmountDetailFragment2(MobilePaymentAmountDetailFragment instance) {
      // Only the locale utils field is set here. None of the BaseFragment members are populated by
      // this helper, so this fragment gets no app context, share utils, game part helper or global
      // config from it.
      MobilePaymentAmountDetailFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    private CreditScanDetailFragment injectCreditScanDetailFragment2(CreditScanDetailFragment instance) {
      // As with the mobile payment fragment, only locale utils are injected. No other field is
      // touched by this helper.
      CreditScanDetailFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * Same base and offer members as the other offer fragments, plus a second SignalR field of its
     * own.
     */
    private TicketHistoryDetailFragment injectTicketHistoryDetailFragment2(TicketHistoryDetailFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      // The SignalR service is requested twice, once for the BaseOfferFragment field and once for
      // this fragment's own field. Each get() is a separate call, so the two fields hold the same
      // object only if that provider is scoped.
      TicketHistoryDetailFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      return instance;
    }

    /**
     * Gets the offer-fragment member set unchanged, including the ticket manager, even though
     * nothing here is specific to tickets history.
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

    /**
     * Same member set as the other offer fragments, with no members of its own.
     */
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
     * Base members only. It gets no SignalR service or ticket manager, unlike the offer fragments.
     */
    private AnalysisListFragment injectAnalysisListFragment2(AnalysisListFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The three forgot-password fragments share exactly the five base members and nothing else.
     */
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
     * Fills base members, then offer members, then LoginFragment's own share utils and post
     * office, in that order.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance, singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      BaseOfferFragment_MembersInjector.injectSignalRService(instance, singletonCImpl.bindSignalRServiceProvider.get());
      BaseOfferFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      // Share utils were already injected into the BaseFragment field at the top of this helper.
      // This second get() fills LoginFragment's own field, and the two may differ if the provider
      // is unscoped.
      LoginFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      // Post office comes from the same provider as in the event detail chances helper.
      LoginFragment_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      return instance;
    }

    /**
     * Same member set as the other offer fragments, with no members of its own.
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
  }
}
