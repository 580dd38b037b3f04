/*
 * Supplies the OfferViewModel key string from KeyModule to Dagger through a single shared factory
 * instance.
 */
package pellenia.base.offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide is rejected with an exception rather than passed on to
    // the graph.
    return Preconditions.checkNotNullFromProvides(OfferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
