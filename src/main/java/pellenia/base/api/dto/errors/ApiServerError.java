package pellenia.base.api.dto.errors;

import pellenia.base.api.json.JsonData;

/**
 * The "server" entry of an app error. Its presence marks a server exception; the app reads
 * nothing from it.
 */
public class ApiServerError implements JsonData {
}
