/*
 * Registers DocumentsViewModel with Hilt: BindsModule puts the instance into a map keyed by its
 * class name, and KeyModule adds that name to a set of keys.
 */
package pellenia.base.documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentsViewModel_HiltModules {
    private DocumentsViewModel_HiltModules() {}

    @Module
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("pellenia.base.documents.DocumentsViewModel")
        public abstract ViewModel binds(DocumentsViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        public static String provide() {
            // Kept identical to the @StringKey string so the set entry and the map entry name the
            // same view model.
            return "pellenia.base.documents.DocumentsViewModel";
        }
    }
}
