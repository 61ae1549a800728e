/*
 * Stand-in for the player's javax.tv.xlet.XletStateChangeException.
 */
package javax.tv.xlet;

/**
 * Only the default constructor here; the JavaTV class also takes a message.
 */
public class XletStateChangeException extends Exception {
}
