/*
 * Registers one axe item whose tier values match the blue axe; only the Ingredient block differs,
 * using the red wood planks instead of the blue wood block.
 */
package net.mcreator.energybiomes.item;

import net.mcreator.energybiomes.EnergybiomesModElements;
import net.mcreator.energybiomes.block.RedWoodPlanksBlock;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnergybiomesModElements.ModElement.Tag
public class RedWoodAxeItem extends EnergybiomesModElements.ModElement {
	@ObjectHolder("energybiomes:red_wood_axe")
	public static final Item block = null;
	public RedWoodAxeItem(EnergybiomesModElements instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// The supplier defers building the tier and item until the element list is consumed.
		elements.items.add(() -> new AxeItem(new IItemTier() {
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
				// Reads the planks holder on every call, so it depends on that block's
				// registration.
				return Ingredient.func_193369_a(new ItemStack(RedWoodPlanksBlock.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("red_wood_axe"));
	}
}
