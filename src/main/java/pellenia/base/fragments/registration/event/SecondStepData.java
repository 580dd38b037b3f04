/*
 * Event class with no fields or methods; only its type can be used.
 */
package pellenia.base.fragments.registration.event;

public class SecondStepData {
}
