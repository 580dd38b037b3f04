/*
 * Declares one check: whether the module named by a string code is enabled.
 */
package pellenia.base.api.dto.settings;

public interface ModuleConfiguration {

    boolean isEnabled(String code);

}
