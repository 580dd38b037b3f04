/*
 * Runs a UiTask with a given input; AsyncTaskHandler does so through an AsyncTask.
 */
package pellenia.base.oldticket.handler;

public interface TaskHandler {

    <I, O> void process(UiTask<I, O> uiTask, I param);
}
