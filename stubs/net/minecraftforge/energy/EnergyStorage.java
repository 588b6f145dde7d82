// Stand-in for Forge's EnergyStorage: FE held up to a capacity.
package net.minecraftforge.energy;

/**
 * No per-transfer limits, unlike Forge's maxReceive and maxExtract.
 */
public class EnergyStorage implements IEnergyStorage {
	protected final int capacity;
	protected int energy;

	public EnergyStorage(int capacity) {
		this.capacity = capacity;
	}

	public int receiveEnergy(int maxReceive, boolean simulate) {
		int received = Math.min(capacity - energy, maxReceive);
		if (!simulate)
			energy += received;
		return received;
	}

	public int extractEnergy(int maxExtract, boolean simulate) {
		int extracted = Math.min(energy, maxExtract);
		if (!simulate)
			energy -= extracted;
		return extracted;
	}

	public int getEnergyStored() {
		return energy;
	}

	public boolean canReceive() {
		return capacity > 0;
	}
}
