// Stand-in for the game's text, not rendered.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String key, Object... args) {
    public static Component m_237115_(String key) { return new Component(key); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    /**
     * Prints the raw key and args, untranslated.
     */
    public String toString() { return args.length == 0 ? key : key + Arrays.toString(args); }
}
