/*
 * Groups a form's field validators, checks them together, gathers their values into one map and
 * routes server validation messages back to the fields. Validators are keyed by field name, and
 * one validator may sit under several names. collectData has each validator write into this object
 * through add.
 */
package lbr.doxxbet.fragments.registration.validation;

import android.content.Context;
import android.widget.Toast;

import pellenia.base.api.dto.errors.ApiValidationFieldMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class GroupValidator implements ValidatorData {
    private Map<String, Validator> validators = new HashMap<String, Validator>();
    private Map<String,Object> collectedData = new HashMap<String,Object>();

    public GroupValidator addFieldValidator(Validator validator, String...fields) {
        for(String f: fields) {
            validators.put(f, validator);
        }

        return this;
    }

    public void showServerErrors(Context context, Set<ApiValidationFieldMessage> messages, StringBuilder otherErrors) {
        if(messages!= null) {
            for (ApiValidationFieldMessage m : messages) {
                // Messages for unknown fields are appended to otherErrors, one line each. A
                // message for "global" also shows its first text as a toast, but only when a
                // validator is registered under that name.
                if(validators.containsKey(m.getField())) {
                    validators.get(m.getField()).setServerError(m.getMessages());
                    if(m.getField().equals("global")) {
                        Toast.makeText(context, m.getMessages().iterator().next(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    for(String error:m.getMessages()) {
                        otherErrors.append(error);
                        otherErrors.append("\n");
                    }
                }
            }
        }
    }

    public boolean isValid() {
        for(Validator v: validators.values()) {
            if(!v.isValid()) return false;
        }
        return true;
    }

    public void collectData() {
        // A validator registered under several names runs once per name; repeated puts under the
        // same key just overwrite the earlier value.
        for (Validator v:validators.values()) {
            v.collectData(this);
        }
    }

    @Override
    public void add(String name, Object object) {
        collectedData.put(name, object);
    }

    @Override
    public Map<String, Object> getData() {
        // Returns the map itself, not a copy.
        return collectedData;
    }
}
