// Stand-in for Minecraft's dedicated server: starts the mods, then runs data generation or console commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;

public class Main {
    public static void main(String[] args) {
        CommandDispatcher<class_2168> dispatcher = start();
        if (Boolean.getBoolean("fabric-api.datagen")) {
            for (DataGeneratorEntrypoint entrypoint
                    : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                entrypoint.onInitializeDataGenerator(new FabricDataGenerator());
            }
            return;
        }
        class_2168 console = new class_2168(text -> System.out.println(text.getString()));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            try {
                dispatcher.execute(input.nextLine().replaceFirst("^/", ""), console);
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /** Calls each main entrypoint, then hands a new dispatcher to command registration. */
    public static CommandDispatcher<class_2168> start() {
        // Only "main" entrypoints run here; on a dedicated server, Fabric Loader also runs
        // "server" ones.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Registry access and environment are null here; Minecraft passes real values.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        return dispatcher;
    }
}
