// Stand-in for Minecraft's EntityAnchorArgument: the two anchors (feet, eyes) an entity looks from.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
