/*
 * UploadFileFinishEvent subtype that adds nothing except a distinct class, so receivers can tell
 * this finish apart.
 */
package pellenia.base.fragments.upload.events;

import pellenia.base.api.dto.client.ApiObject;

public class UploadFileCreditCardFinishEvent extends UploadFileFinishEvent {
    public UploadFileCreditCardFinishEvent(ApiObject apiObject) {
        super(apiObject);
    }
}
