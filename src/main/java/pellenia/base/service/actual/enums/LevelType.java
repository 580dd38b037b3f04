/*
 * Menu level kinds, each tied to the two-letter type code that a MenuDataItem reports.
 */
package pellenia.base.service.actual.enums;

import pellenia.base.api.dto.menu.MenuDataItem;

public enum  LevelType {
    SportEvent("SE"), Sport("SP"), Region("RE"), LeagueCup("LE");
    private String value;
    LevelType(String value) {
        this.value = value;
    }

    /**
     * Matches getTyp exactly against the code; a null type throws NullPointerException.
     */
    public boolean is(MenuDataItem menuDataItem) {
        return menuDataItem.getTyp().equals(this.value);
    }
}
