// Stand-in for the game client.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();

    public static Minecraft m_91087_() { return INSTANCE; }

    // Host side.
    public void tick() {
        // Only posts both tick events around an effect countdown; the game's tick also runs the
        // world, input and screens.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91074_ != null) f_91074_.m_21220_().removeIf(effect -> --effect.duration <= 0);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public static class Options {
        public final KeyMapping f_92094_ = new KeyMapping();
    }

    public static class KeyMapping {
        public int clickCount;

        public boolean m_90859_() {
            if (clickCount <= 0) return false;
            clickCount--;
            return true;
        }
    }
}
