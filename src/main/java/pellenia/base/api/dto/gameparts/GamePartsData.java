/*
 * Is itself a HashMap from string keys to GamePart, so the payload is the map with no wrapper
 * field.
 */
package pellenia.base.api.dto.gameparts;

import pellenia.base.api.ApiData;

import java.util.HashMap;

public class GamePartsData extends HashMap<String, GamePart> implements ApiData {

    private static final long serialVersionUID = -5955919192702983146L;
}
