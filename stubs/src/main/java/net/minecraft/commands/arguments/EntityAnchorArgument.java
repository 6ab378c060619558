// Stand-in for Minecraft's EntityAnchorArgument: the eyes anchor an entity looks from.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		EYES
	}
}
