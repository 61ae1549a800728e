package app;

import app.bluray.menu.AppContext;

/**
 * The menu's context: its host and its buttons, handed to MainMenu and to title events.
 */
public final class TaskSlot {
    public EventHost host;
    public AppContext appContext;

    public TaskSlot(EventHost host, AppContext appContext) {
        this.host = host;
        this.appContext = appContext;
    }
}
