/*
 * TaskHandler that runs each task through a fresh AsyncUiTask, since an AsyncTask instance can be
 * executed only once.
 */
package pellenia.base.oldticket.handler.impl;

import pellenia.base.oldticket.handler.TaskHandler;
import pellenia.base.oldticket.handler.UiTask;

public class AsyncTaskHandler implements TaskHandler {

    public static TaskHandler INSTANCE = new AsyncTaskHandler();

    @Override
    public <I, O> void process(UiTask<I, O> uiTask, I param) {
        new AsyncUiTask<>(uiTask).execute(param);
    }
}
