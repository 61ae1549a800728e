package app.bluray.menu.script;

/**
 * What MainMenu.createFactory hands out.
 */
public interface MenuFactory {
}
