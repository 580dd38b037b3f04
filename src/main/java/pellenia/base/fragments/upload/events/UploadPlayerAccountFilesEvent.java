/*
 * Empty event type with no data. Posting it conveys nothing beyond its class, and the constructor
 * does no work.
 */
package pellenia.base.fragments.upload.events;

public class UploadPlayerAccountFilesEvent {

    /* ------------------------------------------------------------------------ */
    /* CONSTRUCTOR                                                              */
    /* ------------------------------------------------------------------------ */

    public UploadPlayerAccountFilesEvent() {

    }
}
