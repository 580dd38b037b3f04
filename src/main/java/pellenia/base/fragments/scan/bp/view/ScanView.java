/*
 * Declares a scan view that shows, reads and reports on bar codes.
 */
package pellenia.base.fragments.scan.bp.view;

public interface ScanView {
    boolean showBarCode(String barcode);

    String getBarCode();

    void setError(String error);

    void setSuccess(String success);
}
