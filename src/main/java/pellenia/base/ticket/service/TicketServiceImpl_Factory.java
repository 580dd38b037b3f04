/*
 * Supplies TicketServiceImpl instances to Dagger from four providers: context, share utilities,
 * the ticket error helper and Retrofit. create() wraps the providers. get() resolves all four on
 * each call and passes them to newInstance, which calls the constructor. Nothing is cached here,
 * so every get() yields a fresh service.
 */
package pellenia.base.ticket.service;

import android.content.Context;

import dagger.internal.Factory;

import pellenia.base.helpers.TicketErrorHelper;
import pellenia.base.utils.ShareUtils;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TicketServiceImpl_Factory implements Factory<TicketServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<TicketErrorHelper> ticketErrorHelperProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TicketServiceImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.ticketErrorHelperProvider = ticketErrorHelperProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TicketServiceImpl get() {
    // The argument order must match the newInstance and TicketServiceImpl constructor signatures,
    // or the wrong dependency would be passed.
    return newInstance(
        contextProvider.get(),
        shareUtilsProvider.get(),
        ticketErrorHelperProvider.get(),
        retrofitProvider.get());
  }

  public static TicketServiceImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<TicketErrorHelper> ticketErrorHelperProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TicketServiceImpl_Factory(
        contextProvider, shareUtilsProvider, ticketErrorHelperProvider, retrofitProvider);
  }

  public static TicketServiceImpl newInstance(
      Context context,
      ShareUtils shareUtils,
      TicketErrorHelper ticketErrorHelper,
      Retrofit retrofit) {
    return new TicketServiceImpl(context, shareUtils, ticketErrorHelper, retrofit);
  }
}
