/*
 * Holds one file chosen for identity verification, together with the client it belongs to and
 * whether it was sent. The fields are public and can also be reached through getters and setters,
 * which read and write the same values.
 */
package pellenia.base.fragments.identity.dto;

import java.io.File;

/**
 * One picked file of the identity verification, kept per client login until it is uploaded.
 * status turns true once the server accepted the file.
 **/
public class UploadFileItem {

    public String clientLoginName;                                  //client the file belongs to
    public String fileName;
    public String filePath;
    /**
     * file and filePath are set separately, and nothing here keeps them pointing at the same file.
     */
    public File file;
    public boolean flagImage;                                       //true - image, false - other document
    public boolean status;                                          //true - uploaded

    /**
     * Leaves every text and file field null and both flags false.
     */
    public UploadFileItem() {
    }

    /**
     * status is not a parameter, so a new item always starts as not uploaded.
     */
    public UploadFileItem(String clientLoginName, String fileName, String filePath, File file, boolean flagImage) {
        this.clientLoginName = clientLoginName;
        this.fileName = fileName;
        this.filePath = filePath;
        this.file = file;
        this.flagImage = flagImage;
    }

    public String getClientLoginName() {
        return clientLoginName;
    }

    public void setClientLoginName(String clientLoginName) {
        this.clientLoginName = clientLoginName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isFlagImage() {
        return flagImage;
    }

    public void setFlagImage(boolean flagImage) {
        this.flagImage = flagImage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // The text leaves out the client name, the File object and the image flag.
        return getClass().getSimpleName() + "{fileName=" + fileName + ", filePath=" + filePath + ", status=" + status + "}";
    }
}
