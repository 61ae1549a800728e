/*
 * Constructing the task queues it on the host; when the queue runs it, ChapterControl sends the
 * player command 1, pause.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

/**
 * Pauses playback (command 1).
 */
public final class PauseTask implements Action{ private EventHost host; public PauseTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();ChapterControl.select(1,false);
}
}
