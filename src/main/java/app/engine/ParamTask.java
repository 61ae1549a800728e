package app.engine;

/**
 * A task given a unit; it runs from its own constructor.
 */
public interface ParamTask {
    /**
     * Takes no argument; the unit goes to the constructor.
     */
    void run();
}
