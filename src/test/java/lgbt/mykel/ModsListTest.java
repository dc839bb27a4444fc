/*
 * Installs five test mods as jars under mods/ before any test runs, then drives the stubbed server
 * and loader to check two things. The "mods" command must send one chat message listing the loaded
 * mods, with a colour, a click link and a hover card for each mod. The fabric-datagen entrypoint
 * must resolve to ModListDataGenerator and run. installMods has to finish before the first
 * FabricLoader.getInstance call, because the loader reads mods/ only once and then keeps itself
 * for the whole JVM.
 */
package lgbt.mykel;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.*;
import java.util.jar.*;

import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.Main;

import org.junit.*;

public class ModsListTest {
    /** Puts mod jars into mods/ of the game folder that surefire runs in. */
    @BeforeClass
    public static void installMods() throws IOException {
        new File("mods").mkdirs();
        mod("aaa", "FabricMC", "");
        mod("beta", "ExampleAuthor, {name: Zed}", "modrinth: M, curseforge: C, github: G, modmenu.discord: D");
        mod("Charlie", "'Fabric Quilt'", "curseforge: C, github: G, modmenu.discord: D");
        mod("delta", "QuiltDev", "github: G, modmenu.discord: D");
        mod("epsilon", "", "modmenu.discord: D");
    }

    private static void mod(String id, String authors, String links) throws IOException {
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream("mods/" + id + ".jar"))) {
            jar.putNextEntry(new JarEntry("fabric.mod.json"));
            // Keys and values are unquoted, which Gson's lenient parsing in the loader accepts. An
            // empty authors or links argument yields an empty array or object.
            jar.write(("{id: " + id + ", version: 1, authors: [" + authors + "], custom: {modmenu: {links: {"
                    + links + "}}}}").getBytes());
        }
    }

    @Test
    public void modsListsTheLoadedModsInChat() {
        List<class_2561> chat = new ArrayList<>();
        // start runs the main entrypoints and then command registration. The source hands each
        // feedback text to chat, so chat.get(0) is the first message sent.
        Main.start().execute("mods", new class_2168(chat::add));

        class_5250 message = (class_5250) chat.get(0);
        // aaa, by FabricMC, is neither counted nor shown.
        assertEquals("§aLoaded mods (5): §rbeta§7, §rCharlie§7, §rdelta§7, §repsilon§7, §rMods List",
                message.getString());
        int[] colors = {0xEFB6FA, 0x4CC9F0, 0xC77DFF, 0xBCFF64, 0xD423F9};
        // These expected links show the order of choice. beta has all four links and gets
        // modrinth's M. Charlie lacks modrinth and gets curseforge's C. delta gets github's G,
        // epsilon has only the discord D, and the mod itself has no link.
        String[] links = {"M", "C", "G", "D", null};
        for (int i = 0; i < 5; i++) {
            // Names and separators alternate among the siblings, so the five names sit at 0, 2, 4,
            // 6 and 8.
            class_2583 style = ((class_5250) message.siblings.get(2 * i)).style;
            assertEquals(colors[i], style.color().rgb());
            assertEquals(links[i], style.click() == null ? null : style.click().value());
        }
        assertEquals("§6ID: §ebeta\n§6Version: §e1\n§6Authors: §eExampleAuthor, Zed\n\n§7No description provided.",
                ((class_5250) message.siblings.get(0)).style.hover().contents().getString());
    }

    @Test
    public void dataGenerationRunsTheNamedEntrypoint() {
        DataGeneratorEntrypoint generator = FabricLoader.getInstance()
                .getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0);
        assertEquals(ModListDataGenerator.class, generator.getClass());
        generator.onInitializeDataGenerator(new FabricDataGenerator());
    }
}
