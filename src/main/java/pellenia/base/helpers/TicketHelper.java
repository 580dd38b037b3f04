/*
 * Money arithmetic and formatting for bet tickets: the fee part of a stake, the eventual win with
 * an optional bonus, the possible bonus, and two-decimal formatting, plus freebet queries on a
 * CentralTicket. Amounts arrive as strings and are computed with BigDecimal, cut to two decimals
 * rather than rounded. The calc methods format with Locale.US, so their separator is always a dot.
 * Which bonus is added depends on AppUi flags and the client's login state.
 */
package pellenia.base.helpers;

import pellenia.base.api.dto.ticket.bonus.CentralTicketFreebet;
import pellenia.base.api.dto.ticket.ct.CentralTicket;
import pellenia.base.api.enums.TicketType;
import pellenia.base.app.config.AppUi;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class TicketHelper {

    private final static String CLASS_TAG = TicketHelper.class.getSimpleName();

    /**
     * Seven significant digits, the DECIMAL32 precision, used for the division in calcFee.
     */
    private final static int PRECISION_32 = MathContext.DECIMAL32.getPrecision();
    public final static int PRECISION_2 = 2;

    private static final BigDecimal HUNDRED_PERCENT = new BigDecimal(100);
    private static BigDecimal feePercent = new BigDecimal(6);
    /**
     * 1 + 6/100 = 1.06 at scale 2, so the stake is treated as already including a 6% fee.
     */
    private static BigDecimal fee = new BigDecimal(1).add(feePercent.divide(HUNDRED_PERCENT, PRECISION_2, RoundingMode.HALF_UP));

    /**
     * For stake "10", 10 / 1.06 = 9.433962 at seven digits, which is cut to 9.43. The fee is 10 -
     * 9.43 = 0.57, giving "0.57". A null or blank stake gives "0", and a non-numeric stake throws
     * NumberFormatException.
     */
    public final static String calcFee(String sStake) {
        if (sStake == null || sStake.trim().length() == 0) {
            return "0";
        }
        BigDecimal betAmount = new BigDecimal(sStake);
        BigDecimal betAmountDivideFee = betAmount.divide(fee, PRECISION_32, RoundingMode.HALF_UP);
        BigDecimal betAmountDivideFeeAmountValue = customFloor(betAmountDivideFee, PRECISION_2, BigDecimal.class);
        BigDecimal feeAmount = betAmount.subtract(betAmountDivideFeeAmountValue);
        String feeValue = customFloor(feeAmount, PRECISION_2, String.class);
        Timber.i("betAmountDivideFeeAmount: " + betAmountDivideFee + ", betAmountDivideFeeAmountValue: " + betAmountDivideFeeAmountValue + ", fee: " + fee + ", feeAmount: " + feeAmount + ", feeValue: " + feeValue);
        return feeValue;
    }

    public static <T> T customFloor(BigDecimal value, int desiredDecimalPlaces, Class<T> toClass){
        // Truncates by cutting the fraction digits of the plain string, so 9.433962 becomes
        // "9.43". The value's plain form must contain a decimal point, or reading index 1 throws
        // ArrayIndexOutOfBoundsException. The BigDecimal result goes through a double, and the
        // String result is formatted to exactly two decimals.
        String val = value.toPlainString().split("\\.")[0];
        String dec = value.toPlainString().split("\\.")[1];
        String res = val + "." + dec.substring(0, dec.length() < desiredDecimalPlaces ? dec.length() : desiredDecimalPlaces);
        Timber.d("customFloor, result: " + res);

        if (toClass.isAssignableFrom(BigDecimal.class)) {
            return (T) BigDecimal.valueOf(Double.valueOf(res));
        }
        return (T) String.format(Locale.US, "%.2f", Float.valueOf(Float.parseFloat(res)));
    }

    /**
     * A comma is replaced so that "2,5" parses. The product is floored to two decimals: stake 3.33
     * at rate 1.85 gives 6.1605, which becomes "6.16". Any failure, such as a null or unparsable
     * input, is logged and returns "0.00".
     */
    public final static String calcEventualWin(String rate, String sStake){
        try {
            sStake = sStake.replace(",", ".");
            BigDecimal stake = new BigDecimal(sStake);
            BigDecimal clearBetAmount = stake.subtract(new BigDecimal(0));
            BigDecimal eventualWin = clearBetAmount.multiply( new BigDecimal(rate) ).setScale(2, RoundingMode.FLOOR);
            String eventaulWinValue = String.format(Locale.US, "%.2f", eventualWin);
            Timber.i("calcEventualWin, rate: " + rate + ", betAmount: "+ stake + ", clearBetAmount: " + clearBetAmount  + ", eventualWin: " + eventualWin + ", eventaulWinValue[Float]: " + eventaulWinValue);
            return eventaulWinValue;
        } catch (Throwable e) {
            Timber.e("calcEventualWin, bet: " + (sStake == null ? "null" : sStake), e);
        }
        return "0.00";
    }

    /**
     * Has no try, so an unparsable stake, rate or bonus throws to the caller.
     */
    public final static String calcEventualWinWithBonus(String rate, String sStake, String bonus, String bonusLogout, ClientState clientState){
        BigDecimal stake = new BigDecimal(sStake);
        BigDecimal clearBetAmount = stake.subtract(new BigDecimal(0));
        BigDecimal eventualWin = clearBetAmount.multiply( new BigDecimal(rate) ).setScale(2, RoundingMode.FLOOR);

        // With bonuses enabled, a nonzero bonus under the pellenia flag is added. Otherwise, under
        // the XXL flag, bonusLogout is added for clients who are not logged in and bonus for those
        // who are. For rate 2.00, stake 5 and bonus "1.25", the result is "11.25".
        if(AppUi.get().isBonusEnabled()){
            if(isBonusEnable(AppUi.get().isPelleniaBonusEnable(), bonus)){
                eventualWin = eventualWin.add(new BigDecimal(bonus));
            }
            else if(AppUi.get().isPelleniaXxlBonusEnable()){
                if(!clientState.isLogged()){
                    eventualWin = eventualWin.add(new BigDecimal(bonusLogout));
                }
                else{
                    eventualWin = eventualWin.add(new BigDecimal(bonus));
                }
            }
        }

        String eventaulWinValue = String.format(Locale.US, "%.2f", eventualWin);
        Timber.i("calcEventualWin, rate: " + rate + ", betAmount: "+ stake + ", clearBetAmount: " + clearBetAmount  + ", eventualWin: " + eventualWin + ", eventaulWinValue[Float]: " + eventaulWinValue);
        return eventaulWinValue;
    }

    /**
     * The stake times the rate is floored, then multiplied by the bonus percentage and floored
     * again. For stake 10, rate 1.85 and bonus 5.0, 18.50 × 0.05 = 0.925 becomes "0.92". Dividing
     * by 100 always terminates, so the divide without a MathContext cannot throw.
     */
    public final static String calculatePosibleBonus(String rate, String sStake, Double bonus){
        BigDecimal stake = new BigDecimal(sStake);
        BigDecimal multipliedStakeOfRate = stake.multiply( new BigDecimal(rate) ).setScale(2, RoundingMode.FLOOR);

        BigDecimal clearBetAmount = multipliedStakeOfRate.multiply( BigDecimal.valueOf(bonus).divide(HUNDRED_PERCENT)).setScale(2, RoundingMode.FLOOR);

        return String.format(Locale.US, "%.2f", clearBetAmount);
    }

    /**
     * A bonus of "0" or "0.00" counts as disabled, and an unparsable bonus throws
     * NumberFormatException.
     */
    public static boolean isBonusEnable(boolean isBonusEnable, String bonus){
        if(isBonusEnable
                && bonus != null
                && Double.valueOf(bonus) != 0
        ){
            return true;
        }
        return false;
    }

    /**
     * The ticket's type string must exactly match a TicketType constant name, or valueOf throws
     * IllegalArgumentException.
     */
    public static TicketType type(CentralTicket centralTicket) {
        return TicketType.valueOf(centralTicket.getType());
    }

    /**
     * Fixed two decimals with no grouping, and HALF_EVEN rounding by default. Its symbols come
     * from the default locale, so 12.5 may print as "12.50" or "12,50", unlike the Locale.US
     * output of the calc methods.
     */
    private final static DecimalFormat decimalFormat = new DecimalFormat( "#0.00" );
    static {
        DecimalFormatSymbols slovakSymbols = new DecimalFormatSymbols(Locale.getDefault());
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');
        decimalFormat.setMaximumFractionDigits(PRECISION_2);
        decimalFormat.setMinimumFractionDigits(PRECISION_2);
        decimalFormat.setGroupingUsed(false);
    }

    public static String formatCurrency(BigDecimal value) {
        if (value == null) {
            // Null is treated as zero and prints as "0.00".
            value = BigDecimal.ZERO;
        }
        return decimalFormat.format(value);
    }

    /**
     * Same settings as decimalFormat; formatNumber and formatRate both use this one instance.
     */
    private final static DecimalFormat rateFormat = new DecimalFormat( "#0.00" );
    static {
        rateFormat.setMaximumFractionDigits(PRECISION_2);
        rateFormat.setMinimumFractionDigits(PRECISION_2);
        rateFormat.setGroupingUsed(false);
    }

    public static String formatNumber(BigDecimal value) {
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        return rateFormat.format(value);
    }

    public static String formatRate(BigDecimal value) {
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        return rateFormat.format(value);
    }

    public static boolean existFreebets(CentralTicket centralTicket) {
        if (centralTicket != null
                && centralTicket.getFreebets() != null
                && !centralTicket.getFreebets().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * The loop returns on its first pass, so the result is only the first freebet's applicable
     * flag.
     */
    public static boolean existFreebetsApplicable(CentralTicket centralTicket) {
        if (existFreebets(centralTicket)) {
            for (CentralTicketFreebet ticketFreebet : centralTicket.getFreebets()) {
                return ticketFreebet.isApplicable();
            }
        }
        return false;
    }

    /**
     * Same rule as the ticket overload: a null or empty list gives false, and otherwise only the
     * first freebet's flag counts.
     */
    public static boolean existFreebetsApplicable(List<CentralTicketFreebet> ticketFreebets) {
        if (ticketFreebets != null
                && !ticketFreebets.isEmpty()) {
            for (CentralTicketFreebet ticketFreebet : ticketFreebets) {
                return ticketFreebet.isApplicable();
            }
        }

        return false;
    }

    /**
     * True when any freebet is both active and applicable; getFreebetActive returns the first such
     * freebet.
     */
    public static boolean existFreebetActive(CentralTicket centralTicket) {
        if (existFreebets(centralTicket)) {
            Timber.d("freebets centralTicket: " + centralTicket.toString());
            for (CentralTicketFreebet freebet : centralTicket.getFreebets()) {
                if (freebet.isActive() && freebet.isApplicable()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static CentralTicketFreebet getFreebetActive(CentralTicket centralTicket) {
        if (existFreebets(centralTicket)) {
            for (CentralTicketFreebet freebet : centralTicket.getFreebets()) {
                if (freebet.isActive() && freebet.isApplicable()) {
                    return freebet;
                }
            }
        }
        return null;
    }
}
