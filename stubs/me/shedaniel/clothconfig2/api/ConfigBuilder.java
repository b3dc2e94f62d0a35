// Stand-in for Cloth Config's builder and screen; drawing is not rebuilt.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }
    /**
     * The parent screen and title are dropped in this stub; Cloth Config uses them for where
     * closing returns and for the heading.
     */
    public ConfigBuilder setParentScreen(Screen parent) { return this; }
    public ConfigBuilder setTitle(Component title) { return this; }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }

    public ConfigCategory getOrCreateCategory(Component title) {
        return categories.computeIfAbsent(title.key(), key -> new ConfigCategory());
    }

    public Screen build() { return new ConfigScreen(); }

    public class ConfigScreen extends Screen {
        // Host side: an edit, and the Save button.
        public void set(String optionKey, Object value) {
            for (ConfigCategory category : categories.values())
                for (ConfigEntryBuilder.Entry<?> entry : category)
                    if (entry.name.key().equals(optionKey)) ((ConfigEntryBuilder.Entry<Object>) entry).value = value;
        }

        public void save() {
            categories.values().forEach(category -> category.forEach(ConfigEntryBuilder.Entry::save));
            savingRunnable.run();
        }
    }
}
