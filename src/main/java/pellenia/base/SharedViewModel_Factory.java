/*
 * Dagger factory for SharedViewModel with a single BuyBackManager dependency: create() wraps the
 * provider, get() resolves it and passes the manager to newInstance(), and newInstance() can also
 * be called directly with a manager already in hand.
 */
package pellenia.base;

import pellenia.base.history.model.BuyBackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SharedViewModel. get() pulls each dependency from its provider on every call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private final Provider<BuyBackManager> buyBackManagerProvider;

  public SharedViewModel_Factory(Provider<BuyBackManager> buyBackManagerProvider) {
    this.buyBackManagerProvider = buyBackManagerProvider;
  }

  @Override
  public SharedViewModel get() {
    // Each call builds a new SharedViewModel, so any reuse or scoping depends on the caller, not
    // on this factory.
    return newInstance(buyBackManagerProvider.get());
  }

  public static SharedViewModel_Factory create(Provider<BuyBackManager> buyBackManagerProvider) {
    return new SharedViewModel_Factory(buyBackManagerProvider);
  }

  public static SharedViewModel newInstance(BuyBackManager buyBackManager) {
    return new SharedViewModel(buyBackManager);
  }
}
