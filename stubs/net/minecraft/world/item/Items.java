// Stand-in for the game's items: air only.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item("block.minecraft.air", 0);
}
