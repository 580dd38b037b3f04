/*
 * Four lowercase filter constants; name() returns exactly these spellings.
 */
package pellenia.base.api.dto.history.ticket;

public enum DeviceFilter {
    all, closed, compensation, norisk
}
