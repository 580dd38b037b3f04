/*
 * Creates and holds the application-wide dependency component and injects LbrPelleniaApplication
 * into it during startup. The componentManager field wraps a supplier whose get builds the
 * component, passing this application to ApplicationContextModule as its context.
 * generatedComponent always reads through that manager. onCreate injects before handing over to
 * PelleniaApplication's onCreate, so the parent's startup code already sees the injected fields.
 */
package lbr.doxxbet.app;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.app.PelleniaApplication;

/**
 * Generated Hilt base of LbrPelleniaApplication: extends PelleniaApplication, owns the application
 * component (DaggerLbrPelleniaApplication_HiltComponents_SingletonC, built on first use with this
 * application as the ApplicationContextModule's context) and injects LbrPelleniaApplication before
 * its onCreate runs.
 */
public abstract class Hilt_LbrPelleniaApplication extends PelleniaApplication implements GeneratedComponentManagerHolder {
  /**
   * Keeps hiltInternalInject to a single injection, even if it is called again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLbrPelleniaApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LbrPelleniaApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Must come before super.onCreate; swapping the two would run PelleniaApplication's startup
    // with the fields still unset.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((LbrPelleniaApplication_GeneratedInjector) generatedComponent()).injectLbrPelleniaApplication(UnsafeCasts.<LbrPelleniaApplication>unsafeCast(this));
    }
  }
}
