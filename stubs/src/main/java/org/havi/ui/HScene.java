/*
 * Stand-in for the player's org.havi.ui.HScene: the container the player shows over the video.
 */
package org.havi.ui;

import java.awt.Container;

public class HScene extends Container {
    HScene() {
    }
}
