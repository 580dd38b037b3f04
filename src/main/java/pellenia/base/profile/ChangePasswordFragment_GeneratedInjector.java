/*
 * Lets the Hilt component inject the fields of a ChangePasswordFragment instance.
 */
package pellenia.base.profile;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
