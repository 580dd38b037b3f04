/*
 * Hilt modules that register TicketDetailScanViewModel for view model creation. BindsModule,
 * installed in ViewModelComponent, puts the view model into a map of ViewModel keyed by its fully
 * qualified class name. KeyModule, installed in SingletonComponent, adds the same name to a set of
 * strings. The two keys must stay identical for a lookup by name to find the binding.
 */
package pellenia.base.fragments.scan.bp.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TicketDetailScanViewModel.class
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketDetailScanViewModel_HiltModules {
  // Private constructor, since the class only groups the two modules.
  private TicketDetailScanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @DaggerGenerated
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel")
    public abstract ViewModel binds(TicketDetailScanViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  @DaggerGenerated
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds above.
      return "pellenia.base.fragments.scan.bp.detail.TicketDetailScanViewModel";
    }
  }
}
