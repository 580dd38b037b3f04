/*
 * Hilt modules that register WorkflowModel for view-model injection. BindsModule places it in a
 * ViewModel map under its class-name key, and KeyModule contributes that same key string to a set.
 */
package pellenia.base.camera.scanning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkflowModel_HiltModules {
  private WorkflowModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("pellenia.base.camera.scanning.WorkflowModel")
    public abstract ViewModel binds(WorkflowModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pellenia.base.camera.scanning.WorkflowModel";
    }
  }
}
