/*
 * Runs up to four independent checks against the local player at the start of each client tick:
 * low-count alerts for two configured items, a double-press guard on dropping items, a
 * low-durability warning for the held item and a buff expiry alert. Instance fields carry state
 * between ticks: countdown timers that pace checks and space out warnings, the held item's last
 * seen durability, and the item ids already warned about. Settings are reread from ModConfig every
 * tick, so edits from the config screen apply immediately.
 */
package com.mitetix.omniassist;

import com.mitetix.omniassist.client.config.ModConfig;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(Omniassist.MOD_ID)
public class Omniassist {
    public static final String MOD_ID = "omniassist";

    /**
     * -1 means no damageable item was held on the previous tick, so the next one only records a
     * baseline.
     */
    private int lastKnownDurability = -1;
    private int warningCooldown = 0;
    /**
     * Counts down 60 ticks, about three seconds at 20 ticks per second, after a first drop press
     * on a protected item; a press while it is above zero performs the drop.
     */
    private int dropConfirmTimer = 0;
    private int resourceCheckTimer = 0;
    /**
     * Ids already alerted, so each alert plays once until the count leaves the 1..threshold band.
     */
    private final Set<String> warnedItems = new HashSet<>();

    public Omniassist() {
        // Config loads on both sides, but only the client registers the tick listener and the
        // config screen factory.
        ModConfig.load();

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.register(this);

            ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                    () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> {
                        // A failure while building the screen is printed and null is returned
                        // instead of letting the exception escape the factory.
                        try {
                            return OmniAssistConfigScreen.create(parent);
                        } catch (Exception e) {
                            System.err.println("[OmniAssist] КРИТИЧЕСКАЯ ОШИБКА ПРИ ОТКРЫТИИ МЕНЮ:");
                            e.printStackTrace();
                            return null;
                        }
                    }));
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only one phase keeps every counter stepping once per tick.
        if (event.phase != TickEvent.Phase.START) return;

        Minecraft client = Minecraft.m_91087_();
        LocalPlayer player = client.f_91074_;
        // No player exists outside a world, so all checks wait until one does.
        if (player == null) return;

        ModConfig config = ModConfig.getInstance();

        // 1. РЕСУРСЫ
        if (config.enableResourceAlerts) {
            // Items are scanned every 21 ticks: a scan resets the timer to 20, and the next 20
            // ticks only decrement it.
            if (resourceCheckTimer > 0) {
                resourceCheckTimer--;
            } else {
                resourceCheckTimer = 20;
                checkResource(player, config.item1Id, config.item1Threshold);
                checkResource(player, config.item2Id, config.item2Threshold);
            }
        }

        // 2. ЗАЩИТА ОТ ДРОПА (Double Press)
        if (dropConfirmTimer > 0) dropConfirmTimer--;

        // Every queued drop press is consumed here, so an item is dropped only when this loop
        // calls the player's drop method.
        while (client.f_91066_.f_92094_.m_90859_()) {
            if (config.enableDropProtection) {
                ItemStack held = player.m_21205_();
                boolean isProtectedItem = false;

                // Прочные или зачарованные предметы выбрасываются только повторным нажатием
                if (held.m_41763_() || held.m_41793_()) isProtectedItem = true;
                // An empty stack is never protected, whatever the checks above set.
                if (held.m_41619_()) isProtectedItem = false;

                if (isProtectedItem) {
                    // A second press inside the window drops the item and closes the window, so a
                    // third press starts a new warning.
                    if (dropConfirmTimer > 0) {
                        player.m_108700_(Screen.m_96637_());
                        dropConfirmTimer = 0;
                    } else {
                        player.m_5496_(SoundEvents.f_12209_.m_203334_(), 1.0f, 1.0f);
                        player.m_5661_(Component.m_237115_("message.omniassist.drop_warning"), false);
                        dropConfirmTimer = 60;
                    }
                } else if (!held.m_41619_()) {
                    player.m_108700_(Screen.m_96637_());
                }
            } else {
                player.m_108700_(Screen.m_96637_());
            }
        }

        // 3. ОПОВЕЩЕНИЕ О ПРОЧНОСТИ
        if (config.enableDurabilityWarning) {
            if (warningCooldown > 0) {
                warningCooldown--;
            }

            ItemStack held = player.m_21205_();
            if (held.m_41763_()) {
                // Remaining durability is the maximum minus the damage taken.
                int currentDurability = held.m_41776_() - held.m_41773_();

                // Warnings fire only on a tick when durability drops, not on every tick spent
                // below the threshold.
                if (lastKnownDurability != -1 && currentDurability < lastKnownDurability) {
                    // Прочность уменьшилась! Теперь проверяем наш порог из конфига
                    float percent = (float) currentDurability / held.m_41776_() * 100f;

                    if (percent <= config.durabilityThreshold) {
                        // No warning at zero durability, and the 20-tick cooldown limits rapid
                        // hits to one warning per second.
                        if (currentDurability > 0 && warningCooldown == 0) {
                            player.m_5496_(SoundEvents.f_12209_.m_203334_(), 1.0f, 1.0f);
                            player.m_5661_(Component.m_237110_("message.omniassist.durability", held.m_41786_(), currentDurability, String.format("%.1f", percent)), false);
                            warningCooldown = 20; // Кулдаун, чтобы не спамить
                        }
                    }
                }
                // The baseline is kept across swaps between damageable items, so a new item with
                // lower durability counts as a drop.
                lastKnownDurability = currentDurability;
            } else {
                lastKnownDurability = -1;
            }
        }

        // 4. БАФФЫ
        if (config.enableBuffTimers) {
            for (MobEffectInstance effect : player.m_21220_()) {
                // Exact equality alerts each effect on the single tick its duration equals the
                // threshold in ticks, e.g. 10 seconds gives 200.
                if (effect.m_19557_() == config.buffTimerThreshold * 20) {
                    player.m_5661_(Component.m_237110_("message.omniassist.buff", Component.m_237115_(effect.m_19544_().m_19481_()), config.buffTimerThreshold), false);
                    player.m_5496_(SoundEvents.f_12210_.m_203334_(), 1.0f, 1.0f);
                }
            }
        }
    }

    private void checkResource(LocalPlayer player, String itemId, int threshold) {
        try {
            // An id that fails to parse yields null; with the item checks below, an unusable id
            // just ends this check, and any exception is swallowed by the catch.
            ResourceLocation loc = ResourceLocation.m_135820_(itemId);
            if (loc == null) return;
            Item item = ForgeRegistries.ITEMS.getValue(loc);
            if (item == null || item == Items.f_41852_) return;

            // Total of this item across the player's inventory.
            int count = player.m_150109_().m_18947_(item);
            if (count > 0 && count <= threshold) {
                if (!warnedItems.contains(itemId)) {
                    player.m_5661_(Component.m_237110_("message.omniassist.resource_low", Component.m_237115_(item.m_5524_()), count), false);
                    player.m_5496_(SoundEvents.f_12210_.m_203334_(), 1.0f, 1.0f);
                    warnedItems.add(itemId);
                }
            } else if (count > threshold || count == 0) {
                warnedItems.remove(itemId);
            }
        } catch (Exception ignored) {}
    }
}
