/*
 * Keeps one shared set of the mod's settings and moves it to and from config/omniassist.json as
 * pretty-printed JSON. load first resets to defaults. It then writes those defaults out if the
 * file is absent, or otherwise reads the file in their place. Fields the JSON omits keep their
 * defaults, because Gson runs the no-arg constructor.
 */
package com.mitetix.omniassist.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class ModConfig {
    private static final Path FILE = Path.of("config", "omniassist.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance = new ModConfig();

    public boolean enableDurabilityWarning = true;
    public int durabilityThreshold = 10;
    public boolean enableDropProtection = true;
    public boolean enableBuffTimers = true;
    public int buffTimerThreshold = 10;
    public boolean enableResourceAlerts = true;
    public String item1Id = "minecraft:arrow";
    public int item1Threshold = 16;
    public String item2Id = "minecraft:torch";
    public int item2Threshold = 8;

    public static ModConfig getInstance() {
        return instance;
    }

    public static void load() {
        instance = new ModConfig();
        if (!Files.exists(FILE)) save();
        else try {
            // Gson reads an empty file as null.
            instance = Objects.requireNonNullElse(GSON.fromJson(Files.readString(FILE), ModConfig.class), instance);
        } catch (Exception e) {
            // A bad or unreadable file leaves the defaults set at the top of load in use, and the
            // file is not overwritten.
            System.err.println("[OmniAssist] Config not read: " + e);
        }
    }

    public static void save() {
        try {
            // writeString fails when the folder is absent, so the folder is made first.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(instance));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
