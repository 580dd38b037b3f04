/*
 * Declares the one method through which the component fills RegistrationActivity's fields;
 * Hilt_RegistrationActivity.inject casts its component to this type.
 */
package pellenia.base.registration;

public  interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
