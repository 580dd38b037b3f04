/*
 * Live betting states keyed by the strings "1" and "-1". getTipType and getValue both return that
 * string, and equal needs an exact match.
 */
package pellenia.base.helpers.enums;

public enum LiveBettingView {

    VISIBLE("1"),
    LOCKED("-1");

    private String value;
    LiveBettingView(String value){
        this.value = value;
    }

    public boolean equal(String liveBetting){ return this.value.toString().equals(liveBetting);}
    public String getTipType(){
        return this.value;
    }
    public String getValue(){return this.value;}

}
