/*
 * Holds one public mutable static int shared across the program.
 */
package gq.codephon;

public class qdSt {
    public static int shut = 1; //总签到开关
}
