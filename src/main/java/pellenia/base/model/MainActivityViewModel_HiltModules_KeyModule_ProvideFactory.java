/*
 * Supplies Hilt with the MainActivityViewModel key string taken from KeyModule.provide(), and
 * fails if that call returns null.
 */
package pellenia.base.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the key string. It holds no state, so create() always returns one shared instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // InstanceHolder is initialized by the JVM on first use, so every call returns the same single
  // instance.
  public static MainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, instead of passing null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(MainActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
