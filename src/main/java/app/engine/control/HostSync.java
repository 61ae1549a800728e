/*
 * sync points all four of Core's host fields at this one host, so callers reading any of those
 * names reach the same EventHost.
 */
package app.engine.control;

import app.EventHost;
import app.engine.Core;

/**
 * Binds an EventHost to Core.
 */
public final class HostSync {
    private EventHost host;

    public HostSync(EventHost host) {
        this.host = host;
    }

    public final void sync() {
        Core core = Core.getInstance();
        core.host = core.mainHost = core.scene = core.eventHost = this.host;
    }
}
