/*
 * Forge entry point: constructing it loads or creates config/qdf-client.toml through ModConfig.
 */
package gq.codephon;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

// 模组主类：加载 config/qdf-client.toml
@Mod("qdf")
public class QingDanFu {
    public QingDanFu() {
        ModConfig.init(FMLPaths.CONFIGDIR.get().resolve("qdf-client.toml"));
    }
}
