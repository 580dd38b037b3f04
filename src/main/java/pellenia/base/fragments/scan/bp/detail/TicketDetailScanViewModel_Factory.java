/*
 * Dagger factory for TicketDetailScanViewModel that holds providers for its two constructor
 * arguments, LocaleUtils and TicketHistoryRepository. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor directly.
 */
package pellenia.base.fragments.scan.bp.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pellenia.base.history.fragments.TicketHistoryRepository;
import pellenia.base.utils.LocaleUtils;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketDetailScanViewModel_Factory implements Factory<TicketDetailScanViewModel> {
  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<TicketHistoryRepository> repositoryProvider;

  public TicketDetailScanViewModel_Factory(Provider<LocaleUtils> localeUtilsProvider,
      Provider<TicketHistoryRepository> repositoryProvider) {
    this.localeUtilsProvider = localeUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TicketDetailScanViewModel get() {
    // Each call asks both providers and builds a new view model.
    return newInstance(localeUtilsProvider.get(), repositoryProvider.get());
  }

  public static TicketDetailScanViewModel_Factory create(Provider<LocaleUtils> localeUtilsProvider,
      Provider<TicketHistoryRepository> repositoryProvider) {
    return new TicketDetailScanViewModel_Factory(localeUtilsProvider, repositoryProvider);
  }

  // Argument order must match the view model constructor, LocaleUtils first and then the
  // repository.
  public static TicketDetailScanViewModel newInstance(LocaleUtils localeUtils,
      TicketHistoryRepository repository) {
    return new TicketDetailScanViewModel(localeUtils, repository);
  }
}
