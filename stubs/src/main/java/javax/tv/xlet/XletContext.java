/*
 * Stand-in for the player's javax.tv.xlet.XletContext, which the player hands to the Xlet it loads.
 */
package javax.tv.xlet;

/**
 * Empty here; the JavaTV XletContext declares notifyDestroyed, getXletProperty and more.
 */
public interface XletContext {
}
