// Stand-in for Minecraft's Vector3d: a position.
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
    private final double x;
    private final double y;
    private final double z;

    public Vector3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double func_82615_a() {
        return x;
    }

    public double func_82617_b() {
        return y;
    }

    public double func_82616_c() {
        return z;
    }
}
