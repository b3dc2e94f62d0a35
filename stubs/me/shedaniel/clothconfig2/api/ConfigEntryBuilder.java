// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class ConfigEntryBuilder {
    public Entry<Boolean> startBooleanToggle(Component name, boolean value) { return new Entry<>(name, value); }
    /**
     * min and max are ignored here; Cloth Config's slider keeps its value within them.
     */
    public Entry<Integer> startIntSlider(Component name, int value, int min, int max) { return new Entry<>(name, value); }
    public Entry<String> startStrField(Component name, String value) { return new Entry<>(name, value); }
    public Entry<Integer> startIntField(Component name, int value) { return new Entry<>(name, value); }

    public static class Entry<T> {
        final Component name;
        T value;
        private Consumer<T> saveConsumer;

        Entry(Component name, T value) {
            this.name = name;
            this.value = value;
        }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        public Entry<T> build() { return this; }
        void save() { saveConsumer.accept(value); }
    }
}
