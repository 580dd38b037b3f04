/*
 * Describes one document file for upload: its order, side, type name, file type id and local File.
 * It also carries upload info and credit cards, which Jackson maps from the JSON keys "info" and
 * "creditCards". Constructors differ in how many fields they fill; any field not given keeps its
 * default of 0 or null.
 */
package pellenia.base.api.dto.client;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.ApiData;
import pellenia.base.api.dto.client.verification.ApiUploadFileInfo;
import pellenia.base.api.dto.payment.base.ApiCreditCard;

import java.io.File;
import java.util.List;

public class ApiUploadFile implements ApiData {
  private int docOrder;
  private int docSide;
  private String typeName;
  private String fileTypeId;
  private File file;
  /**
   * Public and annotated, so Jackson reads and writes this under the key "info".
   */
  @JsonProperty("info")
  public ApiUploadFileInfo info;

  @JsonProperty("creditCards")
  public List<ApiCreditCard> creditCards;

  public ApiUploadFileInfo getInfo() {
    return info;
  }

  public List<ApiCreditCard> getCreditCards() {
    return creditCards;
  }


  /**
   * Empty constructor, which Jackson can use to create the object before filling the annotated
   * fields.
   */
  public ApiUploadFile() {

  }

  /**
   * Leaves docOrder at 0 and fileTypeId, info and creditCards at null.
   */
  public ApiUploadFile(int docSide, String typeName, File file) {
    this.docSide = docSide;
    this.typeName = typeName;
    this.file = file;
  }

  public ApiUploadFile(int docOrder, int docSide, String typeName, String fileTypeId, File file) {
    this.docOrder = docOrder;
    this.docSide = docSide;
    this.typeName = typeName;
    this.fileTypeId = fileTypeId;
    this.file = file;
  }

  public ApiUploadFile(int docOrder, int docSide, String typeName, String fileTypeId, File file, ApiUploadFileInfo info, List<ApiCreditCard> creditCards) {
    this.docOrder = docOrder;
    this.docSide = docSide;
    this.typeName = typeName;
    this.fileTypeId = fileTypeId;
    this.file = file;
    this.info = info;
    this.creditCards = creditCards;
  }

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
