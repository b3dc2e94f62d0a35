// Stand-in for the game's sounds.
package net.minecraft.sounds;

/**
 * Holds just two of the game's sounds.
 */
public class SoundEvents {
    public static final Holder f_12209_ = new Holder(new SoundEvent("block.note_block.bass"));
    public static final Holder f_12210_ = new Holder(new SoundEvent("block.note_block.bell"));

    public record SoundEvent(String id) {}

    public record Holder(SoundEvent m_203334_) {}
}
