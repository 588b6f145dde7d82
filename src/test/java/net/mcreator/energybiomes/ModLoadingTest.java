/*
 * Loads the mod once for the class and checks what registration produced. It checks the registry
 * contents in sortid order and that the @ObjectHolder fields point at the registered objects. For
 * each wood's five tools it checks the base class, creative tab, tier values and repair material.
 */
package net.mcreator.energybiomes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.mcreator.energybiomes.block.BlueWoodWoodBlock;
import net.mcreator.energybiomes.block.ReactorBlock;
import net.mcreator.energybiomes.block.RedWoodPlanksBlock;
import net.mcreator.energybiomes.item.RedWoodSwordItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoadingTest {
	/**
	 * Each kind is added to a wood prefix to form a registry path, as in red_wood_axe, and the
	 * kind followed by Item names the expected base class.
	 */
	private static final String[] KINDS = {"pickaxe", "axe", "sword", "shovel", "hoe"};

	@BeforeClass
	public static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	public void registersTheElementsInSortOrderAndFillsTheObjectHolders() {
		// The expected order (planks 41, wood 49, reactor 68) is the sortid order.
		assertEquals("[energybiomes:red_wood_planks, energybiomes:blue_wood_wood, energybiomes:reactor]", ForgeRegistries.BLOCKS.keySet().toString());
		assertEquals(Arrays.asList("red_wood_planks", "red_wood_pickaxe", "red_wood_axe", "red_wood_sword", "red_wood_shovel", "red_wood_hoe", "blue_wood_wood",
				"blue_wood_pickaxe", "blue_wood_axe", "blue_wood_sword", "blue_wood_shovel", "blue_wood_hoe", "reactor"), paths(ForgeRegistries.ITEMS.keySet()));
		assertEquals("[energybiomes:reactor]", ForgeRegistries.TILE_ENTITIES.keySet().toString());
		assertSame(ForgeRegistries.BLOCKS.get(new ResourceLocation("energybiomes:red_wood_planks")), RedWoodPlanksBlock.block);
		assertSame(ForgeRegistries.BLOCKS.get(new ResourceLocation("energybiomes:reactor")), ReactorBlock.block);
		assertSame(ForgeRegistries.TILE_ENTITIES.get(new ResourceLocation("energybiomes:reactor")), ReactorBlock.tileEntityType);
		// RedWoodSwordItem's field named block is expected to hold the registered sword item.
		assertSame(ForgeRegistries.ITEMS.get(new ResourceLocation("energybiomes:red_wood_sword")), RedWoodSwordItem.block);
	}

	@Test
	public void redWoodToolsAreRepairedWithRedWoodPlanks() {
		assertTools("red_wood_", new ItemStack(RedWoodPlanksBlock.block, 1), new ItemStack(BlueWoodWoodBlock.block, 1));
	}

	@Test
	public void blueWoodToolsAreRepairedWithBlueWood() {
		assertTools("blue_wood_", new ItemStack(BlueWoodWoodBlock.block, 1), new ItemStack(RedWoodPlanksBlock.block, 1));
	}

	private static void assertTools(String wood, ItemStack material, ItemStack otherWood) {
		for (String kind : KINDS) {
			TieredItem tool = (TieredItem) ForgeRegistries.ITEMS.get(new ResourceLocation("energybiomes", wood + kind));
			// Checks the direct superclass only: for sword, "swordItem" matches SwordItem when
			// case is ignored.
			assertTrue(tool.getClass().getSuperclass().getSimpleName().equalsIgnoreCase(kind + "Item"));
			// Swords are expected in ItemGroup.field_78037_j, and every other kind in
			// field_78040_i.
			assertSame(kind.equals("sword") ? ItemGroup.field_78037_j : ItemGroup.field_78040_i, tool.func_77640_w());
			IItemTier tier = tool.func_200891_e();
			// Both woods share one set of tier values: in Start's labels these are uses,
			// efficiency, attack bonus, harvest level and enchantability, and the floats print
			// with .0.
			assertEquals("250 6.0 0.0 2 14", tier.func_200926_a() + " " + tier.func_200928_b() + " " + tier.func_200929_c() + " " + tier.func_200925_d() + " " + tier.func_200927_e());
			// The material stack is built from a block, so the ingredient must accept that block's
			// item and reject the other wood's.
			assertTrue(tier.func_200924_f().test(material));
			assertFalse(tier.func_200924_f().test(otherWood));
		}
	}

	private static ArrayList<String> paths(Iterable<ResourceLocation> names) {
		ArrayList<String> paths = new ArrayList<>();
		// Strips the namespace so that the item list compares as bare paths.
		names.forEach(name -> paths.add(name.toString().replace("energybiomes:", "")));
		return paths;
	}
}
