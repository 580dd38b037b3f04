/*
 * UploadFileFinishEvent subtype that adds nothing except a distinct class, so receivers can tell
 * this finish apart.
 */
package pellenia.base.fragments.upload.events;

import pellenia.base.api.dto.client.ApiObject;

public class UploadFileBankAccountFinishEvent extends UploadFileFinishEvent {
    public UploadFileBankAccountFinishEvent(ApiObject apiObject) {
        super(apiObject);
    }
}
