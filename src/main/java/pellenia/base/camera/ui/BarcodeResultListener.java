/*
 * Callback that receives a detected barcode through its single result method.
 */
package pellenia.base.camera.ui;

import com.google.android.gms.vision.barcode.Barcode;

public interface BarcodeResultListener {

    void result(Barcode barcode);
}
