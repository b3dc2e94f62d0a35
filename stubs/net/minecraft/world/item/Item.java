// Stand-in for the game's item: its description id, and max damage 0 when not durable.
package net.minecraft.world.item;

public record Item(String m_5524_, int maxDamage) {}
