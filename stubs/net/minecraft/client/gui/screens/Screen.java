// Stand-in for the game's screen base.
package net.minecraft.client.gui.screens;

public class Screen {
    // Host side.
    public static boolean controlDown;

    public static boolean m_96637_() { return controlDown; }
}
