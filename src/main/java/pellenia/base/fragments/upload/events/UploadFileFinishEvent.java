/*
 * Event holding one ApiObject, set by the constructor and read through getApiObject. The bank
 * account, credit card and player account subclasses only pass that object to this constructor.
 */
package pellenia.base.fragments.upload.events;

import pellenia.base.api.dto.client.ApiObject;

/**
 * File upload finish event
 */

public class UploadFileFinishEvent {

    private ApiObject apiObject;

    public UploadFileFinishEvent(ApiObject apiObject)
    {
        this.apiObject = apiObject;
    }

    public ApiObject getApiObject() { return apiObject; }
}
