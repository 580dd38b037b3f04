/*
 * Empty marker event whose type alone signals a scan request.
 */
package pellenia.base.scan.event.message;

public class ScanRequestEvent {
}
