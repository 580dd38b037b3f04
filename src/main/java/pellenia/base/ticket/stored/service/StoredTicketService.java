/*
 * RxJava contract for saved tickets: list, fetch one, request a PIN, remove, and email a code.
 * Results or failures arrive through Single or Completable.
 */
package pellenia.base.ticket.stored.service;

import pellenia.base.api.dto.ticket.ct.CentralTicket;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface StoredTicketService {

    Single<List<CentralTicket>> getStoredTickets();

    Single<CentralTicket> getStoredTicket(String identifier);

    Single<String> requestPin(String identifier, boolean isPublic);

    Completable removeStoredTicket(String identifier);

    Completable sendCodeViaEmail(String emailAddress, String bookingCode);
}
