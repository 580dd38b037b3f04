/*
 * Wraps one PromocodeData value passed in at construction and exposes it through a single getter;
 * no method changes it afterwards.
 */
package pellenia.base.client.event.promocode.request;

import pellenia.base.api.dto.promocode.PromocodeData;

public class PromocodeRequest {
    private PromocodeData data;

    public PromocodeRequest(PromocodeData data) {
        this.data = data;
    }

    public PromocodeData getData() {
        return data;
    }
}
