// Stand-in for Minecraft's ItemStack: an item and a count; empty when the count is 0 or the item is air.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean func_190926_b() {
        return count <= 0 || item.toString().equals("minecraft:air");
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return item + " x" + count;
    }
}
