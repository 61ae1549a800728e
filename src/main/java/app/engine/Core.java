package app.engine;

import app.EventHost;

/**
 * The engine's handle on the bound EventHost, held under each of the names callers use.
 */
public final class Core {
    private static Core instance = null;

    /**
     * Key codes the player keeps for itself: the four colour keys.
     */
    public static int extraKeyOne = 403;
    public static int extraKeyTwo = 404;
    public static int extraKeyThree = 405;
    public static int extraKeyFour = 406;

    /**
     * All four are null until HostSync.sync, which sets them to the same host.
     */
    public EventHost host = null;
    public EventHost mainHost = null;
    public EventHost scene = null;
    public EventHost eventHost = null;

    private Core() {
    }

    /**
     * Created lazily and never replaced; get() returns this same instance.
     */
    public static Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }

    public static Core get() {
        return getInstance();
    }
}
