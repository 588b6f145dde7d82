// Stand-in for Minecraft 1.15.2's Explosion: where, how strong, and what it does to blocks.
package net.minecraft.world;

public class Explosion {
	public final double x, y, z;
	public final float size;
	public final Explosion.Mode mode;

	public Explosion(double x, double y, double z, float size, Explosion.Mode mode) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.mode = mode;
	}

	public static enum Mode {
		NONE, BREAK, DESTROY
	}
}
