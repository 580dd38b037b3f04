/*
 * String keys ID, LANG and IMEI, each equal to its constant's name.
 */
package pellenia.base.constants;

public interface UrlParameters {
	String ID = "ID";
	String LANG = "LANG";
	String IMEI = "IMEI";
}
