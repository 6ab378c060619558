// Stand-in for Minecraft's ShieldItem: the class the mod checks held items against; the stand-in makes no shield, so its use is left out.
package net.minecraft.world.item;

public class ShieldItem extends Item {
	public ShieldItem(Item.Properties properties) {
		super(properties);
	}
}
