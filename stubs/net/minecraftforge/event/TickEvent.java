// Stand-in for the loader's tick events.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase { START, END }

    /**
     * Only the phase is kept; Forge's event also has type and side.
     */
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
