/*
 * Marked with @HiltAndroidApp, it wires the site's configuration into the shared application base.
 * initDomainObject obtains the App and AppUi instances for LbrApp and LbrAppUi. initHandlers runs
 * the base handler setup first, then registers the client, scout, payment, transaction-history and
 * casino handlers.
 */
package lbr.doxxbet.app;

import dagger.hilt.android.HiltAndroidApp;

import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.casino.services.CasinoHandlerImpl;
import pellenia.base.client.impl.ClientBpHandlerImpl;
import pellenia.base.payment.impl.PaymentHandlerImp;
import pellenia.base.payment.impl.TransactionHistoryHandlerImpl;
import pellenia.base.scaut.internal.ScoutHandlerImpl;

@HiltAndroidApp
public class LbrPelleniaApplication extends Hilt_LbrPelleniaApplication {

    @Override
    protected void initDomainObject() {

        app = App.getInstance(LbrApp.class);
        appUi = AppUi.getInstance(LbrAppUi.class);
    }

    @Override
    protected void initHandlers() {
        super.initHandlers();
        ClientBpHandlerImpl.get().register();
        ScoutHandlerImpl.get().register();
        PaymentHandlerImp.getInstance().register();
        TransactionHistoryHandlerImpl.getInstance().register();
        CasinoHandlerImpl.getInstance().register();
    }
}
