/*
 * Stand-in for the player's org.havi.ui.HSceneFactory: hands out the one full-screen HScene,
 * 1920x1080.
 */
package org.havi.ui;

public class HSceneFactory {
    private static final HSceneFactory instance = new HSceneFactory();
    private HScene scene = null;

    public static HSceneFactory getInstance() {
        return instance;
    }

    public synchronized HScene getDefaultHScene() {
        if (scene == null) {
            scene = new HScene();
            scene.setBounds(0, 0, 1920, 1080);
        }
        return scene;
    }
}
