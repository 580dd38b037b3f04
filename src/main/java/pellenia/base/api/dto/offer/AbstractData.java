/*
 * Base for data classes, holding a descriptor and a sub-descriptor pair; both start null until set
 * through the setters or by a subclass.
 */
package pellenia.base.api.dto.offer;

import pellenia.base.api.dto.enums.DataDescriptor;
import pellenia.base.api.dto.enums.DataSubDescriptor;

public class AbstractData {
    protected DataDescriptor descriptor;
    protected DataSubDescriptor subDescriptor;

    public DataDescriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(DataDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public DataSubDescriptor getSubDescriptor() {
        return subDescriptor;
    }

    public void setSubDescriptor(DataSubDescriptor subDescriptor) {
        this.subDescriptor = subDescriptor;
    }
}
