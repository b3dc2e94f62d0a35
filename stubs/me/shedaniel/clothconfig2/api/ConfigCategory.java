// Stand-in for Cloth Config's category: its entries in order.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;

public class ConfigCategory extends ArrayList<ConfigEntryBuilder.Entry<?>> {
    public ConfigCategory addEntry(ConfigEntryBuilder.Entry<?> entry) {
        add(entry);
        return this;
    }
}
