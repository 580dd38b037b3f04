/*
 * Injects DocumentsListActivity's fields through Hilt on top of BaseActivity. The constructor
 * registers a listener, so injection runs as soon as the activity's context becomes available. A
 * flag limits injection to one run per instance.
 */
package pellenia.base.documents;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pellenia.base.BaseActivity;

/**
 * Generated Hilt base of DocumentsListActivity: extends BaseActivity
 * and injects DocumentsListActivity's fields once the activity has a context.
 */
public abstract class Hilt_DocumentsListActivity extends BaseActivity {
  /**
   * Set on the first inject call, so later calls from the listener or from BaseActivity do
   * nothing.
   */
  private boolean injected = false;

  Hilt_DocumentsListActivity() {
    super();
    // Registered in the constructor so the listener exists before the context is attached; a
    // listener added after that point would miss the event.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is raised before the injector runs, so a nested inject call returns at once; the
      // activity itself is cast to the component holder whose injector fills
      // DocumentsListActivity's fields.
      injected = true;
      ((DocumentsListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDocumentsListActivity(UnsafeCasts.<DocumentsListActivity>unsafeCast(this));
    }
  }
}
