// Stand-in for Minecraft's dedicated server: loads the mod through the Forge loader stand-in, then
// reads console lines:
//   join NAME | leave NAME | op NAME | as NAME COMMAND | inv NAME | stop
// and runs any other line as a console command at permission level 4.
package net.minecraft.server.dedicated;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.Commands;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.fml.ModLoader;

public class DedicatedServer extends MinecraftServer {
    private final ModLoader loader;
    /** Everyone who ever joined: a player who comes back keeps the inventory, as saved player data does. */
    private final Map<String, ServerPlayerEntity> known = new HashMap<>();

    /** Loads the mod from its compiled classes, a folder or a jar, and registers all commands. */
    public DedicatedServer(Path modClasses, PrintStream out) throws Exception {
        super(out);
        loader = new ModLoader(modClasses);
        func_195571_aL().func_197054_a().register(Commands.func_197057_a("say").requires(source -> source.func_197034_c(2))
                .then(Commands.func_197056_a("message", StringArgumentType.greedyString()).executes(context -> {
                    // Prints to the server output only, unlike Minecraft's say, which broadcasts
                    // to every player and expands entity selectors in the message.
                    out.println("[" + context.getSource().func_197019_b().getString() + "] "
                            + StringArgumentType.getString(context, "message"));
                    return 1;
                })));
        loader.post(new RegisterCommandsEvent(func_195571_aL().func_197054_a()));
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        DedicatedServer server = new DedicatedServer(Paths.get(args.length > 0 ? args[0] : "target/classes"), out);
        out.println("Done. Commands: " + server.func_195571_aL().func_197054_a().getRootNames());
        server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    public void run(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null && handle(line)) {
        }
        out.println("Stopping the server");
    }

    /** Runs one console line; false for stop. */
    public boolean handle(String line) {
        // Only the first word selects join, leave, op, as, inv or stop; any other line goes to the
        // command manager as a console command, which is how Minecraft's server handles every
        // console line.
        String[] words = line.trim().split(" ", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        try {
            switch (words[0]) {
                case "":
                    return true;
                case "stop":
                    return false;
                case "op":
                    ops.add(rest);
                    out.println("Made " + rest + " a server operator");
                    return true;
                case "join":
                    ServerPlayerEntity joined = known.computeIfAbsent(rest, name -> new ServerPlayerEntity(this, world, name));
                    players.put(rest, joined);
                    out.println(rest + " joined the game");
                    loader.post(new EntityJoinWorldEvent(joined));
                    return true;
                default:
                    break;
            }
            if (!words[0].equals("leave") && !words[0].equals("as") && !words[0].equals("inv")) {
                func_195571_aL().func_197059_a(func_195573_aM(), line.trim());
                return true;
            }
            String name = rest.split(" ", 2)[0];
            ServerPlayerEntity player = getPlayer(name);
            if (player == null) {
                out.println("No player named " + name + " is online");
            } else if (words[0].equals("leave")) {
                loader.post(new EntityLeaveWorldEvent(player));
                players.remove(name);
                out.println(name + " left the game");
            } else if (words[0].equals("as")) {
                func_195571_aL().func_197059_a(player.func_195051_bN(), rest.substring(name.length()).trim());
            } else {
                for (int i = 0; i < player.field_71071_by.slots.length; i++) {
                    ItemStack stack = player.field_71071_by.slots[i];
                    if (stack != null && !stack.func_190926_b()) {
                        out.println("slot " + i + ": " + stack);
                    }
                }
                for (ItemEntity item : world.items) {
                    if (item.getDroppedBy() == player) {
                        out.println("dropped: " + item.func_92059_d());
                    }
                }
            }
        } catch (RuntimeException e) {
            out.println(e.getMessage());
        }
        return true;
    }
}
