// Stand-in for Minecraft 1.15.2's ResourceLocation: a name as namespace:path.
package net.minecraft.util;

public class ResourceLocation {
	private final String name;

	/**
	 * Unlike Minecraft, there is no default namespace and no character check.
	 */
	public ResourceLocation(String name) {
		this.name = name;
	}

	public ResourceLocation(String namespace, String path) {
		this(namespace + ":" + path);
	}

	public boolean equals(Object other) {
		return other instanceof ResourceLocation && name.equals(other.toString());
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
