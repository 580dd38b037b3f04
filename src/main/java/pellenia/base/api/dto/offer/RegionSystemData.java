/*
 * A map from string keys to RegionSystem values that also records, through its accessors, the
 * DataDescriptor it was loaded under.
 */
package pellenia.base.api.dto.offer;

import pellenia.base.api.ApiData;
import pellenia.base.api.dto.enums.DataDescriptor;

import java.util.HashMap;

public class RegionSystemData extends HashMap<String, RegionSystem>
    implements ApiData {
  DataDescriptor descriptor;

  public DataDescriptor getDescriptor() {
    return descriptor;
  }

  public void setDescriptor(DataDescriptor descriptor) {
    this.descriptor = descriptor;
  }
}
