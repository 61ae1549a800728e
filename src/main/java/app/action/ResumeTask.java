/*
 * Constructing the task queues it on the host; when run, it sends the player ChapterControl
 * command 5, which goes to the next chapter.
 */
package app.action;

import app.EventHost;
import app.engine.Action;
import app.engine.Core;
import app.engine.control.ChapterControl;

/**
 * Goes to the next chapter (command 5).
 */
public final class ResumeTask implements Action{ private EventHost host; public ResumeTask(EventHost host){host.register(this);}public final void run(){
Core.getInstance();ChapterControl.select(5,false);
}
}
