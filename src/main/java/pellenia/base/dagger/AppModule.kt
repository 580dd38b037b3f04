/*
 * Provides app-wide networking and helper singletons. One OkHttpClient carries the cookie jar, the
 * timeouts and the inspection interceptors. It feeds one Retrofit, which then creates the ticket
 * history and notification API proxies. Interface bindings connect the old config service and the
 * search service to their implementations.
 */
package pellenia.base.dagger

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import pellenia.base.api.service.NotificationApiService
import pellenia.base.app.config.App
import pellenia.base.client.ClientHandler
import pellenia.base.client.impl.ClientHandlerImpl
import pellenia.base.helpers.GamePartHelper
import pellenia.base.history.service.TicketHistoryAPI
import pellenia.base.oldticket.beans.BeanUtils
import pellenia.base.oldticket.beans.BeansCookieJar
import pellenia.base.search.service.SearchService
import pellenia.base.search.service.SearchServiceImpl
import pellenia.base.service.config.ConfigServiceImplOld
import pellenia.base.service.config.ConfigServiceOld

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    companion object {

        @Singleton
        @Provides
        @JvmStatic
        fun provideGamePartHelper(@ApplicationContext context: Context): GamePartHelper = GamePartHelper(context)

        /**
         * This provider has no scope, so ClientHandlerImpl.get() runs on every injection; whether
         * callers share one instance depends on that method.
         */
        @Provides
        @JvmStatic
        fun provideClientHandler(): ClientHandler = ClientHandlerImpl.get()

        @Singleton
        @Provides
        @JvmStatic
        fun providesOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
            // Sends any logged lines to Timber at info level.
            val loggingInterceptor = HttpLoggingInterceptor { message -> Timber.i(message) }
            // NONE makes this interceptor pass calls through without logging anything; raise the
            // level to log traffic.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

            // OkHttp runs application interceptors in the order they are added, so the logging
            // interceptor sees each call before Chucker does; the connect timeout keeps OkHttp's
            // default.
            return OkHttpClient.Builder()
                .cookieJar(BeansCookieJar(BeanUtils.getManager()))
                .addInterceptor(loggingInterceptor)
                .addInterceptor(ChuckerInterceptor(context))
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        /**
         * The base URL is read from App.get().appUrl once, when this singleton is first built.
         * Scalars is registered before Jackson, so it handles String and primitive bodies, and
         * every other type falls through to Jackson.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideRetrofit(client: OkHttpClient): Retrofit =
            Retrofit.Builder()
                .baseUrl(App.get().appUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .build()

        /**
         * Created from the shared Retrofit, so it uses the same base URL, cookies and timeouts as
         * every other API.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideTicketHistoryService(retrofit: Retrofit): TicketHistoryAPI = retrofit.create(TicketHistoryAPI::class.java)

        /**
         * Uses the same shared Retrofit and client as the ticket history API.
         */
        @Singleton
        @Provides
        @JvmStatic
        fun provideNotificationApiService(retrofit: Retrofit): NotificationApiService = retrofit.create(NotificationApiService::class.java)
    }

    /**
     * Binds the old config interface; ConfigModule binds the newer ConfigService separately.
     */
    @Singleton
    @Binds
    abstract fun bindsConfigService(service: ConfigServiceImplOld): ConfigServiceOld

    @Singleton
    @Binds
    abstract fun bindsSearchService(service: SearchServiceImpl): SearchService
}
