/*
 * Holds two Dagger modules that register HistoryAnalysisViewModel. One binds the view model into a
 * ViewModel map under its fully qualified class name. The other adds that same name string to a
 * set of keys, so the map key and the set entry must stay identical.
 */
package pellenia.base.landing.analysis;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryAnalysisViewModel_HiltModules {

    private HistoryAnalysisViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * The string key must match the value returned by KeyModule.provide().
         */
        @Binds
        @IntoMap
        @StringKey("pellenia.base.landing.analysis.HistoryAnalysisViewModel")
        public abstract ViewModel binds(HistoryAnalysisViewModel viewModel);
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "pellenia.base.landing.analysis.HistoryAnalysisViewModel";
        }
    }
}
