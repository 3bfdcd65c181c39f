// Stand-in for Minecraft's Item. There is no item registry here: an item is its id, and every item
// stacks to 64.
package net.minecraft.item;

public class Item {
    private final String id;

    public Item(String id) {
        this.id = id;
    }

    public int func_77639_j() {
        return 64;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Item && ((Item) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
