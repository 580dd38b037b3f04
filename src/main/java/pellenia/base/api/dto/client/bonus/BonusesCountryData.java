/*
 * Maps each string key to a list of BonusData, keeping the order in which keys arrive.
 */
package pellenia.base.api.dto.client.bonus;

import pellenia.base.api.ApiData;

import java.util.LinkedHashMap;
import java.util.List;

public class BonusesCountryData extends LinkedHashMap<String, List<BonusData>> implements ApiData {}
