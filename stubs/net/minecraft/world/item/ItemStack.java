// Stand-in for the game's item stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    public final Item item;
    public int count;
    public int damage;
    public boolean enchanted;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    /**
     * Ignores the Unbreakable tag, which the game also checks.
     */
    public boolean m_41763_() { return !m_41619_() && item.maxDamage() > 0; }
    public boolean m_41793_() { return enchanted; }
    public int m_41776_() { return item.maxDamage(); }
    public int m_41773_() { return damage; }
    public Component m_41786_() { return Component.m_237115_(item.m_5524_()); }
}
