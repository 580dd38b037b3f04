/*
 * Single shared instance, created on the first getInstance call, that hands out an auth id of the
 * form native-mobile- followed by a random UUID. The id is generated on the first getAUTH call and
 * reused until reset clears it, after which the next call makes a fresh one. The GUID is a plain
 * stored value.
 */
package pellenia.base.oldticket.handler.impl;

import pellenia.base.oldticket.handler.TicketIdProcessor;

import java.util.UUID;

public class BaseTicketIdProcessor implements TicketIdProcessor {

    private static TicketIdProcessor INSTANCE;
    private static final String TICKET_PREFIX = "native-mobile-";

    private String id;

    private String guid;

    public static TicketIdProcessor getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new BaseTicketIdProcessor();
        }
        return INSTANCE;
    }

    private BaseTicketIdProcessor() {
        super();
    }

    @Override
    synchronized public String getAUTH() {
        if(this.id == null) {
            this.id = TICKET_PREFIX + UUID.randomUUID().toString();
        }
        return this.id;
    }

    @Override
    synchronized public void reset() {
        this.id = null;
    }

    @Override
    public String getGUID() {
        return guid;
    }

    @Override
    public void setGUID(String guid) {
        this.guid = guid;
    }
}
