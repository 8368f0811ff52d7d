// Stand-in for Forge's ModList: gives the scan data of the loading mod's classes.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<ModFileScanData> scanData;

	public static ModList get() {
		return INSTANCE;
	}

	public synchronized List<ModFileScanData> getAllScanData() {
		if (scanData == null)
			scanData = List.of(ModFileScanData.scan(ModLoadingContext.get().getActiveModClass().getPackageName()));
		return scanData;
	}
}
