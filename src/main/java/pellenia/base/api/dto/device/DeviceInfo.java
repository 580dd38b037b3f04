package pellenia.base.api.dto.device;

import pellenia.base.api.json.JsonData;

/**
 * Description of the device sent with the push registration data. The app never fills one, so it
 * carries no values.
 */
public class DeviceInfo implements JsonData {
}
