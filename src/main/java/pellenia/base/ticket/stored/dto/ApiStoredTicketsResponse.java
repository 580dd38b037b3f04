/*
 * Lets the stored-ticket JSON array deserialize straight into a CentralTicket list.
 */
package pellenia.base.ticket.stored.dto;

import pellenia.base.api.ApiData;
import pellenia.base.api.dto.ticket.ct.CentralTicket;

import java.util.ArrayList;

public class ApiStoredTicketsResponse extends ArrayList<CentralTicket> implements ApiData {
}
