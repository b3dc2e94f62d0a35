// Stand-in for the game's player; what reaches it is logged and printed.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LocalPlayer {
    public final List<String> log = new ArrayList<>();
    private final Inventory inventory = new Inventory();
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public ItemStack m_21205_() { return inventory.items.get(inventory.selected); }

    /**
     * Logs the drop here; the game's player sends it to the server instead.
     */
    public boolean m_108700_(boolean fullStack) {
        ItemStack held = m_21205_();
        if (held.m_41619_()) return false;
        int count = fullStack ? held.count : 1;
        held.count -= count;
        receive("drop: " + count + " " + held.item.m_5524_());
        return true;
    }

    public void m_5496_(SoundEvents.SoundEvent sound, float volume, float pitch) { receive("sound: " + sound.id()); }
    public void m_5661_(Component message, boolean actionBar) { receive("chat: " + message); }
    public List<MobEffectInstance> m_21220_() { return effects; }
    public Inventory m_150109_() { return inventory; }

    private void receive(String line) {
        log.add(line);
        System.out.println(line);
    }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, new ItemStack(Items.f_41852_, 0)));
        public int selected;

        /**
         * Counts only the 36 main slots; the game's count also covers armour and offhand.
         */
        public int m_18947_(Item item) {
            return items.stream().filter(stack -> stack.item == item).mapToInt(stack -> stack.count).sum();
        }
    }
}
