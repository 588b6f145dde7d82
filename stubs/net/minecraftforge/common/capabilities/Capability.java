// Stand-in for Forge's Capability: a kind of thing a tile entity may expose.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
