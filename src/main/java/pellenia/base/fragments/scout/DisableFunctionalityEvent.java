package pellenia.base.fragments.scout;

/**
 * Bus event that disables the scout functionality.
 */

public class DisableFunctionalityEvent {
}
