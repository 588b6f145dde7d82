// Stand-in for Forge's IEnergyStorage: something that holds Forge Energy (FE).
package net.minecraftforge.energy;

public interface IEnergyStorage {
	int receiveEnergy(int maxReceive, boolean simulate);

	int extractEnergy(int maxExtract, boolean simulate);

	int getEnergyStored();

	boolean canReceive();
}
