/*
 * Describes one identity-document image to upload: which document type it is, which side it shows
 * and whether it belongs to the first or second document. The full constructor copies restId and
 * name from the PlayerAccount constant and takes side and order from the caller. The shorter
 * constructors leave these for the setters, and each non-empty constructor takes the client login
 * name from ShareUtils.
 */
package pellenia.base.fragments.identity.dto;

import pellenia.base.fragments.identity.enums.IdentityDocuments;
import pellenia.base.utils.ShareUtils;

import java.io.File;

/**
 * PlayerAccount
 **/
public class PlayerAccountUploadFileItem extends UploadFileItem {

    public PlayerAccountUploadFileItem(String fileName, String filePath, File file, boolean flagImage) {
        super(ShareUtils.getInstance().getClientLoginName(), fileName, filePath, file, flagImage);
    }

    public PlayerAccountUploadFileItem() {
        super();
    }

    /**
     * type must be non-null because its restId and name are read. For example, CESTOVNY_PAS with
     * side DocSide.FRONT and docOrder DocOrder.FIRST gives restId "passport", name "CESTOVNY_PAS",
     * side 1 and docOrder 1.
     */
    public PlayerAccountUploadFileItem(File file, boolean flagImage, IdentityDocuments.PlayerAccount type, int side, int docOrder) {
        super(ShareUtils.getInstance().getClientLoginName(), file.getName(), file.getPath(), file, flagImage);
        this.type = type;
        this.restId = type.getRestId();
        this.name = type.name();
        this.side = side;
        this.docOrder = docOrder;
    }

    public int docOrder;
    public String restId;                                           //for request
    public String name;
    public int side;                                                //0 - None, 1 - Front , 2 - Back

    public IdentityDocuments.PlayerAccount type;

    public int getDocOrder() {
        return docOrder;
    }

    public void setDocOrder(int docOrder) {
        this.docOrder = docOrder;
    }

    public String getRestId() {
        return restId;
    }

    public void setRestId(String restId) {
        this.restId = restId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public IdentityDocuments.PlayerAccount getType() {
        return type;
    }

    /**
     * Only type changes here; restId and name keep the values derived from whatever type was set
     * before.
     */
    public void setType(IdentityDocuments.PlayerAccount type) {
        this.type = type;
    }

}
