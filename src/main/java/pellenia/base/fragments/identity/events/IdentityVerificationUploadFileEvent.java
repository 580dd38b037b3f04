/*
 * Base for upload-file events, holding document order, side, type name, file type id and the file.
 * No setters exist, so these values stay fixed after construction and are read through the
 * getters. The three-argument constructor leaves docOrder at 0, which matches neither DocOrder
 * value, and leaves fileTypeId null.
 */
package pellenia.base.fragments.identity.events;

import java.io.File;

public class IdentityVerificationUploadFileEvent {
    public IdentityVerificationUploadFileEvent(int docOrder, int docSide, String typeName, String fileTypeId, File file) {

        this.docOrder = docOrder;
        this.docSide = docSide;
        this.typeName = typeName;
        this.fileTypeId = fileTypeId;
        this.file = file;
    }

    public IdentityVerificationUploadFileEvent(int docSide, String typeName, File file) {

        this.docSide = docSide;
        this.typeName = typeName;
        this.file = file;
    }

    private int docOrder;
    private int docSide;
    private String typeName;
    private String fileTypeId;
    private File file;

    public int getDocOrder() {
        return docOrder;
    }

    public int getDocSide() {
        return docSide;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getFileTypeId() {
        return fileTypeId;
    }

    public File getFile() {
        return file;
    }
}
