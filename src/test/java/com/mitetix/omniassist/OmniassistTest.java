/*
 * Runs the mod against the test client. setUp deletes the config file, registers the arrow item
 * and builds a fresh Omniassist; each test then advances the shared Minecraft with tick or press
 * and checks what reached the player. Each test instance puts a new LocalPlayer on that shared
 * client, so inventory and log start empty. tearDown takes the mod off the static event bus and
 * resets the side for the next test.
 */
package com.mitetix.omniassist;

import static org.junit.jupiter.api.Assertions.*;

import com.mitetix.omniassist.client.config.ModConfig;
import java.nio.file.*;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class OmniassistTest {
    static final Path FILE = Path.of("config", "omniassist.json");
    static final Item SWORD = new Item("item.sword", 100), ARROW = new Item("item.arrow", 0), STONE = new Item("item.stone", 0);
    final Minecraft game = Minecraft.m_91087_();
    final LocalPlayer player = game.f_91074_ = new LocalPlayer();
    Omniassist mod;

    @BeforeEach
    void setUp() throws Exception {
        Files.deleteIfExists(FILE);
        // Registered as minecraft:arrow, which is the id the default item1Id names; ids never
        // registered resolve to air.
        ForgeRegistries.ITEMS.register("arrow", ARROW);
        mod = new Omniassist();
    }

    @AfterEach
    void tearDown() {
        MinecraftForge.EVENT_BUS.unregister(mod);
        FMLEnvironment.dist = Dist.CLIENT;
    }

    /**
     * Slot 0 is the selected slot, so this becomes the held item. Count 0 reads as empty, and
     * edits to the returned stack show on the next tick.
     */
    ItemStack hold(Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.m_150109_().items.set(0, stack);
        return stack;
    }

    // What reached the player.
    String tick(int ticks) {
        for (int i = 0; i < ticks; i++) game.tick();
        // The log is joined and then cleared, so each call returns only its own lines, and an
        // empty string means nothing reached the player.
        String log = String.join(" ", player.log);
        player.log.clear();
        return log;
    }

    String press() {
        // Queues one click that m_90859_ consumes, then ticks once so the mod can act on it.
        game.f_91066_.f_92094_.clickCount++;
        return tick(1);
    }

    @Test
    void start() throws Exception {
        assertTrue(Files.readString(FILE).contains("minecraft:arrow"));
        hold(ARROW, 5);
        assertTrue(tick(1).contains("resource_low"));
        // Once taken off the bus and rebuilt on the dedicated server side, the mod makes nothing
        // reach the player.
        tearDown();
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        mod = new Omniassist();
        assertEquals("", tick(1));
    }

    @Test
    void configScreen() throws Exception {
        ConfigBuilder.ConfigScreen screen = (ConfigBuilder.ConfigScreen) ModLoadingContext.get()
                .getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(game, null);
        screen.set("option.omniassist.item2_id", "minecraft:stick");
        screen.save();
        ModConfig.load();
        assertEquals("minecraft:stick", ModConfig.getInstance().item2Id);
        // Malformed JSON makes load keep its defaults, which brings item2Id back to
        // minecraft:torch.
        Files.writeString(FILE, "{");
        ModConfig.load();
        assertEquals("minecraft:torch", ModConfig.getInstance().item2Id);
    }

    @Test
    void durabilityWarning() {
        ItemStack sword = hold(SWORD, 1);
        tick(1);
        sword.damage = 80;
        assertEquals("", tick(1));
        hold(SWORD, 0);
        tick(1);
        sword = hold(SWORD, 1);
        sword.damage = 95;
        // A freshly held stack at 95 damage stays silent on its first tick. At 96, 4 of 100 are
        // left, below the default threshold of 10, and this is reported as 4 and 4.0.
        assertEquals("", tick(1));
        sword.damage = 96;
        assertTrue(tick(1).endsWith("durability[item.sword, 4, 4.0]"));
        sword.damage = 97;
        assertEquals("", tick(20));
        sword.damage = 100;
        assertEquals("", tick(1));
    }

    @Test
    void dropProtection() {
        hold(SWORD, 1);
        assertEquals("sound: block.note_block.bass chat: message.omniassist.drop_warning", press());
        // The next press lands 59 ticks after the first and drops the item; below, a gap of 60
        // ticks warns again.
        tick(58);
        assertEquals("drop: 1 item.sword", press());
        hold(STONE, 1).enchanted = true;
        press();
        tick(59);
        assertTrue(press().endsWith("drop_warning"));
        hold(STONE, 5);
        assertEquals("drop: 1 item.stone", press());
        Screen.controlDown = true;
        assertEquals("drop: 4 item.stone", press());
        Screen.controlDown = false;
        ModConfig.getInstance().enableDropProtection = false;
        hold(SWORD, 1);
        assertEquals("drop: 1 item.sword", press());
    }

    @Test
    void buffTimers() {
        player.m_21220_().add(new MobEffectInstance("effect.speed", 201));
        // The first tick takes 201 to 200; the alert with 10 shows on the second tick and not on
        // the third.
        assertEquals("", tick(1));
        assertTrue(tick(1).contains("buff[effect.speed, 10]"));
        assertEquals("", tick(1));
    }

    @Test
    void resourceAlerts() {
        ItemStack arrows = hold(ARROW, 0);
        assertEquals("", tick(1));
        arrows.count = 16;
        // 16 equals the default threshold, yet the alert waits for the 21st tick and then stays
        // quiet for 21 more; rising to 17 and falling to 3 brings it back.
        assertEquals("", tick(20));
        assertTrue(tick(1).contains("resource_low[item.arrow, 16]"));
        assertEquals("", tick(21));
        arrows.count = 17;
        tick(21);
        arrows.count = 3;
        assertTrue(tick(21).contains("resource_low[item.arrow, 3]"));
    }
}
