/*
 * Injects FloatingTicketComponent's fields at the end of each super constructor call, before any
 * code of the subclass runs. The view component manager is built lazily by componentManager and
 * feeds generatedComponent, and the injected flag makes inject do its work only once per view.
 */
package pellenia.base.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of FloatingTicketComponent: extends LinearLayout
 * and injects FloatingTicketComponent's fields when the view is constructed.
 */
public abstract class Hilt_FloatingTicketComponent extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager call; construction makes that call through inject.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_FloatingTicketComponent(Context context) {
    super(context);
    inject();
  }

  Hilt_FloatingTicketComponent(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_FloatingTicketComponent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_FloatingTicketComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // Without fragment bindings, the component is looked up from the view's context and not from a
    // surrounding fragment.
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
      ((FloatingTicketComponent_GeneratedInjector) this.generatedComponent()).injectFloatingTicketComponent(UnsafeCasts.<FloatingTicketComponent>unsafeCast(this));
    }
  }
}
