/*
 * Marks API payload types as JsonData, adding no members of its own.
 */
package pellenia.base.api;

import pellenia.base.api.json.JsonData;

public interface ApiData extends JsonData {
}
