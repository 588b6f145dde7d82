// Stand-in for Minecraft 1.15.2's TileEntity, with Forge's capabilities.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class TileEntity {
	public boolean field_145846_f;

	/**
	 * The type is ignored here; Minecraft's TileEntity keeps it.
	 */
	public TileEntity(TileEntityType<?> type) {
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}

	public void func_145839_a(CompoundNBT compound) {
	}

	public CompoundNBT func_189515_b(CompoundNBT compound) {
		return compound;
	}

	public void func_70296_d() {
	}
}
