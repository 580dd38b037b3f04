/*
 * Sets the clientService field of CasinoGameActivity from a Provider. injectMembers fetches a
 * value from the provider on each call and hands it to the static injectClientService, which does
 * the plain field assignment.
 */
package pellenia.base.casino;

import dagger.MembersInjector;

import pellenia.base.client.service.ClientService;

import javax.inject.Provider;

public final class CasinoGameActivity_MembersInjector implements MembersInjector<CasinoGameActivity> {
   private final Provider<ClientService> clientServiceProvider;

   public CasinoGameActivity_MembersInjector(Provider<ClientService> clientServiceProvider) {
      this.clientServiceProvider = clientServiceProvider;
   }

   /**
    * Static factory equivalent to the constructor.
    */
   public static MembersInjector<CasinoGameActivity> create(Provider<ClientService> provider) {
      return new CasinoGameActivity_MembersInjector(provider);
   }

   @Override
   public void injectMembers(CasinoGameActivity activity) {
      injectClientService(activity, this.clientServiceProvider.get());
   }

   public static void injectClientService(CasinoGameActivity activity, ClientService clientService) {
      activity.clientService = clientService;
   }
}
