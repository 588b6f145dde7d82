/*
 * Moves stored Forge energy out of the block at the given coordinates into its neighbours, then
 * checks whether that block should explode. A dependency map supplies x, y, z and world. After
 * those are read, five near-identical sections handle the neighbours below, west, east, south and
 * north, in that order, each using small anonymous objects to query energy capabilities. Every
 * section draws from the same reactor store, so later sections see what earlier ones already took.
 * The explosion check runs last, on whatever the store holds after all transfers.
 */
package net.mcreator.energybiomes.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.energybiomes.EnergybiomesModElements;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;

@EnergybiomesModElements.ModElement.Tag
public class ReactorUpdateTickProcedure extends EnergybiomesModElements.ModElement {
	/**
	 * Passes the shared mod elements instance and the number 69 to the ModElement base
	 * constructor.
	 */
	public ReactorUpdateTickProcedure(EnergybiomesModElements instance) {
		super(instance, 69);
	}

	/**
	 * Expects x, y and z as Integer or Double and world as an IWorld; a missing or null entry ends
	 * the call before any energy moves.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			// The message prints only when the key is absent; a key that is present but maps to
			// null still returns early, just silently.
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ReactorUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ReactorUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ReactorUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ReactorUpdateTick!");
			return;
		}
		// Integer values are widened and anything else is cast to Double, so a coordinate passed
		// as, for example, a Long or Float throws ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The checks above only rule out null; a world value of another type fails at this cast.
		IWorld world = (IWorld) dependencies.get("world");
		// Each of these holds the amount moved to one neighbour. A direction whose neighbour
		// cannot receive keeps its 0, and each value is read only inside its own section.
		double downAmount = 0;
		double westAmount = 0;
		double eastAmount = 0;
		double southAmount = 0;
		// Every BlockPos below is built from (int) casts, which truncate toward zero: x = -3.7
		// becomes -3, not -4.
		double northAmount = 0;
		// For each neighbour that accepts energy, move up to 10000 FE from the reactor into it
		if (new Object() {
			// Asks the neighbour through the face that looks at the reactor, here its UP face
			// because it sits below; with no tile entity or no energy capability the result stays
			// false and the whole section is skipped.
			public boolean canReceiveEnergy(BlockPos pos) {
				// The lambda given to ifPresent cannot assign a local variable, so the answer
				// travels through this mutable holder.
				AtomicBoolean result = new AtomicBoolean(false);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
							.ifPresent(capability -> result.set(capability.canReceive()));
				return result.get();
			}
		}.canReceiveEnergy(new BlockPos((int) x, (int) (y - 1), (int) z))) {
			// First asks the reactor, with no side given, how much of 10000 it could give up,
			// simulated so nothing is removed yet; a store of 4000 yields 4000.
			downAmount = new Object() {
				public int extractEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
								.ifPresent(capability -> result.set(capability.extractEnergy(amount, true)));
					}
					return result.get();
				}
			}.extractEnergySimulate(new BlockPos((int) x, (int) y, (int) z), 10000);
			// Then asks the neighbour how much of that figure it would accept, still simulated,
			// and overwrites downAmount with the answer. The result is the smaller of the two
			// limits: with 4000 offered and 2500 free room, 2500.
			downAmount = new Object() {
				public int receiveEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
								.ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
					}
					return result.get();
				}
			}.receiveEnergySimulate(new BlockPos((int) x, (int) (y - 1), (int) z), (int) downAmount);
			{
				// The real extraction from the reactor runs before the real insertion into the
				// neighbour, and both use the same simulated amount.
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				// downAmount is reassigned above, so the lambda needs this effectively final int
				// copy of it.
				int amount = (int) downAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> capability.extractEnergy(amount, false));
			}
			{
				// The neighbour is addressed through the same UP face used in both of its checks.
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) (y - 1), (int) z));
				int amount = (int) downAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.UP)
							.ifPresent(capability -> capability.receiveEnergy(amount, false));
			}
		}
		// Repeats the same four steps for the west neighbour at x - 1, through its EAST face. The
		// 10000 cap applies per neighbour, not per call: a reactor holding 15000 with all five
		// neighbours accepting sends 10000 down and 5000 west, and the remaining sections find the
		// store already drained.
		if (new Object() {
			public boolean canReceiveEnergy(BlockPos pos) {
				AtomicBoolean result = new AtomicBoolean(false);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.EAST)
							.ifPresent(capability -> result.set(capability.canReceive()));
				return result.get();
			}
		}.canReceiveEnergy(new BlockPos((int) (x - 1), (int) y, (int) z))) {
			// This simulation reads the reactor after the downward section has already taken its
			// share.
			westAmount = new Object() {
				public int extractEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
								.ifPresent(capability -> result.set(capability.extractEnergy(amount, true)));
					}
					return result.get();
				}
			}.extractEnergySimulate(new BlockPos((int) x, (int) y, (int) z), 10000);
			westAmount = new Object() {
				public int receiveEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.EAST)
								.ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
					}
					return result.get();
				}
			}.receiveEnergySimulate(new BlockPos((int) (x - 1), (int) y, (int) z), (int) westAmount);
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int amount = (int) westAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> capability.extractEnergy(amount, false));
			}
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) (x - 1), (int) y, (int) z));
				int amount = (int) westAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.EAST)
							.ifPresent(capability -> capability.receiveEnergy(amount, false));
			}
		}
		// Handles the east neighbour at x + 1, addressed through its WEST face.
		if (new Object() {
			public boolean canReceiveEnergy(BlockPos pos) {
				AtomicBoolean result = new AtomicBoolean(false);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.WEST)
							.ifPresent(capability -> result.set(capability.canReceive()));
				return result.get();
			}
		}.canReceiveEnergy(new BlockPos((int) (x + 1), (int) y, (int) z))) {
			// The simulation again starts from whatever the down and west sections left in the
			// store.
			eastAmount = new Object() {
				public int extractEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
								.ifPresent(capability -> result.set(capability.extractEnergy(amount, true)));
					}
					return result.get();
				}
			}.extractEnergySimulate(new BlockPos((int) x, (int) y, (int) z), 10000);
			eastAmount = new Object() {
				public int receiveEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.WEST)
								.ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
					}
					return result.get();
				}
			}.receiveEnergySimulate(new BlockPos((int) (x + 1), (int) y, (int) z), (int) eastAmount);
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int amount = (int) eastAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> capability.extractEnergy(amount, false));
			}
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) (x + 1), (int) y, (int) z));
				int amount = (int) eastAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.WEST)
							.ifPresent(capability -> capability.receiveEnergy(amount, false));
			}
		}
		// Handles the south neighbour at z + 1, which faces the reactor with its NORTH face.
		if (new Object() {
			public boolean canReceiveEnergy(BlockPos pos) {
				AtomicBoolean result = new AtomicBoolean(false);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.NORTH)
							.ifPresent(capability -> result.set(capability.canReceive()));
				return result.get();
			}
		}.canReceiveEnergy(new BlockPos((int) x, (int) y, (int) (z + 1)))) {
			southAmount = new Object() {
				public int extractEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
								.ifPresent(capability -> result.set(capability.extractEnergy(amount, true)));
					}
					return result.get();
				}
			}.extractEnergySimulate(new BlockPos((int) x, (int) y, (int) z), 10000);
			southAmount = new Object() {
				public int receiveEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.NORTH)
								.ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
					}
					return result.get();
				}
			}.receiveEnergySimulate(new BlockPos((int) x, (int) y, (int) (z + 1)), (int) southAmount);
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int amount = (int) southAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> capability.extractEnergy(amount, false));
			}
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z + 1)));
				int amount = (int) southAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.NORTH)
							.ifPresent(capability -> capability.receiveEnergy(amount, false));
			}
		}
		// Handles the north neighbour at z - 1, through its SOUTH face. No section handles the
		// block above, so energy is never pushed upward.
		if (new Object() {
			public boolean canReceiveEnergy(BlockPos pos) {
				AtomicBoolean result = new AtomicBoolean(false);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.SOUTH)
							.ifPresent(capability -> result.set(capability.canReceive()));
				return result.get();
			}
		}.canReceiveEnergy(new BlockPos((int) x, (int) y, (int) (z - 1)))) {
			northAmount = new Object() {
				public int extractEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
								.ifPresent(capability -> result.set(capability.extractEnergy(amount, true)));
					}
					return result.get();
				}
			}.extractEnergySimulate(new BlockPos((int) x, (int) y, (int) z), 10000);
			northAmount = new Object() {
				public int receiveEnergySimulate(BlockPos pos, int amount) {
					AtomicInteger result = new AtomicInteger(0);
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.SOUTH)
								.ifPresent(capability -> result.set(capability.receiveEnergy(amount, true)));
					}
					return result.get();
				}
			}.receiveEnergySimulate(new BlockPos((int) x, (int) y, (int) (z - 1)), (int) northAmount);
			{
				// As in every section, the real extraction comes before the real insertion into
				// the neighbour.
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				int amount = (int) northAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> capability.extractEnergy(amount, false));
			}
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) (z - 1)));
				int amount = (int) northAmount;
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, Direction.SOUTH)
							.ifPresent(capability -> capability.receiveEnergy(amount, false));
			}
		}
		// A reactor holding exactly 10000000 FE blows up
		if (new Object() {
			// Reads the reactor's store with no side given; if there is no tile entity or no
			// capability, the result is 0, which never matches the target.
			public int getEnergyStored(BlockPos pos) {
				AtomicInteger result = new AtomicInteger(0);
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					tileEntity.getCapability(CapabilityEnergy.ENERGY, null)
							.ifPresent(capability -> result.set(capability.getEnergyStored()));
				return result.get();
			}
		}.getEnergyStored(new BlockPos((int) x, (int) y, (int) z)) == 10000000) {
			// Because this check runs after all transfers, a store of 10000000 triggers only when
			// no neighbour took any energy on this call; any other amount, higher or lower, leaves
			// the block alone. The call fires only when the IWorld is a World whose field_72995_K
			// flag is false, and it passes null, the truncated coordinates, 15f and
			// Explosion.Mode.BREAK.
			if ((world instanceof World) && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, (int) x, (int) y, (int) z, 15f, Explosion.Mode.BREAK);
		}
	}
}
