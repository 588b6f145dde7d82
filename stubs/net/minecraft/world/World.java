// Stand-in for Minecraft 1.15.2's World.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/**
 * Holds only these members; Minecraft's World has far more.
 */
public abstract class World implements IWorld {
	public boolean field_72995_K;

	public World func_201672_e() {
		return this;
	}

	public abstract boolean func_175656_a(BlockPos pos, BlockState state);

	public abstract ITickList<Block> func_205220_G_();

	public abstract Explosion func_217385_a(Entity entity, double x, double y, double z, float size, Explosion.Mode mode);
}
