/*
 * Registers one pickaxe item: a queued supplier builds a PickaxeItem on an inline tier of constant
 * values, and Forge sets the static holder after registration.
 */
package net.mcreator.energybiomes.item;

import net.mcreator.energybiomes.EnergybiomesModElements;
import net.mcreator.energybiomes.block.BlueWoodWoodBlock;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnergybiomesModElements.ModElement.Tag
public class BlueWoodPickaxeItem extends EnergybiomesModElements.ModElement {
	@ObjectHolder("energybiomes:blue_wood_pickaxe")
	public static final Item block = null;
	public BlueWoodPickaxeItem(EnergybiomesModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		// PickaxeItem takes an int damage modifier, so the 1 passed below is an int where the axe
		// and shovel pass 1f.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// Builds a one-item Ingredient from the blue wood block's holder, read at call
				// time.
				return Ingredient.func_193369_a(new ItemStack(BlueWoodWoodBlock.block, 1));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("blue_wood_pickaxe"));
	}
}
