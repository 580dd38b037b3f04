/*
 * Spring message converter that reads and writes any Resource as raw bytes and picks a
 * Content-Type for outgoing resources from their file names. Reading copies the whole response
 * body into memory and wraps it in a ByteArrayResource. Writing streams the resource's content
 * into the request body, with Content-Length taken from the resource itself.
 */
package pellenia.base.oldticket.rest.converter;

import java.io.IOException;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.HttpMessageNotWritableException;
import org.springframework.util.FileCopyUtils;

public class FileResourceConverter extends AbstractHttpMessageConverter<Resource> {
    private static final String CLASS_TAG = "FileResourceConverter";

    private static final String IMAGE_TYPE = "image";
    private static final String APPLICATION_TYPE = "application";

    public static final String JPG_VALUE = "jpg";
    public static final String BMP_VALUE = "bmp";
    public static final String PDF_VALUE = "pdf";
    public static final String TIFF_VALUE = "tiff";

    /**
     * Media types for the jpg, bmp, tiff and pdf branches below, built from the type and subtype
     * strings above.
     */
    public final static MediaType IMAGE_JPG = new MediaType(IMAGE_TYPE, JPG_VALUE);
    public final static MediaType IMAGE_BMP = new MediaType(IMAGE_TYPE, BMP_VALUE);
    public final static MediaType IMAGE_TIFF = new MediaType(IMAGE_TYPE, TIFF_VALUE);
    public final static MediaType APPLICATION_PDF = new MediaType(APPLICATION_TYPE, PDF_VALUE);


    /**
     * Tests the file name for substrings in a fixed, case-sensitive order, and the first match
     * wins. For example, "a.jpeg" does not contain "jpg", so it reaches the jpeg branch and gives
     * image/jpeg; "scan.pdf.png" matches "png" before the pdf test; and "PHOTO.JPG" matches
     * nothing, so it falls back to image/jpeg.
     */
    @Override
    public MediaType getDefaultContentType(Resource resource) {
        if (resource.getFilename().contains(JPG_VALUE)) {
            return IMAGE_JPG;
        } else if (resource.getFilename().contains("jpeg")) {
            return MediaType.IMAGE_JPEG;
        } else if (resource.getFilename().contains("png")) {
            return MediaType.IMAGE_PNG;
        } else if (resource.getFilename().contains(PDF_VALUE)) {
            return APPLICATION_PDF;
        } else if (resource.getFilename().contains(BMP_VALUE)) {
            return IMAGE_BMP;
        } else if (resource.getFilename().contains("gif")) {
            return MediaType.IMAGE_GIF;
        } else if (resource.getFilename().contains(TIFF_VALUE)) {
            return IMAGE_TIFF;
        } else {
            return MediaType.IMAGE_JPEG;
        }
    }

    /**
     * MediaType.ALL lets the converter accept any content type, while supports() narrows it to
     * Resource classes.
     */
    public FileResourceConverter() {
        super(MediaType.ALL);
    }

    @Override
    protected boolean supports(Class<?> clazz) {
        return Resource.class.isAssignableFrom(clazz);
    }

    @Override
    protected Resource readInternal(Class<? extends Resource> clazz, HttpInputMessage inputMessage) throws IOException, HttpMessageNotReadableException {
        byte[] in = FileCopyUtils.copyToByteArray(inputMessage.getBody());
        return new ByteArrayResource(in);
    }

    /**
     * Used for the Content-Length header; the value comes straight from resource.contentLength(),
     * which may throw IOException.
     */
    @Override
    protected Long getContentLength(Resource resource, MediaType contentType) throws IOException {
        return resource.contentLength();
    }

    @Override
    protected void writeInternal(Resource resource, HttpOutputMessage outputMessage) throws IOException, HttpMessageNotWritableException {
        FileCopyUtils.copy(resource.getInputStream(), outputMessage.getBody());
        outputMessage.getBody().flush();
    }
}
