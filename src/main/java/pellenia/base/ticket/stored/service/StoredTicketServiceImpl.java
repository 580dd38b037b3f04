/*
 * Wraps each stored-ticket server call in a hand-built RxJava Single or Completable. Nothing runs
 * until a subscription arrives. subscribeActual then makes a blocking request on the subscribing
 * thread, so callers choose the thread with subscribeOn, and each new subscription repeats the
 * request. Four methods use CommandFactory with the ticket GUID from ShareUtils, while the email
 * method posts through a RestCommand. Failures become onError.
 */
package pellenia.base.ticket.stored.service;

import android.content.Context;

import pellenia.base.R;
import pellenia.base.api.dto.client.ApiObject;
import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.app.PelleniaApplication;
import pellenia.base.app.config.App;
import pellenia.base.app.config.AppUi;
import pellenia.base.oldticket.beans.BeanUtils;
import pellenia.base.oldticket.rest.RestCommand;
import pellenia.base.service.rest.client.CommandFactory;
import pellenia.base.service.rest.client.impl.CommandFactoryImpl;
import pellenia.base.ticket.stored.dto.ApiStoredTicketPinResponse;
import pellenia.base.ticket.stored.dto.ApiStoredTicketViaEmailRequest;
import pellenia.base.ticket.stored.dto.ApiStoredTicketsResponse;
import pellenia.base.utils.ShareUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class StoredTicketServiceImpl implements StoredTicketService {

    /**
     * Each request starts its own builder chain with createRest() on this factory.
     */
    private CommandFactory commandFactory = CommandFactoryImpl.build();

    /**
     * These paths are appended to the native ticket URL. The braced names match the
     * TICKET_CODE_PIN and IS_PUBLIC parameters added in the request chains.
     */
    private static final String STORED_TICKET_LIST_URL = "/store/list";
    private static final String STORED_TICKET_REMOVE_URL = "/store/remove/code/{TICKET_CODE_PIN}";
    private static final String STORED_TICKET_DETAIL_URL = "/store/detail/code/{TICKET_CODE_PIN}";
    private static final String STORED_TICKET_REQUEST_PIN = "/store/requestpin/{TICKET_CODE_PIN}/ispublic/{IS_PUBLIC}";
    private static final String STORED_TICKET_VIA_EMAIL = "/store/SendSavedTicketCodeViaEmail";

    /**
     * Read once at construction and used for the base URL and error strings. sendCodeViaEmail
     * instead calls App.get() and the application context again on each run.
     */
    private App app = App.get();
    private Context context = PelleniaApplication.getInstance().context;

    @Override
    public Single<List<CentralTicket>> getStoredTickets() {
        return new Single<List<CentralTicket>>() {
            @Override
            protected void subscribeActual(SingleObserver<? super List<CentralTicket>> observer) {
                // Catching Throwable sends network, parsing and runtime failures alike to onError
                // instead of letting them escape subscribeActual.
                try {
                    ApiStoredTicketsResponse response = commandFactory.createRest()
                            .addDescriptor(DataDescriptor.STORED_TICKETS)
                            .addParameter("GUID", ShareUtils.getInstance().getTicketGuid())
                            .addResourceUrl(app.getNativeTicketUrl() + STORED_TICKET_LIST_URL)
                            .get(ApiStoredTicketsResponse.class);

                    // A null body becomes a localized error. An empty list is not null, so it
                    // still succeeds.
                    if (response != null)
                        observer.onSuccess(response);
                    else
                        observer.onError(new Exception(context.getString(R.string.st_failed_to_load_saved_tickets)));
                } catch (Throwable e) {
                    e.printStackTrace();
                    observer.onError(e);
                }
            }
        };
    }

    @Override
    public Single<CentralTicket> getStoredTicket(String bookingCode) {
        return new Single<CentralTicket>() {
            @Override
            protected void subscribeActual(SingleObserver<? super CentralTicket> observer) {
                try {
                    CentralTicket ticket = commandFactory.createRest()
                            .addDescriptor(DataDescriptor.STORED_TICKET)
                            .addParameter("GUID", ShareUtils.getInstance().getTicketGuid())
                            .addParameter("TICKET_CODE_PIN", bookingCode)
                            .addResourceUrl(app.getNativeTicketUrl() + STORED_TICKET_DETAIL_URL)
                            .get(CentralTicket.class);

                    // The failure message is formatted with the booking code, which names the
                    // ticket that failed.
                    if (ticket != null)
                        observer.onSuccess(ticket);
                    else
                        observer.onError(new Exception(context.getString(R.string.st_failed_to_load_saved_ticket, bookingCode)));
                } catch (Throwable e) {
                    e.printStackTrace();
                    observer.onError(e);
                }
            }
        };
    }

    /**
     * isPublic is sent as the string "1" for true and "0" for false. The emitted value is the PIN
     * string taken from the reply.
     */
    @Override
    public Single<String> requestPin(String bookingCode, boolean isPublic) {
        return new Single<String>() {
            @Override
            protected void subscribeActual(SingleObserver<? super String> observer) {
                try {
                    ApiStoredTicketPinResponse response = commandFactory.createRest()
                            .addDescriptor(DataDescriptor.STORED_TICKET)
                            .addParameter("GUID", ShareUtils.getInstance().getTicketGuid())
                            .addParameter("TICKET_CODE_PIN", bookingCode)
                            .addParameter("IS_PUBLIC", isPublic ? "1" : "0")
                            .addResourceUrl(app.getNativeTicketUrl() + STORED_TICKET_REQUEST_PIN)
                            .get(ApiStoredTicketPinResponse.class);
                    // Only a non-null PIN succeeds. A null response makes getPin() throw, and the
                    // catch delivers that exception rather than the localized message.
                    if (response.getPin() != null) {
                        observer.onSuccess(response.getPin());
                    } else {
                        observer.onError(new Exception(context.getString(R.string.st_shorten_code_retrieval_failed)));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    observer.onError(e);
                }
            }
        };
    }

    @Override
    public Completable removeStoredTicket(String bookingCode) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    CentralTicket ticket = commandFactory.createRest()
                            .addDescriptor(DataDescriptor.STORED_TICKET)
                            .addParameter("GUID", ShareUtils.getInstance().getTicketGuid())
                            .addParameter("TICKET_CODE_PIN", bookingCode)
                            .addResourceUrl(app.getNativeTicketUrl() + STORED_TICKET_REMOVE_URL)
                            .get(CentralTicket.class);

                    // Removal counts as done when the server returns any non-null ticket body. The
                    // body is used only for this check.
                    if (ticket != null)
                        observer.onComplete();
                    else
                        observer.onError(new Exception(context.getString(R.string.st_failed_to_delete_ticket)));
                } catch (Throwable e) {
                    // Exceptions pass straight to onError here, without being printed.
                    observer.onError(e);
                }
            }
        };
    }

    @Override
    public Completable sendCodeViaEmail(String emailAddress, String pin) {
        return new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                try {
                    RestCommand command = BeanUtils.restFactory().create()
                            .addResourceUrl(App.get().getNativeTicketUrlWithoutGUID() + STORED_TICKET_VIA_EMAIL);

                    ShareUtils shareUtils = ShareUtils.getInstance();
                    String langauge = AppUi.get().getStoredTiketEmailMsgLanguage();
                    // The request carries the device UUID, the email address, a message language
                    // from AppUi and the PIN. Success is judged only by the HTTP status.
                    ResponseEntity entity = command.postForEntity(
                            new ApiStoredTicketViaEmailRequest(shareUtils.getDeviceUuid(), emailAddress, langauge, pin),
                            ApiObject.class);

                    // Only a 2xx status completes. For example, 200 or 204 finish normally, while
                    // 400, 500 or a null entity fall through to the error below.
                    if (entity != null && entity.getStatusCode().series() == HttpStatus.Series.SUCCESSFUL) {
                        observer.onComplete();
                        // Returning here keeps the shared error call below from also firing after
                        // onComplete.
                        return;
                    }

                } catch (Throwable e) {
                    // The exception is printed and then dropped, so every failure path ends in the
                    // same localized message, never the cause.
                    e.printStackTrace();
                }

                observer.onError(new Exception(PelleniaApplication.getInstance().context.getString(R.string.st_sending_via_email_failed)));
            }
        };
    }
}
