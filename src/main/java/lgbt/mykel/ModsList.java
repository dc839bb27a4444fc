package lgbt.mykel;

import lgbt.mykel.command.ModsCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main entrypoint; it only hooks the /mods command into command registration.
 */
public class ModsList implements ModInitializer {
    public static final String MOD_ID = "modslist";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Registering through the callback lets the command be added whenever a command dispatcher
        // is built.
        CommandRegistrationCallback.EVENT.register(new ModsCommand());
    }
}
