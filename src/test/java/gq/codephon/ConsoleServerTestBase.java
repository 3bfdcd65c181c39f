package gq.codephon;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.dedicated.DedicatedServer;

/** Starts the console server on the mod's compiled classes and types lines into it. */
abstract class ConsoleServerTestBase {
    /**
     * The path is relative to the working directory, like "../classes" below.
     */
    static final Path CONFIG = Paths.get("config", "qdf-client.toml");
    /**
     * This must equal the command name QdfToProd sends.
     */
    static final String GIVE = "justqdfgive thismodismadebysomeauthordailycheckincanbeperformedwiththecommandqdfoneperpersonperdayandmonthlycheckinrewardcanbechangedatconfigqdfclienttomlcountrepresentsquantitytheauthorsaysthatmoreversionswillbesupportedinthefuturesostaytuneduuuuuuuhelpmhelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpme";
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    DedicatedServer server;

    /** A fresh start: the config file holds these [server] lines, or is missing when none are given. */
    void start(String... serverLines) throws Exception {
        // Deleting first makes the mod write its defaults afresh, or start from only the given
        // lines.
        Files.deleteIfExists(CONFIG);
        if (serverLines.length > 0) {
            Files.createDirectories(CONFIG.getParent());
            Files.write(CONFIG, ("[server]\n" + String.join("\n", serverLines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // qdSt.shut is static and outlives a server, so each test starts with check-in on.
        qdSt.shut = 1;
        server = new DedicatedServer(Paths.get("../classes"), new PrintStream(output, true, StandardCharsets.UTF_8));
    }

    /** Types the lines into the console and answers what the server printed. */
    String run(String... lines) {
        // The buffer is cleared so the result holds only what these lines printed.
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    /** A key of [server] as the file on disk holds it now. */
    static Object config(String key) {
        // The file is read anew each time, so this shows what reached disk.
        try (CommentedFileConfig file = CommentedFileConfig.of(CONFIG)) {
            file.load();
            return file.get("server." + key);
        }
    }

    PlayerEntity player(String name) {
        return server.getPlayer(name);
    }

    /** The ddHHmmss stamp that playerEvents keeps, with a 9 in place of a leading 0. */
    static int stamp(Date date) {
        String format = new SimpleDateFormat("ddHHmmss").format(date);
        // Worked: the 5th at 14:30:00 gives "05143000", which is stored as 95143000. Parsed as it
        // is, the leading zero would be lost.
        return Integer.parseInt(format.startsWith("0") ? "9" + format.substring(1) : format);
    }

    static Date minutesAgo(int minutes) {
        // The long literal keeps the product from overflowing int for large minute counts.
        return new Date(System.currentTimeMillis() - minutes * 60_000L);
    }
}
