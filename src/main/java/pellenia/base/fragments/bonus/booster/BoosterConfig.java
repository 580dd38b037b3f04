/*
 * Holds a booster setup made of a minimum odd count and a minimum bet value, both fixed at
 * construction, and an ordered list of rows. Each row pairs an odd-number string with a percentage
 * string. Rows are added through the chainable add method. getRows returns the live list, so
 * anything added later shows up through the same reference.
 */
package pellenia.base.fragments.bonus.booster;

import java.util.LinkedList;
import java.util.List;

public class BoosterConfig {

    private final Integer minOddCount;

    private final float minBetValue;

    private final List<BoosterRow> rows = new LinkedList<>();

    public BoosterConfig(Integer minOddCount, float minBetValue) {
        this.minOddCount = minOddCount;
        this.minBetValue = minBetValue;
    }

    public Integer getMinOddCount() {
        return minOddCount;
    }

    public float getMinBetValue() {
        return minBetValue;
    }

    public List<BoosterRow> getRows() {
        return rows;
    }

    /**
     * Appends rows in call order and returns this so calls can be chained, for example new
     * BoosterConfig(3, 1f).add("3", "5").add("4", "10") gives two rows in that order.
     */
    public BoosterConfig add(String oddNumber, String percentage) {
        rows.add(new BoosterRow(oddNumber, percentage));
        return this;
    }

    public static class BoosterRow {

        private final String oddNumber;

        private final String percentage;

        public BoosterRow(String oddNumber, String percentage) {
            this.oddNumber = oddNumber;
            this.percentage = percentage;
        }

        public String getOddNumber() {
            return oddNumber;
        }

        public String getPercentage() {
            return percentage;
        }
    }

}
