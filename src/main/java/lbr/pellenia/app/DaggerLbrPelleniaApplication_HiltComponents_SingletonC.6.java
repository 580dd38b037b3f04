package lbr.pellenia.app;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import pellenia.base.bonuses.fragments.AvailableBonusListFragment;
import pellenia.base.bonuses.fragments.BonusActivateFragment;
import pellenia.base.bonuses.fragments.BonusAvailableFragment;
import pellenia.base.bonuses.fragments.BonusBaseFragment;
import pellenia.base.bonuses.fragments.BonusBettingListFragment;
import pellenia.base.bonuses.fragments.BonusCasinoListFragment;
import pellenia.base.bonuses.fragments.BonusCodedFragment;
import pellenia.base.bonuses.fragments.BonusDetailFragment;
import pellenia.base.bonuses.fragments.BonusFreeSpinActFragment;
import pellenia.base.bonuses.fragments.BonusFreespinFragment;
import pellenia.base.bonuses.fragments.BonusFreespinHistFragment;
import pellenia.base.bonuses.fragments.BonusLoyaltyFragment;
import pellenia.base.bonuses.fragments.BonusLoyaltyStateFragment;
import pellenia.base.bonuses.fragments.BonusOpeningFragment;
import pellenia.base.fragments.base.BaseFragment_MembersInjector;
import pellenia.base.fragments.base.BaseOfferFragment_MembersInjector;
import pellenia.base.identity.fragments.BankAccountsFragment;
import pellenia.base.identity.fragments.BankAccountsNigeriaFragment;
import pellenia.base.identity.fragments.BankCardsFragment;
import pellenia.base.landing.actuality.ActualityListFragment;
import pellenia.base.payment.withdrawal.WithdrawalCreditListFragment;
import pellenia.base.profile.BiometricSettingsFragment;
import pellenia.base.profile.BiometricSettingsFragment_MembersInjector;
import pellenia.base.profile.ChangePasswordFragment;
import pellenia.base.profile.ChangePasswordFragment_MembersInjector;
import pellenia.base.profile.ChangePasswordSmsVerificationFragment;
import pellenia.base.profile.ClientPersonalInformationFragment;
import pellenia.base.profile.OfferSettingsFragment;
import pellenia.base.profile.PhoneNumberSmsVerificationFragment;
import pellenia.base.registration.fragments.FirstStepRegistrationFragment;
import pellenia.base.registration.fragments.PersonalInfoStepRegistrationFragment;
import pellenia.base.registration.fragments.SetPwdRegistrationFragment;
import pellenia.base.registration.fragments.SmsVerificationStepRegFragment;
import pellenia.base.responsiblegaming.BettingResponsibleGamingFragment;
import pellenia.base.responsiblegaming.CasinoResponsibleGamingFragment;
import pellenia.base.results.ResultsListFragment;
import pellenia.base.ticket.TicketCombinationsFragment;
import pellenia.base.ticket.TicketCombinationsFragment_MembersInjector;
import pellenia.base.ticket.TicketFragment;
import pellenia.base.ticket.TicketFragment_MembersInjector;
import pellenia.base.ticket.TicketFreebetFragment;
import pellenia.base.ticket.TicketFreebetFragment_MembersInjector;
import pellenia.base.virtualgames.VirtualGamesListFragment;
import pellenia.base.virtualgames.VirtualGamesListFragment_MembersInjector;
import pellenia.base.virtualgames.VtiOfferFragment;

public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {

  /**
   * Every dependency in this component is read from the singleton component. No binding here is
   * local to the fragment, so injected objects can outlive the fragment that holds them.
   */
  private static final class FragmentCImpl extends LbrPelleniaApplication_HiltComponents.FragmentC {
    /**
     * This is the only source of dependencies in this class. It is set once and never replaced.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This fills the BaseFragment members on a fragment that already exists and returns the same
     * object so the call can be chained. The five BaseFragment calls appear in the same order in
     * every method that uses them; a new BaseFragment member needs a matching line in each of
     * them.
     */
    private WithdrawalCreditListFragment injectWithdrawalCreditListFragment2(
        WithdrawalCreditListFragment instance) {
      // The context comes from the application context module, not from the fragment's host, so it
      // stays valid after the fragment is destroyed. It must not be treated as an Activity.
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      // Each provider is read with get() at injection time, so two fragments share an object only
      // when the binding hands back the same instance.
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * This fills the BaseFragment members first and then the subclass field. The same order
     * applies wherever a subclass has its own injector.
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
      // This runs after the BaseFragment injection and fills the subclass's own shareUtils field.
      // It calls get() a second time, so the two fields hold one shared object only if that
      // binding returns the same instance on every call.
      BiometricSettingsFragment_MembersInjector.injectShareUtils(instance,
          singletonCImpl.shareUtilsProvider.get());
      return instance;
    }

    /**
     * This fills the BaseFragment members and then ChangePasswordFragment's own shareUtils field.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      // The subclass's shareUtils field is filled separately from the base one. Dropping this line
      // leaves it null even though the base field is set.
      ChangePasswordFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      return instance;
    }

    /**
     * Only the BaseFragment members are set. This fragment has no extra injected fields.
     */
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

    private ClientPersonalInformationFragment injectClientPersonalInformationFragment2(
        ClientPersonalInformationFragment instance) {
      BaseFragment_MembersInjector.injectAppContext(instance,
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      BaseFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      BaseFragment_MembersInjector.injectGamePartHelper(instance,
          singletonCImpl.provideGamePartHelperProvider.get());
      BaseFragment_MembersInjector.injectGlobalConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      BaseFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      // ClientPersonalInformationFragment also receives BaseOfferFragment's members. This pair of
      // calls must follow the BaseFragment calls in every offer-based fragment, and it is what
      // separates those fragments from the plain ones.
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
     * Only the ticket manager and locale utils are set. No BaseFragment members are injected, so
     * any base-class field stays at its default value.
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
     * TicketFragment is not injected through BaseFragment_MembersInjector. It never receives
     * appContext or gamePartHelper here, so code in it must not expect those base fields to be
     * set.
     */
    private TicketFragment injectTicketFragment2(TicketFragment instance) {
      TicketFragment_MembersInjector.injectShareUtils(instance, singletonCImpl.shareUtilsProvider.get());
      TicketFragment_MembersInjector.injectTicketManager(instance, singletonCImpl.bindTicketManagerProvider.get());
      TicketFragment_MembersInjector.injectPostOffice(instance, singletonCImpl.postOfficeProvider.get());
      // The fragment's configRepo field is given the same globalConfigRepoProvider binding that
      // BaseFragment subclasses receive as globalConfigRepo.
      TicketFragment_MembersInjector.injectConfigRepo(instance, singletonCImpl.globalConfigRepoProvider.get());
      TicketFragment_MembersInjector.injectLocaleUtils(instance, singletonCImpl.localeUtilsProvider.get());
      return instance;
    }

    /**
     * The ticket manager is the only member set. Adding an injected field to this fragment needs a
     * matching call here.
     */
    private TicketFreebetFragment injectTicketFreebetFragment2(TicketFreebetFragment instance) {
      TicketFreebetFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

    /**
     * This fills the BaseFragment members, then the BaseOfferFragment members, then the subclass's
     * own ticket manager field.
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
      // The ticket manager goes in twice: once into the BaseOfferFragment field above and again
      // into this class's own field. Each comes from a separate get() call, so keep both calls if
      // either field is still read.
      VirtualGamesListFragment_MembersInjector.injectTicketManager(instance,
          singletonCImpl.bindTicketManagerProvider.get());
      return instance;
    }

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
     * Like the method above, this body leaves every field untouched. A field marked for injection
     * in this fragment would stay null until a call is added here.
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
  }
}
