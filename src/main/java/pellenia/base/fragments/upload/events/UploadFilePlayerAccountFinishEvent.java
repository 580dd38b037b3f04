/*
 * UploadFileFinishEvent subtype that adds nothing except a distinct class, so receivers can tell
 * this finish apart from the others.
 */
package pellenia.base.fragments.upload.events;

import pellenia.base.api.dto.client.ApiObject;

public class UploadFilePlayerAccountFinishEvent extends UploadFileFinishEvent {
    public UploadFilePlayerAccountFinishEvent(ApiObject apiObject) {
        super(apiObject);
    }
}
