package pellenia.base.app.events.init;

/**
 * Fired when all app reinitialization asynch subtasks are finished
 * and reinitialization can be responsibility for UI
 *
 */
public class ReinitAppFinishedEvent {

}
