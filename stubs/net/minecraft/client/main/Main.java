// Stand-in for the game's launcher: loads the mod, plays each job once.
package net.minecraft.client.main;

import com.mitetix.omniassist.Omniassist;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Ignores args and opens no window, unlike the game's launcher; it runs one fixed script.
     */
    public static void main(String[] args) throws Exception {
        new Omniassist();
        Item arrow = new Item("item.minecraft.arrow", 0);
        ForgeRegistries.ITEMS.register("arrow", arrow);
        Minecraft game = Minecraft.m_91087_();
        LocalPlayer player = game.f_91074_ = new LocalPlayer();
        ItemStack pickaxe = new ItemStack(new Item("item.minecraft.iron_pickaxe", 250), 1);
        player.m_150109_().items.set(0, pickaxe);
        player.m_150109_().items.set(1, new ItemStack(arrow, 5));
        player.m_21220_().add(new MobEffectInstance("effect.minecraft.speed", 300));
        for (int tick = 0; tick < 110; tick++) {
            // Damage climbs from 220 to 229 of 250; drop clicks come at ticks 20 and 30.
            if (tick < 10) pickaxe.damage = 220 + tick;
            if (tick == 20 || tick == 30) game.f_91066_.f_92094_.clickCount++;
            game.tick();
        }
        ConfigBuilder.ConfigScreen screen = (ConfigBuilder.ConfigScreen) ModLoadingContext.get()
                .getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(game, null);
        screen.set("option.omniassist.item2_threshold", 4);
        screen.save();
        System.out.println(Files.readString(Path.of("config", "omniassist.json")));
    }
}
