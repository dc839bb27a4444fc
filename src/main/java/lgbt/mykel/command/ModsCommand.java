/*
 * Builds the reply for a "mods" chat command from the mod list the Fabric loader reports. register
 * attaches run to the dispatcher. run filters and sorts the mods, then appends one styled entry
 * per mod to a single message. Each entry takes its color from colorFromAuthor and its click
 * target from findCustomLink. colorFromAuthor falls back to generateStableColor, which turns a
 * string hash into an RGB value. Nothing is cached, so every run rebuilds the list from the
 * loader.
 */
package lgbt.mykel.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.CustomValue;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.fabricmc.loader.api.metadata.Person;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_7157;

public class ModsCommand implements CommandRegistrationCallback {
    @Override
    public void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // The literal takes no arguments and is registered whatever the environment value is, so
        // typing the bare word calls run.
        dispatcher.register(class_2170.method_9247("mods").executes(ModsCommand::run));
    }

    private static int run(CommandContext<class_2168> context) {
        // Sort mods alphabetically, ignoring Minecraft/Java and FabricMC's
        List<ModContainer> mods = FabricLoader.getInstance()
                .getAllMods()
                .stream()
                .filter(container -> {
                    // A mod is dropped if its id is minecraft or java, or if any author name
                    // contains fabricmc in any case. The sort key is the lower-cased name, so the
                    // ordering ignores case.
                    String modId = container.getMetadata().getId();
                    return !modId.equals("minecraft") && !modId.equals("java") && container.getMetadata()
                            .getAuthors().stream().noneMatch(a -> a.getName().toLowerCase().contains("fabricmc"));
                })
                .sorted(Comparator.comparing(m -> m.getMetadata().getName().toLowerCase()))
                .toList();

        // The count in the header is the list size after filtering.
        class_5250 message = class_2561.method_43470("§aLoaded mods (" + mods.size() + "): §r");

        boolean first = true;

        for (ModContainer mod : mods) {
            ModMetadata meta = mod.getMetadata();
            String id = meta.getId();
            String name = meta.getName();

            // Version
            String version = meta.getVersion().getFriendlyString();

            // Authors
            List<Person> authorList = meta.getAuthors().stream().toList();
            String authors = authorList.stream()
                    .map(Person::getName)
                    .collect(Collectors.joining(", "));
            // Joining an empty author list gives an empty string, which is replaced here.
            if (authors.isEmpty()) {
                authors = "Unknown";
            }

            // Check if any author is Fabric-related
            boolean isFabricAuthored = meta.getAuthors().stream().anyMatch(author ->
                    author.getName().toLowerCase().contains("fabricmc")
            );

            // Skip this mod if any author is Fabric-related
            if (isFabricAuthored) continue;

            // Add comma separator between entries
            if (!first) {
                // Separators go only before entries that are actually appended, because first is
                // cleared after the skip check.
                message.method_10852(class_2561.method_43470("§7, §r")); // gray comma
            }
            first = false;

            // Description
            String desc = meta.getDescription();
            if (desc == null || desc.isEmpty()) {
                desc = "No description provided.";
            }

            // Get first author for color
            String primaryAuthor = authorList.isEmpty() ? "Unknown" : authorList.get(0).getName();

            // Check for supported platform links
            String link = findCustomLink(meta);

            // Hover text
            String hoverText =
                    "§6ID: §e" + id + "\n" +
                            "§6Version: §e" + version + "\n" +
                            "§6Authors: §e" + authors + "\n" +
                            "\n§7" + desc;

            // The name carries the author-derived color and a hover showing the id, version,
            // authors and description.
            class_5250 modText = class_2561.method_43470(name)
                    .method_27694(style -> style
                            .method_27703(colorFromAuthor(primaryAuthor, id))
                            .method_10949(new class_2568(
                                    class_2568.class_5247.field_24342,
                                    class_2561.method_43470(hoverText)
                            ))
                    );

            // Clickable link for first supported platform
            if (link != null) {
                // The click event is added only when findCustomLink returned a value; otherwise
                // the entry has only the hover.
                modText.method_27694(style -> style.method_10958(
                        new class_2558(
                                class_2558.class_2559.field_11749,
                                link
                        )
                ));
            }

            message.method_10852(modText);
        }

        // Every entry is in this one message, so the player gets a single reply.
        context.getSource().method_9226(() -> message, false);

        return Command.SINGLE_SUCCESS;
    }

    /**
     * Checks run in order: first the exact reserved name, then a substring match on fabric, then
     * one on quilt. An author containing both words therefore gets the fabric color. Any other
     * author gets a hash color seeded by author plus mod id, so one author's mods can differ in
     * color.
     */
    private static class_5251 colorFromAuthor(String author, String modId) {
        String lower = author.toLowerCase();

        // Special reserved author
        if (lower.equals("exampleauthor")) {
            return class_5251.method_27717(0xEFB6FA);
        }

        if (lower.contains("fabric")) return class_5251.method_27719("#4CC9F0");
        if (lower.contains("quilt")) return class_5251.method_27719("#C77DFF");

        // Fallback to hash-based color
        return generateStableColor(author + modId);
    }

    /**
     * Uses the low 24 bits of String.hashCode as red, green and blue; masking each with 0xFF keeps
     * negative hashes in range. If the channel average is below 100, each channel gains 100,
     * capped at 255. Example: channels 10, 20 and 30 average 20, so they become 110, 120 and 130.
     */
    private static class_5251 generateStableColor(String input) {
        int hash = input.hashCode();

        // Extract RGB channels from hash
        int r = (hash >> 16) & 0xFF;
        int g = (hash >> 8) & 0xFF;
        int b = hash & 0xFF;

        // Brighten darker colors
        int brightness = (r + g + b) / 3;
        if (brightness < 100) {
            r = Math.min(255, r + 100);
            g = Math.min(255, g + 100);
            b = Math.min(255, b + 100);
        }

        return class_5251.method_27717((r << 16) | (g << 8) | b);
    }

    /**
     * Looks inside the modmenu custom object's links object and returns the first string among
     * modrinth, curseforge, github and modmenu.discord. A missing or non-object level returns
     * null. A key whose value is not a string is skipped and the next key is tried.
     */
    private static String findCustomLink(ModMetadata meta) {
        CustomValue custom = meta.getCustomValue("modmenu");
        if (custom != null && custom.getType() == CustomValue.CvType.OBJECT) {
            CustomValue links = custom.getAsObject().get("links");
            if (links != null && links.getType() == CustomValue.CvType.OBJECT) {
                // Check Modrinth, CurseForge, GitHub, then Discord
                CustomValue modrinth = links.getAsObject().get("modrinth");
                if (modrinth != null && modrinth.getType() == CustomValue.CvType.STRING) {
                    return modrinth.getAsString();
                }
                CustomValue curseforge = links.getAsObject().get("curseforge");
                if (curseforge != null && curseforge.getType() == CustomValue.CvType.STRING) {
                    return curseforge.getAsString();
                }
                CustomValue github = links.getAsObject().get("github");
                if (github != null && github.getType() == CustomValue.CvType.STRING) {
                    return github.getAsString();
                }
                // Unlike the other keys, this one is looked up with the modmenu. prefix inside
                // links.
                CustomValue discord = links.getAsObject().get("modmenu.discord");
                if (discord != null && discord.getType() == CustomValue.CvType.STRING) {
                    return discord.getAsString();
                }
            }
        }
        return null;
    }
}
