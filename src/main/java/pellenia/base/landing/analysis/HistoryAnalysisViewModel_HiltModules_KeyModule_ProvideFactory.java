/*
 * Provides HistoryAnalysisViewModel's key string from KeyModule.provide() through one shared
 * factory instance. The InstanceHolder creates that instance lazily on first use.
 */
package pellenia.base.landing.analysis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(HistoryAnalysisViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
