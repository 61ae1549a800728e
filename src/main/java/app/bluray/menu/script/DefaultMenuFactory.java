package app.bluray.menu.script;

/**
 * The menu factory MainMenu.createFactory returns.
 */
public final class DefaultMenuFactory implements MenuFactory {
}
