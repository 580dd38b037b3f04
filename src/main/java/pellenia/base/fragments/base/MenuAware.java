/*
 * Reports, for a given fragment enum value, whether its menu is enabled.
 */
package pellenia.base.fragments.base;

public interface MenuAware {

    boolean enableMenu(Enum<?> fragmentEnum);
}
