package pellenia.base.app.events.perms;

/**
 * Fired when permission to access email should be asked from user
 *
 */
public class AskPrimaryEmailEvent {

}
