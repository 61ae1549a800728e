/*
 * Prints a message to standard output only while MainMenu.debugEnabled is true. The message is
 * prefixed with the source's class name and ": " unless the source is null.
 */
package app.log;

import app.action.MainMenu;

/**
 * Prints debug lines while MainMenu.debugEnabled is set.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(Object source, String message) {
        if (!MainMenu.debugEnabled) {
            return;
        }
        if (source == null) {
            System.out.println(message);
        } else {
            System.out.println(new StringBuffer().append(source.getClass().getName()).append(": ").append(message).toString());
        }
    }
}
