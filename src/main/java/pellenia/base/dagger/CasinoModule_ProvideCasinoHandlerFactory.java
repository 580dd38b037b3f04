/*
 * Supplies a CasinoHandler to Dagger by calling provideCasinoHandler on the held CasinoModule
 * object. No other dependency is needed, and each get() calls the module again.
 */
package pellenia.base.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pellenia.base.casino.services.CasinoHandler;

public final class CasinoModule_ProvideCasinoHandlerFactory implements Factory<CasinoHandler> {
  /**
   * Stored because the provide method belongs to the module instance, not to the class.
   */
  private final CasinoModule module;

  public CasinoModule_ProvideCasinoHandlerFactory(CasinoModule module) {
    this.module = module;
  }

  @Override
  public CasinoHandler get() {
    return provideCasinoHandler(module);
  }

  public static CasinoModule_ProvideCasinoHandlerFactory create(CasinoModule module) {
    return new CasinoModule_ProvideCasinoHandlerFactory(module);
  }

  public static CasinoHandler provideCasinoHandler(CasinoModule instance) {
    // A null handler throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCasinoHandler());
  }
}
