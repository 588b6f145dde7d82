// The start: loads the mod as Forge would and prints what it registered; given an amount of FE and side=block words, ticks a reactor in a stand-in world.
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {
	private static final List<String> SIDES = Arrays.asList("down", "west", "east", "north", "south");
	private static final int[][] OFFSETS = {{0, -1, 0}, {-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}};

	public static void main(String[] args) throws Exception {
		ModLoader.load();
		ForgeRegistries.BLOCKS.keySet().forEach(name -> System.out.println("block " + name));
		for (Item item : ForgeRegistries.ITEMS.values()) {
			Class<?> kind = item.getClass();
			while (!kind.getName().startsWith("net.minecraft."))
				kind = kind.getSuperclass();
			System.out.print("item " + item.getRegistryName() + ": " + kind.getSimpleName().replace("Item", "").toLowerCase() + ", tab " + item.func_77640_w().getTabLabel());
			if (item instanceof TieredItem) {
				IItemTier tier = ((TieredItem) item).func_200891_e();
				System.out.print(", uses " + tier.func_200926_a() + ", efficiency " + tier.func_200928_b() + ", attack bonus " + tier.func_200929_c() + ", harvest level "
						+ tier.func_200925_d() + ", enchantability " + tier.func_200927_e() + ", repaired by");
				for (Item material : ForgeRegistries.ITEMS.values())
					if (tier.func_200924_f().test(new ItemStack(material, 1)))
						System.out.print(" " + material.getRegistryName());
			}
			System.out.println();
		}
		ForgeRegistries.TILE_ENTITIES.keySet().forEach(name -> System.out.println("tile entity type " + name));
		if (args.length == 0)
			return;
		ServerWorld world = new ServerWorld();
		Block reactor = block("reactor");
		BlockPos reactorPos = new BlockPos(0, 64, 0);
		Map<BlockPos, Block> placed = new LinkedHashMap<>();
		placed.put(reactorPos, reactor);
		for (String word : Arrays.copyOfRange(args, 1, args.length)) {
			String[] sideAndBlock = word.split("=", 2);
			int side = SIDES.indexOf(sideAndBlock[0]);
			if (side < 0 || sideAndBlock.length < 2)
				throw new IllegalArgumentException("not side=block with a side of " + SIDES + ": " + word);
			placed.put(new BlockPos(OFFSETS[side][0], 64 + OFFSETS[side][1], OFFSETS[side][2]), block(sideAndBlock[1]));
		}
		placed.forEach((pos, block) -> world.func_175656_a(pos, block.func_176223_P()));
		world.func_175625_s(reactorPos).getCapability(CapabilityEnergy.ENERGY, null).ifPresent(energy -> energy.receiveEnergy(Integer.parseInt(args[0]), false));
		for (int tick = 0; tick < reactor.func_149738_a(world); tick++)
			world.tick();
		placed.forEach((pos, block) -> {
			TileEntity tileEntity = world.func_175625_s(pos);
			if (tileEntity != null)
				tileEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(energy -> System.out.println(block.getRegistryName() + " at " + pos + ": " + energy.getEnergyStored() + " FE"));
		});
		for (Explosion explosion : world.explosions)
			System.out.println("explosion at (" + explosion.x + ", " + explosion.y + ", " + explosion.z + "), power " + explosion.size + ", " + explosion.mode);
		if (world.explosions.isEmpty())
			System.out.println("no explosion");
	}

	private static Block block(String path) {
		Block block = ForgeRegistries.BLOCKS.get(new ResourceLocation(ModLoader.namespace, path));
		if (block == null)
			throw new IllegalArgumentException("no block " + ModLoader.namespace + ":" + path);
		return block;
	}
}
