/*
 * An ordered list of LeagueCup entries that is itself the API data, with a DataDescriptor that
 * callers set and read through the accessors.
 */
package pellenia.base.api.dto.offer;

import pellenia.base.api.ApiData;
import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.offer.tree.LeagueCup;

import java.util.ArrayList;

public class TopOfferData extends ArrayList<LeagueCup>
    implements ApiData {
  DataDescriptor descriptor;

  public DataDescriptor getDescriptor() {
    return descriptor;
  }

  public void setDescriptor(DataDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
