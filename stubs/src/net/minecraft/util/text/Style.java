// Stand-in for Minecraft's Style. Like Minecraft's, it is immutable: applying a format returns a new style.
package net.minecraft.util.text;

public class Style {
    private final TextFormatting color;

    public Style() {
        this(null);
    }

    private Style(TextFormatting color) {
        this.color = color;
    }

    public Style func_240712_a_(TextFormatting formatting) {
        return new Style(formatting);
    }
}
