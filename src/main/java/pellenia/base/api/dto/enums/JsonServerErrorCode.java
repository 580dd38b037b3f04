/*
 * Three server error kinds: internal error, not found, incorrect parameters.
 */
package pellenia.base.api.dto.enums;

public enum JsonServerErrorCode {

    INTERNAL_SERVER_ERROR,
    NOT_FOUND,
    INCORRECT_PARAMETERS

}
