// Stand-in for Forge's ModLoadingContext: knows which mod is loading ("minecraft" before any).
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String namespace = "minecraft";
	private Class<?> modClass;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return namespace;
	}

	/** Called by the loader before it constructs the mod's class. */
	public void setActiveContainer(String modId, Class<?> modClass) {
		this.namespace = modId;
		this.modClass = modClass;
	}

	Class<?> getActiveModClass() {
		return modClass;
	}
}
