/*
 * Bet categories that are matched against incoming strings by constant name.
 */
package pellenia.base.helpers.enums;

public enum BetType {

    DUO,
    TRIO,
    VICTORIA,
    VICTORIA_COMPETITOR,
    VICTORIA_PLAYER;

    public boolean equal(String tipType){ return this.toString().equals(tipType);}

    /**
     * Generic lookup that upper-cases the input, so "trio" gives TRIO; a null input or an unknown
     * name returns null instead of throwing.
     */
    public static <T extends Enum<T>> T findEnumValue(Class<T> enumType, String findVal) {
        if(findVal == null){
            return null;
        }
        try{
            return Enum.valueOf(enumType, findVal.toUpperCase());
        }catch (IllegalArgumentException ex){
            return null;
        }

    }

}
