// Stand-in for Minecraft's TextFormatting: chat colours.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only GREEN exists in this stub; Minecraft's enum has every chat colour and format.
     */
    GREEN
}
