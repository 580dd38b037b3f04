/*
 * Dagger factory that supplies KeyModule's WorkflowModel key string. create() returns a single
 * lazily created factory, and provide() runs the value through checkNotNullFromProvides, so a null
 * from the module throws instead of being injected.
 */
package pellenia.base.camera.scanning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkflowModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkflowModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkflowModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkflowModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkflowModel_HiltModules_KeyModule_ProvideFactory();
  }
}
