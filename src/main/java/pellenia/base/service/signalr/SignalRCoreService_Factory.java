/*
 * Dagger factory that builds SignalRCoreService from a GlobalConfigRepo provider.
 */
package pellenia.base.service.signalr;

import dagger.internal.Factory;

import pellenia.base.config.GlobalConfigRepo;

import javax.inject.Provider;

public final class SignalRCoreService_Factory implements Factory<SignalRCoreService> {
    private final Provider<GlobalConfigRepo> configRepoProvider;

    public SignalRCoreService_Factory(Provider<GlobalConfigRepo> configRepoProvider) {
        this.configRepoProvider = configRepoProvider;
    }

    @Override
    public SignalRCoreService get() {
        // Asks the provider for the repo on every call and builds a new service each time.
        return newInstance(configRepoProvider.get());
    }

    public static SignalRCoreService_Factory create(Provider<GlobalConfigRepo> configRepoProvider) {
        return new SignalRCoreService_Factory(configRepoProvider);
    }

    /**
     * Builds the service straight from a repo, with no provider involved.
     */
    public static SignalRCoreService newInstance(GlobalConfigRepo configRepo) {
        return new SignalRCoreService(configRepo);
    }
}
