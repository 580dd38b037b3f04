/*
 * Collects named form values; getData exposes them as a map from name to value.
 */
package lbr.doxxbet.fragments.registration.validation;

import java.util.Map;

public interface ValidatorData {
    void add(String name, Object object);
    Map<String,Object> getData();
}
