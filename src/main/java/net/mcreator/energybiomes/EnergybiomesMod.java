/*
 * Builds the element collection when Forge constructs the mod, then answers the block and item
 * registry events by calling every collected supplier, in the collection's sortid order, and
 * registering the new objects in one batch.
 */
package net.mcreator.energybiomes;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("energybiomes")
public class EnergybiomesMod {
	public EnergybiomesModElements elements;
	public EnergybiomesMod() {
		elements = new EnergybiomesModElements();
		// Without this, neither @SubscribeEvent method below would be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
