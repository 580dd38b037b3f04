/*
 * Status values in both cases; isOk is true for either ok spelling.
 */
package pellenia.base.api.dto.enums;

public enum Status {

    ok, OK, nok, NOK;

    public boolean isOk() {
        return ok.name().equals(name()) || OK.name().equals(name());
    }

}
