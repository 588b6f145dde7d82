// Stand-in for Minecraft 1.15.2's ItemGroup: a creative tab.
package net.minecraft.item;

/**
 * Not abstract here, unlike Minecraft's ItemGroup, which requires an icon.
 */
public class ItemGroup {
	public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks");
	public static final ItemGroup field_78040_i = new ItemGroup("tools");
	public static final ItemGroup field_78037_j = new ItemGroup("combat");
	private final String label;

	public ItemGroup(String label) {
		this.label = label;
	}

	public String getTabLabel() {
		return label;
	}
}
