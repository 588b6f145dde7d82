/*
 * Finds every class in the energybiomes mod file that is tagged with ModElement.Tag and whose
 * direct superclass is ModElement, and builds one instance of each. It then sorts them by sortid
 * and lets each one add block and item suppliers to the shared lists, which EnergybiomesMod
 * registers later. The order of the lists, and so the order of registration, follows sortid.
 */
package net.mcreator.energybiomes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class EnergybiomesModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public EnergybiomesModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("energybiomes").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass; a class that extends another element is
					// skipped.
					if (clazz.getSuperclass() == EnergybiomesModElements.ModElement.class)
						elements.add((EnergybiomesModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any exception ends the whole scan: its trace is printed, and the elements found so
			// far are kept, sorted and initialised.
			e.printStackTrace();
		}
		Collections.sort(elements);
		elements.forEach(EnergybiomesModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final EnergybiomesModElements elements;
		protected final int sortid;
		public ModElement(EnergybiomesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: 41 against 49 gives -8, so RedWoodPlanksBlock comes before
			// BlueWoodWoodBlock.
			return this.sortid - other.sortid;
		}
	}
}
