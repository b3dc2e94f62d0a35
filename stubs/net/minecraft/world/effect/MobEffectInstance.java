// Stand-in for the game's active effect.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    public int duration;

    /**
     * Takes an id string, not a MobEffect.
     */
    public MobEffectInstance(String effectDescriptionId, int ticks) {
        effect = new MobEffect(effectDescriptionId);
        duration = ticks;
    }

    public int m_19557_() { return duration; }
    public MobEffect m_19544_() { return effect; }
    public record MobEffect(String m_19481_) {}
}
