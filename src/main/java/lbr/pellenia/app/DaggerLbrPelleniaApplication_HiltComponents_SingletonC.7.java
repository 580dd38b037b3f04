package lbr.pellenia.app;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import pellenia.base.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.fragments.BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.fragments.BonusOpeningStateFragment;
import pellenia.base.bonuses.fragments.BonusPromoFreeBetsFragment;
import pellenia.base.bonuses.fragments.CompetitionFragment;
import pellenia.base.bonuses.fragments.CompetitionStateFragment;
import pellenia.base.bonuses.fragments.CustomBonusFragment;
import pellenia.base.bonuses.fragments.CustomBonusStateFragment;
import pellenia.base.bonuses.fragments.ScoutBonusFragment;
import pellenia.base.bonuses.fragments.UnitedBonusListFragment;
import pellenia.base.bonuses.model.ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.model.BonusesViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.bonuses.model.SbBonusViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.camera.scanning.WorkflowModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.casino.CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.casino.fragments.CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.casino.fragments.CasinoMainFragment;
import pellenia.base.casino.fragments.FunOrMoneyDialogFragment;
import pellenia.base.client.lostpwd.viewmodel.LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.dagger.BonusesModule;
import pellenia.base.dagger.CasinoModule;
import pellenia.base.dagger.HiltWrapper_AppModule;
import pellenia.base.dagger.HiltWrapper_TicketModule;
import pellenia.base.dagger.HiltWrapper_VirtualGamesModule;
import pellenia.base.documents.DocumentsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.documents.fragments.DocumentsFragment;
import pellenia.base.documents.fragments.DocumentsListFragment;
import pellenia.base.eventdetail.EventDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.fragments.notification.NotificationsBottomSheet;
import pellenia.base.fragments.notification.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.fragments.notification.settings.NotificationSettingsFragment;
import pellenia.base.fragments.notification.settings.NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.fragments.notification.settings.dialog.NotificationsExplanationFragmentDialog;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanFragment;
import pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.fragments.BuyBackDialogFragment;
import pellenia.base.history.fragments.BuyBackDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.fragments.TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.history.fragments.dialog.TicketGraphDialogFragment;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialog;
import pellenia.base.history.fragments.dialog.TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.identity.ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.identity.fragments.InitVerificationFragment;
import pellenia.base.identity.fragments.PhoneFragment;
import pellenia.base.identity.fragments.PlayerIdentityFragment;
import pellenia.base.identity.fragments.PlayerIdentityNigeriaFragment;
import pellenia.base.identity.fragments.SelectionFragment;
import pellenia.base.landing.actuality.ActualityViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.analysis.HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.model.LandingViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.winnerotd.WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.landing.winnerotd.WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.login.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.model.BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.model.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.offer.OfferViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.payment.DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.payment.withdrawal.WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.profile.ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.profile.OfferDetailOpenSettingsDialogFragment;
import pellenia.base.profile.OfferListOpenSettingsDialogFragment;
import pellenia.base.profile.OfferSetTeamNamesDialogFragment;
import pellenia.base.profile.OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.registration.fragments.InitRegistrationFragment;
import pellenia.base.registration.model.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.responsiblegaming.viewmodels.BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.responsiblegaming.viewmodels.CasinoResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.results.ResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.ticket.RateChangesDialogFragment;
import pellenia.base.ticket.TicketViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.ticket.stored.viewmodels.StoredTicketsViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.virtualgames.VirtualGamesListViewModel_HiltModules_KeyModule_ProvideFactory;
import pellenia.base.virtualgames.VtiViewModel_HiltModules_KeyModule_ProvideFactory;
import java.util.Set;

import javax.inject.Provider;

/**
 * Component tree for the app: SingletonCImpl is the root, then ActivityRetainedCImpl,
 * ActivityCImpl and FragmentCImpl below it. Each child keeps references to all of its ancestors,
 * so a child can reach any outer binding, but a parent never holds its children.
 */
public final class DaggerLbrPelleniaApplication_HiltComponents_SingletonC {
  /**
   * Every build() creates a new retained component bound to the same singleton. Nothing is cached
   * across calls.
   */
  private static final class ActivityRetainedCBuilder implements LbrPelleniaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Holds no bindings of its own. It exists so that each listed fragment type has an inject entry
   * point under its activity.
   */
  private static final class FragmentCImpl extends LbrPelleniaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment is accepted but not stored, because none of the inject methods below read it.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * These inject methods are empty because the fragments have no members bound in this
     * component. They still have to exist, since each one overrides a method declared on
     * FragmentC.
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
      // A null fragment is rejected here with NullPointerException, so build() can only see a
      // non-null value or one that was never set.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LbrPelleniaApplication_HiltComponents.FragmentC build() {
      // If fragment() was never called, build() throws IllegalStateException instead of creating a
      // component without its fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for building the root component. Each setter returns this, so calls can be chained
   * before build().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private BonusesModule bonusesModule;

    private CasinoModule casinoModule;

    private Builder() {
    }

    /**
     * Null is rejected immediately with NullPointerException, so it cannot count as "set" when
     * build() checks requirements.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * A null module is rejected here. Leaving this setter uncalled is how to get the default
     * instance created in build().
     */
    public Builder bonusesModule(BonusesModule bonusesModule) {
      this.bonusesModule = Preconditions.checkNotNull(bonusesModule);
      return this;
    }

    public Builder casinoModule(CasinoModule casinoModule) {
      this.casinoModule = Preconditions.checkNotNull(casinoModule);
      return this;
    }

    /**
     * This setter rejects null with NullPointerException but otherwise discards the module. The
     * built component never sees it, so calling this changes nothing about the bindings. The same
     * holds for the other deprecated setters below.
     */
    @Deprecated
    public Builder hiltWrapper_AppModule(HiltWrapper_AppModule hiltWrapper_AppModule) {
      Preconditions.checkNotNull(hiltWrapper_AppModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_TicketModule(HiltWrapper_TicketModule hiltWrapper_TicketModule) {
      Preconditions.checkNotNull(hiltWrapper_TicketModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_VirtualGamesModule(
        HiltWrapper_VirtualGamesModule hiltWrapper_VirtualGamesModule) {
      Preconditions.checkNotNull(hiltWrapper_VirtualGamesModule);
      return this;
    }

    /**
     * Only applicationContextModule is required. If it was never set, checkBuilderRequirement
     * throws IllegalStateException here rather than failing later inside SingletonCImpl.
     */
    public LbrPelleniaApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // BonusesModule and CasinoModule fall back to a no-arg instance when the caller supplied
      // none. Passing a configured instance through the setters is the only way to replace them.
      if (bonusesModule == null) {
        bonusesModule = new BonusesModule();
      }
      if (casinoModule == null) {
        casinoModule = new CasinoModule();
      }
      // The module instances are passed in as they are here. Later changes to the builder's fields
      // do not reach an already built SingletonCImpl.
      return new SingletonCImpl(applicationContextModule, bonusesModule, casinoModule);
    }
  }

  private static final class ActivityRetainedCImpl extends LbrPelleniaApplication_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * This alias lets initialize() and the child builders pass the same reference as the
     * singleton. Field initializers run before the constructor body, so it is already non-null
     * when initialize() reads it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Must stay after the singletonCImpl assignment, because the SwitchingProvider created in
      // initialize() captures that field.
      initialize();
    }

    private void initialize() {
      // DoubleCheck caches the first result. Every call to getActivityRetainedLifecycle() on this
      // component then returns the same instance, where a bare SwitchingProvider would build a new
      // one on each get().
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a fresh builder. All activities built from it share this retained
      // component and its cached lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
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
        // Any id other than 0 ends in AssertionError. A new binding here needs its own id and
        // branch, or its provider fails on first use.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Unchecked cast. It holds only because id 0 is always created as a
        // Provider<ActivityRetainedLifecycle>.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Serves ViewModel keys and the factory-factory for one activity. It reaches retained and
   * singleton bindings through the stored parents.
   */
  private static final class ActivityCImpl extends LbrPelleniaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new factory, and a new ViewModelCBuilder, is made on every call, both taken from the
      // current key set and this component's retained parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A ViewModel class needs its key in this set for the Hilt factory to treat it as
      // injectable. The keys are listed alphabetically by class name. ImmutableSet.of would
      // silently collapse a duplicate key, so adding one twice leaves the set unchanged.
      return ImmutableSet.<String>of(ActivateBonusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActualityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseTicketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BettingResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BonusDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BonusesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyBackDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CasinoFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CasinoHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CasinoResponsibleGamingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientPersonalInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClientVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepositWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LostPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfferViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SbBonusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoredTicketsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketHistoryFiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TicketsHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VirtualGamesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VtiViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WinnerOfTheDayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WinnersHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WithdrawalCreditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkflowModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }
}
