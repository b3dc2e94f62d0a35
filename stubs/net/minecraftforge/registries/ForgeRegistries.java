// Stand-in for the loader's item registry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final Registry ITEMS = new Registry();

    public static class Registry {
        private final Map<ResourceLocation, Item> items = new HashMap<>();

        // Air for an id that names no item.
        public Item getValue(ResourceLocation id) { return items.getOrDefault(id, Items.f_41852_); }
        public void register(String id, Item item) { items.put(ResourceLocation.m_135820_(id), item); }
    }
}
