/*
 * Registers the red_wood_planks block, made from Material.field_151575_d, and its block item in
 * ItemGroup.field_78030_b; sortid 41 places it ahead of BlueWoodWoodBlock (49) and ReactorBlock
 * (68).
 */
package net.mcreator.energybiomes.block;

import net.mcreator.energybiomes.EnergybiomesModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@EnergybiomesModElements.ModElement.Tag
public class RedWoodPlanksBlock extends EnergybiomesModElements.ModElement {
	@ObjectHolder("energybiomes:red_wood_planks")
	public static final Block block = null;
	public RedWoodPlanksBlock(EnergybiomesModElements instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the block, so both are
		// energybiomes:red_wood_planks; block is read when the supplier runs, not when it is
		// added.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d));
			setRegistryName("red_wood_planks");
		}
	}
}
