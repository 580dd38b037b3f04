/*
 * Holds one shared booster table, built once at class load, whose eleven labels from "7 or less"
 * to "17 and more" map to values rising by three, from 0 to 30.
 */
package lbr.doxxbet.bonus;

import pellenia.base.fragments.bonus.booster.BoosterConfig;

public class LbrBoosterBonusUtil {
    private static BoosterConfig boosterConfig = new BoosterConfig(7, 1.2F).add("7 or less", "0").add("8", "3").add("9", "6").add("10", "9")
        .add("11", "12").add("12", "15").add("13", "18").add("14", "21").add("15", "24").add("16", "27").add("17 and more", "30");

    public static BoosterConfig get() {
        return boosterConfig;
    }
}
