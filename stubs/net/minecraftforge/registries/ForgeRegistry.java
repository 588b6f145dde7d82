// Stand-in for Forge's ForgeRegistry: the registered objects of one type, by registry name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> extends LinkedHashMap<ResourceLocation, V> implements IForgeRegistry<V> {
	private final Class<?> superType;

	public ForgeRegistry(Class<?> superType) {
		this.superType = superType;
	}

	public void register(V value) {
		// Reusing a name replaces the earlier entry; Forge rejects a name registered twice.
		put(value.getRegistryName(), value);
	}

	public Class<?> getRegistrySuperType() {
		return superType;
	}
}
