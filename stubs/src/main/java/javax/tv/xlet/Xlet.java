/*
 * Stand-in for the player's javax.tv.xlet.Xlet: the program a Blu-ray player loads and starts.
 */
package javax.tv.xlet;

/**
 * Unlike the JavaTV Xlet, this stub has no pauseXlet.
 */
public interface Xlet {
    void initXlet(XletContext context) throws XletStateChangeException;

    void startXlet() throws XletStateChangeException;

    void destroyXlet(boolean unconditional) throws XletStateChangeException;
}
