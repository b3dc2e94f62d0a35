/*
 * Builds the mod's Cloth Config settings screen from the shared ModConfig instance. Each entry is
 * seeded with a field's current value and given a save consumer that writes the edited value back
 * into that same instance. Entries are split into a protection category and an alerts category.
 * The saving runnable then persists the whole object, and the screen returns to the given parent
 * when closed.
 */
package com.mitetix.omniassist;

import com.mitetix.omniassist.client.config.ModConfig;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class OmniAssistConfigScreen {
    public static Screen create(Screen parent) {
        // Every save lambda below captures this one instance, so edits land on the object that
        // ModConfig.save writes.
        ModConfig config = ModConfig.getInstance();

        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.m_237115_("title.omniassist.config"));

        // Runs after the entries' save consumers, so it persists the values they just assigned.
        builder.setSavingRunnable(ModConfig::save);
        ConfigEntryBuilder eb = builder.entryBuilder();

        // КАТЕГОРИЯ: ЗАЩИТА
        ConfigCategory protection = builder.getOrCreateCategory(Component.m_237115_("category.omniassist.protection"));

        protection.addEntry(eb.startBooleanToggle(Component.m_237115_("option.omniassist.enable_durability"), config.enableDurabilityWarning)
                .setSaveConsumer(v -> config.enableDurabilityWarning = v).build());

        // Limited to 1..100 because the tick handler compares it with remaining durability as a
        // percentage; 20 warns once an item falls to 20 percent or below.
        protection.addEntry(eb.startIntSlider(Component.m_237115_("option.omniassist.durability_threshold"), config.durabilityThreshold, 1, 100)
                .setSaveConsumer(v -> config.durabilityThreshold = v).build());

        protection.addEntry(eb.startBooleanToggle(Component.m_237115_("option.omniassist.enable_drop_protection"), config.enableDropProtection)
                .setSaveConsumer(v -> config.enableDropProtection = v).build());

        // КАТЕГОРИЯ: ОПОВЕЩЕНИЯ
        ConfigCategory alerts = builder.getOrCreateCategory(Component.m_237115_("category.omniassist.alerts"));

        alerts.addEntry(eb.startBooleanToggle(Component.m_237115_("option.omniassist.enable_buff_timers"), config.enableBuffTimers)
                .setSaveConsumer(v -> config.enableBuffTimers = v).build());

        // Range is in seconds; the tick handler multiplies by 20 to get ticks, so 10 alerts at 200
        // ticks remaining.
        alerts.addEntry(eb.startIntSlider(Component.m_237115_("option.omniassist.buff_threshold"), config.buffTimerThreshold, 1, 60)
                .setSaveConsumer(v -> config.buffTimerThreshold = v).build());

        alerts.addEntry(eb.startBooleanToggle(Component.m_237115_("option.omniassist.enable_resource_alerts"), config.enableResourceAlerts)
                .setSaveConsumer(v -> config.enableResourceAlerts = v).build());

        // Free-text ids with unbounded integer thresholds; an id that fails to resolve to an item
        // is skipped by the resource check rather than rejected here.
        alerts.addEntry(eb.startStrField(Component.m_237115_("option.omniassist.item1_id"), config.item1Id)
                .setSaveConsumer(v -> config.item1Id = v).build());
        alerts.addEntry(eb.startIntField(Component.m_237115_("option.omniassist.item1_threshold"), config.item1Threshold)
                .setSaveConsumer(v -> config.item1Threshold = v).build());

        alerts.addEntry(eb.startStrField(Component.m_237115_("option.omniassist.item2_id"), config.item2Id)
                .setSaveConsumer(v -> config.item2Id = v).build());
        alerts.addEntry(eb.startIntField(Component.m_237115_("option.omniassist.item2_threshold"), config.item2Threshold)
                .setSaveConsumer(v -> config.item2Threshold = v).build());

        return builder.build();
    }
}
