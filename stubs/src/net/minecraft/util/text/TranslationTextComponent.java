// Stand-in for Minecraft's TranslationTextComponent. There is no language table here, so the text
// is the key itself, as Minecraft shows a key it does not know; %s places take the arguments.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
    private final String key;
    private final Object[] args;
    private Style style = new Style();

    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public Style func_150256_b() {
        return style;
    }

    public TranslationTextComponent func_230530_a_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return args.length == 0 ? key : String.format(key, args);
    }
}
