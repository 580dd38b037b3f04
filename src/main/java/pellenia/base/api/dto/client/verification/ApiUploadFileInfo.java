/*
 * Holds a client's document-verification upload state as a plain data object. A JSON mapper can
 * create it with the no-argument constructor and fill its public fields, or code can build it in
 * one step with the all-fields constructor. It carries verification flags and a verified-document
 * count, upload limits such as maximum file size and allowed content types, the per-kind document
 * descriptions in ApiUploadDocumentType, and two string lists for the first and second document.
 * Getters return the stored references unchanged, so callers share the lists with this object.
 */
package pellenia.base.api.dto.client.verification;

import pellenia.base.api.dto.client.verification.type.ApiUploadDocumentType;
import pellenia.base.api.json.JsonData;

import java.util.List;

public class ApiUploadFileInfo implements JsonData {

    public boolean verified;

    public boolean secondaryVerified;

    /**
     * Left at 0 when created empty and never set.
     */
    public int verifiedDocumentCount;

    public boolean updateInfoRequired;

    public int maxFileSize;

    public List<String> allowedContentType;

    public ApiUploadDocumentType documentType;

    public List<String> firstDocument;

    public List<String> secondDocument;

    /**
     * Lets frameworks create the object empty and then assign its public fields one by one.
     */
    public ApiUploadFileInfo() {
    }

    public ApiUploadFileInfo(
            final boolean verified,
            final boolean secondaryVerified,
            final int verifiedDocumentCount, final boolean updateInfoRequired,
            final int maxFileSize,
            final List<String> allowedContentType,
            final ApiUploadDocumentType documentType,
            final List<String> firstDocument,
            final List<String> secondDocument
    ) {
        this.verified = verified;
        this.secondaryVerified = secondaryVerified;
        this.verifiedDocumentCount = verifiedDocumentCount;
        this.updateInfoRequired = updateInfoRequired;
        this.maxFileSize = maxFileSize;
        // The list is kept by reference, not copied, so later changes by the caller show here.
        this.allowedContentType = allowedContentType;
        this.documentType = documentType;
        this.firstDocument = firstDocument;
        this.secondDocument = secondDocument;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isSecondaryVerified() {
        return secondaryVerified;
    }

    public int getVerifiedDocumentCount() {
        return verifiedDocumentCount;
    }

    public boolean isUpdateInfoRequired() {
        return updateInfoRequired;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public List<String> getAllowedContentType() {
        return allowedContentType;
    }

    public ApiUploadDocumentType getDocumentType() {
        return documentType;
    }

    public List<String> getFirstDocument() {
        return firstDocument;
    }

    public List<String> getSecondDocument() {
        return secondDocument;
    }
}
