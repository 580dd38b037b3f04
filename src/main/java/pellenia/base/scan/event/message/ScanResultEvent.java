/*
 * Event carrying the guid produced by a scan, read through getGuid.
 */
package pellenia.base.scan.event.message;

public class ScanResultEvent {
    private final String guid;

    public ScanResultEvent(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }
}
