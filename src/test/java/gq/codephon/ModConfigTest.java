/*
 * Checks that ModConfig.init writes a missing file with all its defaults, 106 keys under [server]
 * with their comments, and that a value set in code survives a second init on the same file.
 */
package gq.codephon;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ModConfigTest {
    @Test
    void freshFileGetsEveryDefaultAndEditsAreReadBack(@TempDir Path dir) {
        Path file = dir.resolve("qdf-client.toml");
        ModConfig.init(file);
        try (CommentedFileConfig written = CommentedFileConfig.of(file)) {
            written.load();
            com.electronwill.nightconfig.core.Config server = written.get("server");
            assertEquals(106, server.size());
            assertEquals(Arrays.asList("minecraft:apple", "minecraft:bread"), server.get("Day31"));
            // The Num defaults are strings while the KQDF_AVAIL defaults are integers, and
            // assertEquals compares with the exact type.
            assertEquals(Arrays.asList("7", "5"), server.get("Num0"));
            assertEquals(Arrays.asList("0", "air"), server.get("POOL_32"));
            assertEquals(Arrays.asList("1:0", "2:0"), server.get("KQDF_POOL"));
            assertEquals(Arrays.asList(60, -1), server.get("KQDF_AVAIL"));
            assertEquals(" 奖池最大值", written.getComment("server.POOL_MAX_DAY"));
        }
        // The second init runs on a file that already exists and must load what was saved rather
        // than rewrite the defaults.
        ModConfig.SEC_LEAD.set(Arrays.asList("Steve-30", "no-0"));
        ModConfig.init(file);
        assertEquals(List.of("Steve-30", "no-0"), ModConfig.SEC_LEAD.get());
    }
}
