// Stand-in for Minecraft 1.15.2's Material.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151575_d = new Material();
	public static final Material field_151573_f = new Material();
}
