/*
 * Routes a loaded Unit to a handler chosen by its numeric type, but only once the caller reports
 * it ready. dispatch either calls CheckAction.check on the host or builds a task or action from
 * the host and unit. dispatchDescriptor unwraps a PageItem and passes it to dispatch. getInstance
 * creates one shared dispatcher on its first call, and the other static hooks have empty bodies.
 */
package app.action;

import app.EventHost;
import app.reader.page.PageGroup;
import app.reader.page.PageItem;
import app.reader.page.Unit;

public final class ActionDispatcher {
    private static ActionDispatcher instance = null;

    public static ActionDispatcher getInstance() {
        if (instance == null)
            instance = new ActionDispatcher();
        return instance;
    }

    private ActionDispatcher() {
    }

    public static void reset() {
    }

    private static void cleanup() {
    }

    public static void notifyState(PageGroup page, boolean isReady) {
    }

    public static void flush() {
    }

    public static void dispatch(EventHost context, Unit asset, boolean isReady) {
        int t = asset.type;
        // Nothing happens when isReady is false. Types other than 0, 1, 4 and 12 are ignored as
        // well, so type 7 falls through every branch.
        if (isReady)
        {
            // Dispatch each resource type to correct builder
            if (t == 0)
            {
                CheckAction.check(context);
            }
            else if (t == 1)
            {
                new ReadyTask(context, asset);
            }
            else if (t == 4)
            {
                new StartupTask(context, asset);
            }
            else if (t == 12)
            {
                new ChannelOneAction(context, asset);
            }
        }
    }

    public final void dispatchDescriptor(EventHost context, PageItem descriptor, boolean isReady) {
        // The cast requires descriptor.item to hold a Unit; any other type throws
        // ClassCastException before dispatch runs.
        dispatch(context, (Unit) descriptor.item, isReady);
    }

    public static void release()
	{
	}
}
