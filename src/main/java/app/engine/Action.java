package app.engine;

/**
 * An action that an EventHost runs on its event queue.
 */
public interface Action {
    /**
     * Called on the AWT event thread, and the host repaints after it.
     */
    void run();
}
