package pellenia.base.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * Draws codes (withdrawal codes, booking codes, PINs) as barcode images with ZXing.
 */
object BarcodeUtils {

    /**
     * Encodes contents in the given format into a black-on-white bitmap of about width x height
     * pixels (a 1D code keeps its own module width, centred with a margin). Throws
     * WriterException when the contents cannot be encoded in that format, e.g. an empty text.
     */
    @JvmStatic
    @Throws(WriterException::class)
    fun encodeAsBitmap(contents: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap {
        if (contents.isNullOrEmpty()) throw WriterException("Nothing to encode")
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = MultiFormatWriter().encode(contents, format, width, height, hints)
        val matrixWidth = matrix.width
        val matrixHeight = matrix.height
        val pixels = IntArray(matrixWidth * matrixHeight)
        for (y in 0 until matrixHeight) {
            val offset = y * matrixWidth
            for (x in 0 until matrixWidth) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
        return bitmap
    }
}
