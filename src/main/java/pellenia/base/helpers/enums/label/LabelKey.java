/*
 * Prefixes that build label keys from ids.
 */
package pellenia.base.helpers.enums.label;

public enum LabelKey {

    SPORT_EVENT("SE_"),
    SPORT("SP_"),
    REGION("RE_"),
    LEAGUE_CUP("LC_"),
    TIP("TP_"),
    COMPETITOR("CP_"),
    PLAYER("PL_");

    private String value;

    LabelKey(String value){this.value = value;}

    /**
     * Appends the id to the prefix, so TIP with "42" gives "TP_42".
     */
    public String getValue(String id){
        return this.value.concat(id);
    }
    public String getValue(){
        return this.value;
    }

    /**
     * Replaces the prefix on the shared constant, so every later getValue call for that constant
     * anywhere in the process uses the new value.
     */
    public void setValue(String value){

        this.value = value;
    }
}
