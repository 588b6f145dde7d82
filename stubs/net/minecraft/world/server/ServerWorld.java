// Stand-in for Minecraft 1.15.2's ServerWorld: blocks and tile entities by position, scheduled ticks run as game time advances, explosions recorded.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

/**
 * Keeps blocks, tile entities and scheduled ticks in maps; unlike Minecraft, setting a block
 * always reports success and notifies no neighbours, and explosions are only recorded, never
 * breaking blocks or hurting entities.
 */
public class ServerWorld extends World {
	public final List<Explosion> explosions = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Map<Long, List<Runnable>> ticks = new HashMap<>();
	private final Random random = new Random();
	private long time;

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		BlockState oldState = states.put(pos, state);
		TileEntity oldTileEntity = tileEntities.remove(pos);
		if (oldTileEntity != null)
			oldTileEntity.field_145846_f = true;
		Block block = state.func_177230_c();
		if (block.hasTileEntity(state))
			tileEntities.put(pos, block.createTileEntity(state, this));
		block.func_220082_b(state, this, pos, oldState, false);
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> ticks.computeIfAbsent(time + delay, at -> new ArrayList<>()).add(() -> {
			BlockState state = states.get(pos);
			if (state.func_177230_c() == block)
				block.func_225534_a_(state, this, pos, random);
		});
	}

	public Explosion func_217385_a(Entity entity, double x, double y, double z, float size, Explosion.Mode mode) {
		Explosion explosion = new Explosion(x, y, z, size, mode);
		explosions.add(explosion);
		return explosion;
	}

	public void tick() {
		List<Runnable> due = ticks.remove(++time);
		if (due != null)
			due.forEach(Runnable::run);
	}
}
