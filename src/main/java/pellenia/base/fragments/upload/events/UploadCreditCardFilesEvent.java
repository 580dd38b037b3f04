/*
 * Empty event type with no data; a receiver tells it apart only by its class.
 */
package pellenia.base.fragments.upload.events;

public class UploadCreditCardFilesEvent {
    public UploadCreditCardFilesEvent() {
    }
}
