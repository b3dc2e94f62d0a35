// Stand-in for the loader's mod mark.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
