/*
 * Splits a bonus hint string into odds, rates and bonus share parts. It also computes a possible
 * bonus for a ticket by passing the ticket's overall rate and bet, together with a boost, to
 * TicketHelper.
 */
package pellenia.base.fragments.bonus.handler;

import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.helpers.TicketHelper;

public class XxlBonusUtil {

    public static class BonusHint {
        private String odds;
        private String rates;
        private String bonusShare;

        public BonusHint(String odds, String rates, String bonusShare) {
            this.odds = odds;
            this.rates = rates;
            this.bonusShare = bonusShare;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        public String getRates() {
            return rates;
        }

        public void setRates(String rates) {
            this.rates = rates;
        }

        public String getBonusShare() {
            return bonusShare;
        }

        public void setBonusShare(String bonusShare) {
            this.bonusShare = bonusShare;
        }
    }

    /**
     * Expects the shape odds x rates = share. For example, "3x1.5=10" splits on x into "3" and
     * "1.5=10", then on = into "1.5" and "10". Returns null unless both characters appear, and a
     * null input throws. If = comes before x, or nothing follows =, arr2 has one element and
     * arr2[1] throws ArrayIndexOutOfBoundsException.
     */
    public static BonusHint getHint(String hintMag) {
        BonusHint hint = null;
        if (hintMag.contains("x") && hintMag.contains("="))
        {
            String[] arr1 = hintMag.split("x");
            String[] arr2 = arr1[1].split("=");
            hint = new BonusHint(arr1[0], arr2[0], arr2[1]);
        }
        return hint;
    }

    /**
     * Delegates entirely to TicketHelper.calculatePosibleBonus with the ticket's overall rate and
     * bet, so the returned string's format is decided there.
     */
    public static String countPossibleBonus( CentralTicket centralTicket, Double boost){
        return TicketHelper.calculatePosibleBonus(centralTicket.getOverallRate(), centralTicket.getBet(), boost);
    }

}
