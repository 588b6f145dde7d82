/*
 * Drives reactors in a fresh ServerWorld and checks energy transfer, the explosion at full charge,
 * saving and loading, and how the procedure handles missing inputs. JUnit builds a new instance,
 * and so a new empty world, for each test, while the mod loads only once for the class.
 */
package net.mcreator.energybiomes;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.energybiomes.block.ReactorBlock;
import net.mcreator.energybiomes.block.RedWoodPlanksBlock;
import net.mcreator.energybiomes.procedures.ReactorUpdateTickProcedure;
import net.minecraft.block.Block;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.ModLoader;

public class ReactorTest {
	private static final BlockPos REACTOR = new BlockPos(0, 64, 0);
	private static final BlockPos DOWN = new BlockPos(0, 63, 0);
	private final ServerWorld world = new ServerWorld();

	@BeforeClass
	public static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	public void movesUpTo10000FeIntoAReceivingNeighbourOnEachSide() {
		BlockPos[] sides = {DOWN, new BlockPos(-1, 64, 0), new BlockPos(1, 64, 0), new BlockPos(0, 64, 1), new BlockPos(0, 64, -1)};
		for (BlockPos side : sides)
			place(side, ReactorBlock.block, 0);
		// The neighbours are placed 3 ticks before the centre, so their own cycles do not line up
		// with its cycle.
		advance(3);
		place(REACTOR, ReactorBlock.block, 45000);
		advance(10);
		// The 45000 FE is split as 10000 to each of the first four sides, in the order down, west,
		// east and (0, 64, 1), which leaves 5000 for the last side and 0 in the centre.
		assertEquals("0 10000 10000 10000 10000 5000", energy(REACTOR) + " " + energy(sides[0]) + " " + energy(sides[1]) + " " + energy(sides[2]) + " " + energy(sides[3]) + " " + energy(sides[4]));
	}

	@Test
	public void movesNoneIntoABlockWithoutEnergyAndTicksAgain() {
		place(DOWN, ReactorBlock.block, 0);
		place(new BlockPos(0, 64, -1), RedWoodPlanksBlock.block, 0);
		place(REACTOR, ReactorBlock.block, 25000);
		advance(10);
		// Planks hold no energy, so only DOWN receives: 25000 - 10000 = 15000 after one pass, and
		// 5000 after the second.
		assertEquals("15000 10000", energy(REACTOR) + " " + energy(DOWN));
		advance(10);
		assertEquals("5000 20000", energy(REACTOR) + " " + energy(DOWN));
	}

	@Test
	public void explodesWhenHoldingExactly10000000FeAfterItsTick() {
		place(DOWN, RedWoodPlanksBlock.block, 0);
		place(REACTOR, ReactorBlock.block, 10000000);
		// The second full reactor has an empty reactor below it; only the first one, with planks
		// below, is expected to explode.
		place(new BlockPos(9, 63, 0), ReactorBlock.block, 0);
		place(new BlockPos(9, 64, 0), ReactorBlock.block, 10000000);
		advance(10);
		assertEquals(1, world.explosions.size());
		Explosion explosion = world.explosions.get(0);
		assertEquals("0.0 64.0 0.0 15.0 BREAK", explosion.x + " " + explosion.y + " " + explosion.z + " " + explosion.size + " " + explosion.mode);
	}

	@Test
	public void keepsItsEnergyThroughSaveAndLoad() {
		place(DOWN, ReactorBlock.block, 0);
		place(REACTOR, ReactorBlock.block, 25000);
		CompoundNBT saved = world.func_175625_s(REACTOR).func_189515_b(new CompoundNBT());
		advance(10);
		// Restoring after the pass has moved 10000 out must give 25000 again, so loading replaces
		// the energy rather than adding to it.
		world.func_175625_s(REACTOR).func_145839_a(saved);
		assertEquals(25000, energy(REACTOR));
	}

	@Test
	public void procedureWithoutItsWorldMovesNoEnergy() {
		place(DOWN, ReactorBlock.block, 0);
		place(REACTOR, ReactorBlock.block, 25000);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		ReactorUpdateTickProcedure.executeProcedure(dependencies);
		dependencies.put("world", world);
		// The first call lacks world and the second has a null x; both must finish without moving
		// any energy.
		dependencies.put("x", null);
		ReactorUpdateTickProcedure.executeProcedure(dependencies);
		assertEquals("25000 0", energy(REACTOR) + " " + energy(DOWN));
	}

	private void place(BlockPos pos, Block block, int energy) {
		world.func_175656_a(pos, block.func_176223_P());
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity != null)
			tileEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(storage -> storage.receiveEnergy(energy, false));
	}

	private void advance(int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			world.tick();
	}

	private int energy(BlockPos pos) {
		// -1 marks a position with no tile entity or no energy capability, such as planks.
		AtomicInteger stored = new AtomicInteger(-1);
		TileEntity tileEntity = world.func_175625_s(pos);
		if (tileEntity != null)
			tileEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(storage -> stored.set(storage.getEnergyStored()));
		return stored.get();
	}
}
