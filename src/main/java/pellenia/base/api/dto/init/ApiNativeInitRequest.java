package pellenia.base.api.dto.init;

import pellenia.base.api.json.JsonData;

/**
 * Body of the init, init-and-refresh and reinit calls. The app builds none of these requests, so
 * it carries no values.
 */
public class ApiNativeInitRequest implements JsonData {
}
