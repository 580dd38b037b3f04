/*
 * Dagger factory for WorkflowModel, which takes no dependencies. create() hands out one shared
 * factory instance, while get() and newInstance() construct a fresh WorkflowModel on each call.
 */
package pellenia.base.camera.scanning;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkflowModel_Factory implements Factory<WorkflowModel> {
  @Override
  public WorkflowModel get() {
    return newInstance();
  }

  public static WorkflowModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkflowModel newInstance() {
    return new WorkflowModel();
  }

  private static final class InstanceHolder {
    private static final WorkflowModel_Factory INSTANCE = new WorkflowModel_Factory();
  }
}
