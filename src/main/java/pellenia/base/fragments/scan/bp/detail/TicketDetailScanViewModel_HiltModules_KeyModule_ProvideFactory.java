/*
 * Dagger factory for the string contributed by TicketDetailScanViewModel_HiltModules.KeyModule. It
 * holds no state, so create() returns one shared instance from InstanceHolder. get() delegates to
 * provide(), which checks the module's result against null.
 */
package pellenia.base.fragments.scan.bp.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide() fails here instead of entering the string set.
    return Preconditions.checkNotNullFromProvides(TicketDetailScanViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class so INSTANCE is created on first use of create(), with class initialization
  // ensuring a single instance.
  private static final class InstanceHolder {
    private static final TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TicketDetailScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
