/*
 * Creates ActualityViewModel instances as a Dagger Factory. get() asks the stored Provider for an
 * ActualityRepository and passes it to newInstance, which calls the constructor. create() only
 * wraps a provider, so each get() call yields a new view model built on whatever repository the
 * provider returns.
 */
package pellenia.base.landing.actuality;

import dagger.internal.Factory;

import pellenia.base.landing.model.ActualityRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActualityViewModel_Factory implements Factory<ActualityViewModel> {
  private final Provider<ActualityRepository> actualityRepositoryProvider;

  public ActualityViewModel_Factory(Provider<ActualityRepository> actualityRepositoryProvider) {
    this.actualityRepositoryProvider = actualityRepositoryProvider;
  }

  @Override
  public ActualityViewModel get() {
    return newInstance(actualityRepositoryProvider.get());
  }

  public static ActualityViewModel_Factory create(
      Provider<ActualityRepository> actualityRepositoryProvider) {
    return new ActualityViewModel_Factory(actualityRepositoryProvider);
  }

  public static ActualityViewModel newInstance(ActualityRepository actualityRepository) {
    return new ActualityViewModel(actualityRepository);
  }
}
