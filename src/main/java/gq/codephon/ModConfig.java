/*
 * Declares a Forge server config schema made only of list-valued entries and binds it to a file. A
 * static initializer runs once, when the class is first used. It opens a "server" section on a
 * shared builder and defines each entry with a file key, a comment written into the file, a
 * default list and an element check. It then builds the finished schema into SPEC. Later,
 * init(Path) opens the file as a synchronized, autosaving config, loads it and attaches it to
 * SPEC, after which the public ConfigValue fields read from that data.
 */
package gq.codephon;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;

/**
 * ModConfig holds only static state. SPEC and every ConfigValue field are assigned by the static
 * block, and Java runs that block on first access to the class, before any static method body here
 * can run.
 */
public class ModConfig {
    /**
     * Must be called before any ConfigValue.get(), because until SPEC is given data there is
     * nothing for the values to read. The path is used exactly as given, and nothing here checks
     * that it exists or can be written.
     */
    public static void init(Path file) {
        // sync makes the config object synchronized so several threads can use it, autosave writes
        // changes back to the file by itself, and REPLACE writes the whole file anew rather than
        // editing it in place.
        CommentedFileConfig configData = CommentedFileConfig.builder(file)
                .sync()
                .autosave()
                .writingMode(WritingMode.REPLACE)
                .build();
        // Reads the file into memory. Keys found there take the place of the defaults declared in
        // the static block at the matching server.* paths, and keys missing from the file keep
        // those defaults on the spec side.
        configData.load();
        // Attaches the loaded data to the spec built at the end of the static block. This binding
        // is what lets OD0, POOL_1 and the other fields return values from the file instead of
        // failing on get().
        SPEC.setConfig(configData);
    }

    /**
     * Shared builder. Every define call in the static block adds to it, and build() at the end
     * turns it into SPEC, so every definition must come before that call.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Section name pushed before all definitions, so each key is nested under it in the file. For
     * example, field OD1 is stored at server.Day1.
     */
    public static final String CATEGORY_server = "server";
    private static final String CATEGORY_server_COMMENT = "These config settings are server-side only";

    /**
     * Item lists keyed Day0 to Day31. Each default is a two-element list of namespaced registry
     * ids, apple and bread. The comments written into the file tie DayN to day N of the month and
     * Day0 to the month's other days.
     */
    public static final ConfigValue<List<?>> OD0;
    public static final ConfigValue<List<?>> OD1;
    public static final ConfigValue<List<?>> OD2;
    public static final ConfigValue<List<?>> OD3;
    public static final ConfigValue<List<?>> OD4;
    public static final ConfigValue<List<?>> OD5;
    public static final ConfigValue<List<?>> OD6;
    public static final ConfigValue<List<?>> OD7;
    public static final ConfigValue<List<?>> OD8;
    public static final ConfigValue<List<?>> OD9;
    public static final ConfigValue<List<?>> OD10;
    public static final ConfigValue<List<?>> OD11;
    public static final ConfigValue<List<?>> OD12;
    public static final ConfigValue<List<?>> OD13;
    public static final ConfigValue<List<?>> OD14;
    public static final ConfigValue<List<?>> OD15;
    public static final ConfigValue<List<?>> OD16;
    public static final ConfigValue<List<?>> OD17;
    public static final ConfigValue<List<?>> OD18;
    public static final ConfigValue<List<?>> OD19;
    public static final ConfigValue<List<?>> OD20;
    public static final ConfigValue<List<?>> OD21;
    public static final ConfigValue<List<?>> OD22;
    public static final ConfigValue<List<?>> OD23;
    public static final ConfigValue<List<?>> OD24;
    public static final ConfigValue<List<?>> OD25;
    public static final ConfigValue<List<?>> OD26;
    public static final ConfigValue<List<?>> OD27;
    public static final ConfigValue<List<?>> OD28;
    public static final ConfigValue<List<?>> OD29;
    public static final ConfigValue<List<?>> OD30;
    public static final ConfigValue<List<?>> OD31;

    /**
     * Companion lists keyed Num0 to Num31, matched to the DayN lists by the shared index. Each
     * defaults to the strings "7" and "5". The elements are stored as text, so code reading them
     * has to turn them into numbers.
     */
    public static final ConfigValue<List<?>> OC1;
    public static final ConfigValue<List<?>> OC2;
    public static final ConfigValue<List<?>> OC3;
    public static final ConfigValue<List<?>> OC4;
    public static final ConfigValue<List<?>> OC5;
    public static final ConfigValue<List<?>> OC6;
    public static final ConfigValue<List<?>> OC7;
    public static final ConfigValue<List<?>> OC8;
    public static final ConfigValue<List<?>> OC9;
    public static final ConfigValue<List<?>> OC10;
    public static final ConfigValue<List<?>> OC11;
    public static final ConfigValue<List<?>> OC12;
    public static final ConfigValue<List<?>> OC13;
    public static final ConfigValue<List<?>> OC14;
    public static final ConfigValue<List<?>> OC15;
    public static final ConfigValue<List<?>> OC16;
    public static final ConfigValue<List<?>> OC17;
    public static final ConfigValue<List<?>> OC18;
    public static final ConfigValue<List<?>> OC19;
    public static final ConfigValue<List<?>> OC20;
    public static final ConfigValue<List<?>> OC21;
    public static final ConfigValue<List<?>> OC22;
    public static final ConfigValue<List<?>> OC23;
    public static final ConfigValue<List<?>> OC24;
    public static final ConfigValue<List<?>> OC25;
    public static final ConfigValue<List<?>> OC26;
    public static final ConfigValue<List<?>> OC27;
    public static final ConfigValue<List<?>> OC28;
    public static final ConfigValue<List<?>> OC29;
    public static final ConfigValue<List<?>> OC30;
    public static final ConfigValue<List<?>> OC31;
    /**
     * OC0 is declared after OC31 but defined first in the static block. Declaration order does not
     * matter for blank finals, as long as each one is assigned exactly once there.
     */
    public static final ConfigValue<List<?>> OC0;

    /**
     * Stored under the key ZXF_TIME_MINUTE, not ZXF_TIME. Anyone editing the file by hand must use
     * the key, not the field name.
     */
    public static final ConfigValue<List<?>> ZXF_TIME;
    public static final ConfigValue<List<?>> ZXF_POOL;
    /**
     * Thirty-two numbered pools, POOL_1 to POOL_32. Each defaults to the strings "0" and "air",
     * and each key equals its field name.
     */
    public static final ConfigValue<List<?>> POOL_1;
    public static final ConfigValue<List<?>> POOL_2;
    public static final ConfigValue<List<?>> POOL_3;
    public static final ConfigValue<List<?>> POOL_4;
    public static final ConfigValue<List<?>> POOL_5;
    public static final ConfigValue<List<?>> POOL_6;
    public static final ConfigValue<List<?>> POOL_7;
    public static final ConfigValue<List<?>> POOL_8;
    public static final ConfigValue<List<?>> POOL_9;
    public static final ConfigValue<List<?>> POOL_10;
    public static final ConfigValue<List<?>> POOL_11;
    public static final ConfigValue<List<?>> POOL_12;
    public static final ConfigValue<List<?>> POOL_13;
    public static final ConfigValue<List<?>> POOL_14;
    public static final ConfigValue<List<?>> POOL_15;
    public static final ConfigValue<List<?>> POOL_16;
    public static final ConfigValue<List<?>> POOL_17;
    public static final ConfigValue<List<?>> POOL_18;
    public static final ConfigValue<List<?>> POOL_19;
    public static final ConfigValue<List<?>> POOL_20;
    public static final ConfigValue<List<?>> POOL_21;
    public static final ConfigValue<List<?>> POOL_22;
    public static final ConfigValue<List<?>> POOL_23;
    public static final ConfigValue<List<?>> POOL_24;
    public static final ConfigValue<List<?>> POOL_25;
    public static final ConfigValue<List<?>> POOL_26;
    public static final ConfigValue<List<?>> POOL_27;
    public static final ConfigValue<List<?>> POOL_28;
    public static final ConfigValue<List<?>> POOL_29;
    public static final ConfigValue<List<?>> POOL_30;
    public static final ConfigValue<List<?>> POOL_31;
    public static final ConfigValue<List<?>> POOL_32;
    /**
     * Four bound lists, each default holding two equal values: the MIN pair is "-1","-1" and the
     * MAX pair is "0","0". Nothing in this class checks that a minimum stays below its maximum, so
     * the code that reads them has to handle any pair.
     */
    public static final ConfigValue<List<?>> POOL_MIN;
    public static final ConfigValue<List<?>> POOL_MIN_DAY;
    public static final ConfigValue<List<?>> POOL_MAX;
    public static final ConfigValue<List<?>> POOL_MAX_DAY;
    /**
     * KQDF_TIME_DAY keeps its field name as its key, while KQDF_POOL_DAY below is stored under the
     * shorter KQDF_POOL.
     */
    public static final ConfigValue<List<?>> KQDF_TIME_DAY;
    public static final ConfigValue<List<?>> KQDF_POOL_DAY;
    /**
     * Only entry whose default holds Integer values rather than strings. Because the type is
     * List<?>, a reader gets 60 and -1 as numbers here but text from every other entry.
     */
    public static final ConfigValue<List<?>> KQDF_AVAIL;
    public static final ConfigValue<List<?>> SEC_LEAD;


    static {
        // Opens the server section. Every define that follows is nested under this path until
        // build() is called.
        BUILDER.push(CATEGORY_server);
        // defineList takes the key, a default list and an element check. s -> true accepts every
        // element of any type, so list contents in the file are taken as written, empty lists
        // included. Wrapping the default in a new ArrayList gives a resizable list, where
        // Arrays.asList alone would be fixed-size.
        OD0 = BUILDER.comment("当月其它号")
                .defineList("Day0", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        // Day1 to Day31 repeat the Day0 pattern with identical defaults. A server that never edits
        // the file therefore gets the same two items for every date.
        OD1 = BUILDER.comment("当月1号")
                .defineList("Day1", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD2 = BUILDER.comment("当月2号")
                .defineList("Day2", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD3 = BUILDER.comment("当月3号")
                .defineList("Day3", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD4 = BUILDER.comment("当月4号")
                .defineList("Day4", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD5 = BUILDER.comment("当月5号")
                .defineList("Day5", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD6 = BUILDER.comment("当月6号")
                .defineList("Day6", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD7 = BUILDER.comment("当月7号")
                .defineList("Day7", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD8 = BUILDER.comment("当月8号")
                .defineList("Day8", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD9 = BUILDER.comment("当月9号")
                .defineList("Day9", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD10 = BUILDER.comment("当月10号")
                .defineList("Day10", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD11 = BUILDER.comment("当月11号")
                .defineList("Day11", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD12 = BUILDER.comment("当月12号")
                .defineList("Day12", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD13 = BUILDER.comment("当月13号")
                .defineList("Day13", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD14 = BUILDER.comment("当月14号")
                .defineList("Day14", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD15 = BUILDER.comment("当月15号")
                .defineList("Day15", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD16 = BUILDER.comment("当月16号")
                .defineList("Day16", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD17 = BUILDER.comment("当月17号")
                .defineList("Day17", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD18 = BUILDER.comment("当月18号")
                .defineList("Day18", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD19 = BUILDER.comment("当月19号")
                .defineList("Day19", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD20 = BUILDER.comment("当月20号")
                .defineList("Day20", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD21 = BUILDER.comment("当月21号")
                .defineList("Day21", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD22 = BUILDER.comment("当月22号")
                .defineList("Day22", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD23 = BUILDER.comment("当月23号")
                .defineList("Day23", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD24 = BUILDER.comment("当月24号")
                .defineList("Day24", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD25 = BUILDER.comment("当月25号")
                .defineList("Day25", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD26 = BUILDER.comment("当月26号")
                .defineList("Day26", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD27 = BUILDER.comment("当月27号")
                .defineList("Day27", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD28 = BUILDER.comment("当月28号")
                .defineList("Day28", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD29 = BUILDER.comment("当月29号")
                .defineList("Day29", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        OD30 = BUILDER.comment("当月30号")
                .defineList("Day30", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        // Day31 is the last date entry. Months with fewer days simply never match the higher keys,
        // and that choice is left to the code reading these values.
        OD31 = BUILDER.comment("当月31号")
                .defineList("Day31", new ArrayList<>(Arrays.asList(
                        "minecraft:apple",
                        "minecraft:bread")), s -> true);

        // Num0 is defined first and pairs with Day0. Its file comment repeats the Day0 date text
        // with a quantity suffix, and each NumN comment follows the same pattern for DayN.
        OC0 = BUILDER.comment("当月其它号数量")
                .defineList("Num0", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        // Num1 to Num31 follow the same shape. Every default is "7","5", with two elements to
        // match the two items in each DayN default list.
        OC1 = BUILDER.comment("当月1号数量")
                .defineList("Num1", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC2 = BUILDER.comment("当月2号数量")
                .defineList("Num2", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC3 = BUILDER.comment("当月3号数量")
                .defineList("Num3", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC4 = BUILDER.comment("当月4号数量")
                .defineList("Num4", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC5 = BUILDER.comment("当月5号数量")
                .defineList("Num5", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC6 = BUILDER.comment("当月6号数量")
                .defineList("Num6", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC7 = BUILDER.comment("当月7号数量")
                .defineList("Num7", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC8 = BUILDER.comment("当月8号数量")
                .defineList("Num8", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC9 = BUILDER.comment("当月9号数量")
                .defineList("Num9", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC10 = BUILDER.comment("当月10号数量")
                .defineList("Num10", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC11 = BUILDER.comment("当月11号数量")
                .defineList("Num11", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC12 = BUILDER.comment("当月12号数量")
                .defineList("Num12", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC13 = BUILDER.comment("当月13号数量")
                .defineList("Num13", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC14 = BUILDER.comment("当月14号数量")
                .defineList("Num14", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC15 = BUILDER.comment("当月15号数量")
                .defineList("Num15", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC16 = BUILDER.comment("当月16号数量")
                .defineList("Num16", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC17 = BUILDER.comment("当月17号数量")
                .defineList("Num17", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC18 = BUILDER.comment("当月18号数量")
                .defineList("Num18", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC19 = BUILDER.comment("当月19号数量")
                .defineList("Num19", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC20 = BUILDER.comment("当月20号数量")
                .defineList("Num20", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC21 = BUILDER.comment("当月21号数量")
                .defineList("Num21", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC22 = BUILDER.comment("当月22号数量")
                .defineList("Num22", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC23 = BUILDER.comment("当月23号数量")
                .defineList("Num23", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC24 = BUILDER.comment("当月24号数量")
                .defineList("Num24", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC25 = BUILDER.comment("当月25号数量")
                .defineList("Num25", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC26 = BUILDER.comment("当月26号数量")
                .defineList("Num26", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC27 = BUILDER.comment("当月27号数量")
                .defineList("Num27", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC28 = BUILDER.comment("当月28号数量")
                .defineList("Num28", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC29 = BUILDER.comment("当月29号数量")
                .defineList("Num29", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC30 = BUILDER.comment("当月30号数量")
                .defineList("Num30", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        OC31 = BUILDER.comment("当月31号数量")
                .defineList("Num31", new ArrayList<>(Arrays.asList("7", "5")), s -> true);

        // Defaults to the strings "0","0". Elements are text, so a reader converts them before
        // comparing against any time it measures.
        ZXF_TIME = BUILDER.comment("单日在线时长")
                .defineList("ZXF_TIME_MINUTE", new ArrayList<>(Arrays.asList("0", "0")), s -> true);

        // Defaults are strings of the form number:number, such as "1:0" and "2:0". They stay
        // single strings here, so splitting on the colon is left to the reader.
        ZXF_POOL = BUILDER.comment("单日在线时长奖池")
                .defineList("ZXF_POOL", new ArrayList<>(Arrays.asList("1:0", "2:0")), s -> true);

        // Defaults to "0","0". Like ZXF_TIME, the elements are text rather than numbers.
        KQDF_TIME_DAY = BUILDER.comment("累计有效累计签到")
                .defineList("KQDF_TIME_DAY", new ArrayList<>(Arrays.asList("0", "0")), s -> true);

        // Stored under KQDF_POOL and shares the number:number default shape of ZXF_POOL, "1:0" and
        // "2:0".
        KQDF_POOL_DAY = BUILDER.comment("累计签到奖池")
                .defineList("KQDF_POOL", new ArrayList<>(Arrays.asList("1:0", "2:0")), s -> true);

        // The default element "air" is a bare name without a namespace, unlike the minecraft: ids
        // in the Day lists. A reader that expects namespaced ids has to allow for this.
        POOL_1 = BUILDER.comment("奖池1")
                .defineList("POOL_1", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_2 = BUILDER.comment("奖池2")
                .defineList("POOL_2", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_3 = BUILDER.comment("奖池3")
                .defineList("POOL_3", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_4 = BUILDER.comment("奖池4")
                .defineList("POOL_4", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_5 = BUILDER.comment("奖池5")
                .defineList("POOL_5", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_6 = BUILDER.comment("奖池6")
                .defineList("POOL_6", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_7 = BUILDER.comment("奖池7")
                .defineList("POOL_7", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_8 = BUILDER.comment("奖池8")
                .defineList("POOL_8", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_9 = BUILDER.comment("奖池9")
                .defineList("POOL_9", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_10 = BUILDER.comment("奖池10")
                .defineList("POOL_10", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_11 = BUILDER.comment("奖池11")
                .defineList("POOL_11", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_12 = BUILDER.comment("奖池12")
                .defineList("POOL_12", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_13 = BUILDER.comment("奖池13")
                .defineList("POOL_13", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_14 = BUILDER.comment("奖池14")
                .defineList("POOL_14", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_15 = BUILDER.comment("奖池15")
                .defineList("POOL_15", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_16 = BUILDER.comment("奖池16")
                .defineList("POOL_16", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_17 = BUILDER.comment("奖池17")
                .defineList("POOL_17", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_18 = BUILDER.comment("奖池18")
                .defineList("POOL_18", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_19 = BUILDER.comment("奖池19")
                .defineList("POOL_19", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_20 = BUILDER.comment("奖池20")
                .defineList("POOL_20", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_21 = BUILDER.comment("奖池21")
                .defineList("POOL_21", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_22 = BUILDER.comment("奖池22")
                .defineList("POOL_22", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_23 = BUILDER.comment("奖池23")
                .defineList("POOL_23", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_24 = BUILDER.comment("奖池24")
                .defineList("POOL_24", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_25 = BUILDER.comment("奖池25")
                .defineList("POOL_25", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_26 = BUILDER.comment("奖池26")
                .defineList("POOL_26", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_27 = BUILDER.comment("奖池27")
                .defineList("POOL_27", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_28 = BUILDER.comment("奖池28")
                .defineList("POOL_28", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_29 = BUILDER.comment("奖池29")
                .defineList("POOL_29", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_30 = BUILDER.comment("奖池30")
                .defineList("POOL_30", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        POOL_31 = BUILDER.comment("奖池31")
                .defineList("POOL_31", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        // POOL_32 is the last numbered pool. There is one more pool entry than there are DayN date
        // keys from 1 to 31.
        POOL_32 = BUILDER.comment("奖池32")
                .defineList("POOL_32", new ArrayList<>(Arrays.asList("0", "air")), s -> true);

        // The file comment here is the same as POOL_MIN_DAY's, so only the key tells the two
        // entries apart in the file.
        POOL_MIN = BUILDER.comment("奖池最小值")
                .defineList("POOL_MIN", new ArrayList<>(Arrays.asList("-1", "-1")), s -> true);

        // Defaults to "-1","-1", the same as POOL_MIN.
        POOL_MIN_DAY = BUILDER.comment("奖池最小值")
                .defineList("POOL_MIN_DAY", new ArrayList<>(Arrays.asList("-1", "-1")), s -> true);

        // The file comment is the same as POOL_MAX_DAY's, and both default to "0","0".
        POOL_MAX = BUILDER.comment("奖池最大值")
                .defineList("POOL_MAX", new ArrayList<>(Arrays.asList("0", "0")), s -> true);

        // POOL_MAX_DAY pairs with POOL_MIN_DAY in the same way that POOL_MAX pairs with POOL_MIN,
        // by name only. No code here links them.
        POOL_MAX_DAY = BUILDER.comment("奖池最大值")
                .defineList("POOL_MAX_DAY", new ArrayList<>(Arrays.asList("0", "0")), s -> true);

        // Default mixes no text: both 60 and -1 are autoboxed Integers. The file comment gives the
        // unit as minutes.
        KQDF_AVAIL = BUILDER.comment("有效累签时（分钟）")
                .defineList("KQDF_AVAIL", new ArrayList<>(Arrays.asList(60, -1)), s -> true);

        // Default elements are the strings "no-0". This is the only entry whose comment written
        // into the file is in English.
        SEC_LEAD = BUILDER.comment("Server second lead")
                .defineList("SEC_LEAD", new ArrayList<>(Arrays.asList("no-0", "no-0")), s -> true);

        // Freezes every entry defined so far into the schema. A define call placed after this line
        // would not be part of SPEC.
        SPEC = BUILDER.build();
    }

    /**
     * Assigned in the static block above even though it is declared after it. Java allows a simple
     * assignment to a blank final before its declaration, so SPEC already holds its value when
     * init(Path) runs.
     */
    public static final ForgeConfigSpec SPEC;
}
