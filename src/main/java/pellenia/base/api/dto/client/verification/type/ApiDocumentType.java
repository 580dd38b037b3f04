/*
 * Describes one kind of identity document by a file type, a display name and a list of scan types,
 * all filled through setters after empty creation.
 */
package pellenia.base.api.dto.client.verification.type;

import pellenia.base.api.json.JsonData;

import java.util.List;

public class ApiDocumentType implements JsonData {

    private String fileType;

    private String name;

    private List<String> scanType;

    public String getFileType() {
        return fileType;
    }

    public String getName() {
        return name;
    }

    public List<String> getScanType() {
        return scanType;
    }

    public void setFileType(final String fileType) {
        this.fileType = fileType;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, so later edits to it show here.
     */
    public void setScanType(final List<String> scanType) {
        this.scanType = scanType;
    }
}
