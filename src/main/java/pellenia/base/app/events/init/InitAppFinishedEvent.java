package pellenia.base.app.events.init;

/**
 * Fired when all app initialization asynch subtasks are finished
 * and initialization can be responsibility for UI can be dismised
 *
 */
public class InitAppFinishedEvent {

}
