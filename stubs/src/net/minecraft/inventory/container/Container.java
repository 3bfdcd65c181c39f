// Stand-in for Minecraft's Container. With no client here there is nothing to send a change to.
package net.minecraft.inventory.container;

public class Container {
    public void func_75142_b() {
    }
}
