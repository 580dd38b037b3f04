/*
 * Lets a JSON array of menu items be used directly as a list that is also an ApiData result.
 */
package pellenia.base.api.dto.menu;

import pellenia.base.api.ApiData;

import java.util.ArrayList;

public class MenuData extends ArrayList<MenuDataItem> implements ApiData {

}
