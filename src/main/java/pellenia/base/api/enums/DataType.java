/*
 * Two data formats, each converted to and from text by its exact name.
 */
package pellenia.base.api.enums;

public enum DataType {
    JSONP,
    JSON
}
