package app;

import static org.junit.Assert.assertEquals;

import app.action.ActionRouter;

import java.awt.EventQueue;

import org.junit.Test;

/**
 * Actions given to the host run on its event queue, once, after the caller returns.
 */
public class HostTest extends MenuFixture {

    @Test
    public void anActionRunsOnceOnTheHostsQueueAfterTheCallerReturns() throws Exception {
        play(1100);
        final int[] chapterOnReturn = new int[1];
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                // dispatch only registers the action, so register 5 still shows chapter 1 when it
                // returns.
                ActionRouter.dispatch(host, 425, 1100);
                chapterOnReturn[0] = player.getRegister(5);
            }
        });
        assertEquals(1, chapterOnReturn[0]);
        // The action runs only when the queue drains; 2 rather than 3 shows it ran once.
        drain();
        assertEquals(2, player.getRegister(5));
    }
}
