/*
 * Injects CasinoJackpotView's fields during construction, whichever of the four constructors is
 * called, so they can be used from the subclass constructor onward. The component comes from a
 * view component manager made on first use, and the injected flag limits injection to one run per
 * instance.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of CasinoJackpotView: extends ConstraintLayout
 * and injects CasinoJackpotView's fields when the view is constructed.
 */
public abstract class Hilt_CasinoJackpotView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  /**
   * Left null until componentManager is first called, which the constructor's inject does.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_CasinoJackpotView(Context context) {
    super(context);
    inject();
  }

  Hilt_CasinoJackpotView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CasinoJackpotView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_CasinoJackpotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // The false argument leaves out fragment bindings, so the view's component is reached through
    // its context alone.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CasinoJackpotView_GeneratedInjector) this.generatedComponent()).injectCasinoJackpotView(UnsafeCasts.<CasinoJackpotView>unsafeCast(this));
    }
  }
}
