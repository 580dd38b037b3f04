/*
 * Shows a card number as a Code 128 barcode image and as dash-grouped text. The number arrives
 * through the fragment arguments set by create(String). onCreateView sets the text at once, then
 * waits for the image view's first pre-draw pass to learn its measured size. It hands the number
 * and size to a background AsyncTask, which draws the bitmap with ZXing off the main thread and
 * sets it on the image view in onPostExecute.
 */
package pellenia.base.fragments.scan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import pellenia.base.databinding.FragmentBarCodeShowBinding;

import java.util.Hashtable;

import timber.log.Timber;

public class BarCodeShowFragment extends Fragment {

    /**
     * Argument key under which create(String) stores the card number and onCreateView reads it
     * back.
     */
    private static final String GUID = "GUID";
    /**
     * Four groups joined by dashes; showGuidCode fills it with four 4-character slices.
     */
    private static final String GUID_FORMAT = "%s-%s-%s-%s";
    private static final String TAG = "BarCodeShowFragment";

    private FragmentBarCodeShowBinding binding;

    private String guid;

    public static BarCodeShowFragment create(String cardNumber) {
        BarCodeShowFragment instance = new BarCodeShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GUID, cardNumber);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentBarCodeShowBinding.inflate(inflater, container, false);
        // Requires arguments set by create(String); an instance from create() has none, and this
        // line would throw NullPointerException.
        guid = getArguments().getString(GUID);
        Timber.d("GUID: " + guid);
        showGuidCode(guid);

        //Wait some time for layout scale and rendering
        binding.barCodeImage.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    public boolean onPreDraw() {
                        // Remove after the first run so it doesn't fire forever
                        binding.barCodeImage.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Sizes are read here because the view has been measured by the first
                        // pre-draw; before that they would read 0.
                        int barCodeHeight = binding.barCodeImage.getMeasuredHeight();
                        int barCodeWidth = binding.barCodeImage.getMeasuredWidth();
                        // Height is passed before width to match RenderGuidDTO's constructor;
                        // createBarCode swaps them into ZXing's width-then-height order.
                        new RenderBarCodeTask().execute(new RenderGuidDTO(guid, barCodeHeight, barCodeWidth));
                        // Returning true lets this frame draw now; the bitmap shows up later when
                        // the task finishes.
                        return true;
                    }
                }
        );

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void showGuidCode(String cardNumber) {
        // Needs at least 16 characters, else substring throws StringIndexOutOfBoundsException;
        // characters after the 16th are not shown. Example: "1234567890123456" appears as
        // 1234-5678-9012-3456.
        binding.barCodeText.setText(String.format(GUID_FORMAT,
                cardNumber.substring(0, 4),
                cardNumber.substring(4, 8),
                cardNumber.substring(8, 12),
                cardNumber.substring(12, 16)));
    }

    /**
     * Returns a fresh fragment with no card-number argument, unlike the static create(String).
     */
    public BarCodeShowFragment create() {
        return new BarCodeShowFragment();
    }

    /**
     * Encodes content into a black-and-white bitmap sized by the writer's output matrix. Returns
     * null when ZXing cannot encode the content, and throws RuntimeException for any format other
     * than QR_CODE or CODE_128.
     */
    public static Bitmap createBarCode(String codeContent, BarcodeFormat codeFormat, int codeHeight, int codeWidth) {
        try {
            Hashtable<EncodeHintType, Object> hintMap = new Hashtable<EncodeHintType, Object>();
            // Low error correction is a QR setting; the same hint map is also handed to the Code
            // 128 writer.
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
            Writer codeWriter;
            if (codeFormat == BarcodeFormat.QR_CODE) {
                codeWriter = new QRCodeWriter();
            } else if (codeFormat == BarcodeFormat.CODE_128) {
                codeWriter = new Code128Writer();
            } else {
                throw new RuntimeException("Format Not supported.");
            }
            // The returned matrix's own width and height, not the requested ones, size the bitmap
            // below.
            BitMatrix byteMatrix = codeWriter.encode(codeContent, codeFormat, codeWidth, codeHeight,
                    hintMap);
            int CrunchifyWidth = byteMatrix.getWidth();
            int CrunchifyHeight = byteMatrix.getHeight();
            Bitmap image = Bitmap.createBitmap(CrunchifyWidth, CrunchifyHeight, Bitmap.Config.ARGB_8888);
            Canvas graphics = new Canvas(image);
            // Only row 0 of the matrix is sampled, and each column is drawn as one full-height
            // line, which fits a one-dimensional code whose rows are all the same.
            for (int i = 0; i < CrunchifyWidth; i++) {
                Paint paint = new Paint();
                paint.setColor(byteMatrix.get(i, 0) == true ? Color.BLACK : Color.WHITE);
                paint.setStrokeWidth(1f);
                graphics.drawLine(i,    0, i, CrunchifyHeight - 1, paint);
            }
            return image;
        } catch (WriterException e) {
            Timber.e("Error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Immutable carrier for the content and target size passed to the render task.
     */
    private final class RenderGuidDTO {
        private final String guid;
        private final int height;
        private final int width;

        public RenderGuidDTO(String guid, int height, int width) {
            this.guid = guid;
            this.height = height;
            this.width = width;
        }
    }

    /**
     * doInBackground runs on a worker thread and onPostExecute on the main thread, so only
     * onPostExecute touches the view binding.
     */
    private class RenderBarCodeTask extends AsyncTask<RenderGuidDTO, Void, Bitmap> {
        protected Bitmap doInBackground(RenderGuidDTO... barCode) {
            // Only the first argument is used; onCreateView always calls execute with one DTO.
            RenderGuidDTO barCodeDTO = barCode[0];
            return createBarCode(barCodeDTO.guid, BarcodeFormat.CODE_128, barCodeDTO.height, barCodeDTO.width);
        }

        protected void onPostExecute(Bitmap result) {
            binding.barCodeImage.setImageBitmap(result);
        }
    }
}
