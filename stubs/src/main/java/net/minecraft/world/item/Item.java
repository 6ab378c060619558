// Stand-in for Minecraft's Item: properties and the hooks the game calls.
package net.minecraft.world.item;

public class Item {
}
