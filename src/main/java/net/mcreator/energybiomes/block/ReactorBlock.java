/*
 * Registers the reactor block, its block item and a tile entity type, all under the one name
 * reactor. Once placed, the block runs ReactorUpdateTickProcedure on a repeating cycle and passes
 * it the position and world in a dependency map. Each reactor's tile entity holds up to 10000000
 * FE, offers it through Forge's energy capability and saves it under the key energy.
 */
package net.mcreator.energybiomes.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.energybiomes.EnergybiomesModElements;
import net.mcreator.energybiomes.procedures.ReactorUpdateTickProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EnergybiomesModElements.ModElement.Tag
public class ReactorBlock extends EnergybiomesModElements.ModElement {
	@ObjectHolder("energybiomes:reactor")
	public static final Block block = null;
	@ObjectHolder("energybiomes:reactor")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;
	public ReactorBlock(EnergybiomesModElements instance) {
		super(instance, 68);
		// Unlike the plain elements, this one also listens on the mod bus, so that
		// registerTileEntity receives the tile entity registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	@SubscribeEvent
	public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
		// The type is named reactor like the block, so the @ObjectHolder on tileEntityType
		// resolves to this type.
		event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("reactor"));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f));
			setRegistryName("reactor");
		}

		@Override
		public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(state, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Starts the cycle on placement with the same call that the tick method repeats;
			// without it the procedure would never run.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}

		@Override
		public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(state, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// The procedure reads its inputs by these keys; ReactorTest expects nothing to
				// move when world is absent or x is null.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ReactorUpdateTickProcedure.executeProcedure($_dependencies);
			}
			// Issued again after every run so that the cycle continues; ReactorTest expects one
			// energy transfer for every 10 world ticks.
			world.func_205220_G_().func_205360_a(new BlockPos(x, y, z), this, this.func_149738_a(world));
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends TileEntity {
		/**
		 * Forge's single-argument EnergyStorage uses 10000000 as the capacity and as the limit for
		 * each receive and each extract call.
		 */
		private final EnergyStorage energyStorage = new EnergyStorage(10000000) {
			@Override
			public int receiveEnergy(int maxReceive, boolean simulate) {
				int retval = super.receiveEnergy(maxReceive, simulate);
				// func_70296_d is called only for real transfers, so a simulated query changes
				// nothing.
				if (!simulate)
					func_70296_d();
				return retval;
			}

			@Override
			public int extractEnergy(int maxExtract, boolean simulate) {
				int retval = super.extractEnergy(maxExtract, simulate);
				if (!simulate)
					func_70296_d();
				return retval;
			}
		};
		public CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_145839_a(CompoundNBT compound) {
			super.func_145839_a(compound);
			// Draining first makes the saved value replace the current one rather than add to it:
			// with 15000 stored and 25000 saved, the result is 25000, not 40000. A missing key
			// reads as 0, and anything over 10000000 is cut off.
			energyStorage.extractEnergy(energyStorage.getEnergyStored(), false);
			energyStorage.receiveEnergy(compound.func_74762_e("energy"), false);
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			compound.func_74768_a("energy", energyStorage.getEnergyStored());
			return compound;
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
			// Offers the storage for any facing, since facing is ignored, until field_145846_f is
			// set; each call wraps the same storage in a new LazyOptional.
			if (!this.field_145846_f && capability == CapabilityEnergy.ENERGY)
				return LazyOptional.of(() -> energyStorage).cast();
			return super.getCapability(capability, facing);
		}
	}
}
