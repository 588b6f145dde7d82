// Stand-in for Minecraft 1.15.2's IBlockReader.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	TileEntity func_175625_s(BlockPos pos);
}
