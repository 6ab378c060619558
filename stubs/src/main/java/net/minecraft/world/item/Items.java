// Stand-in for Minecraft's Items: air and the game's items the mod names, as plain items; not registered.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42418_ = new Item(new Item.Properties().m_41486_());
	public static final Item f_42525_ = new Item(new Item.Properties());
	public static final Item f_42589_ = new Item(new Item.Properties().m_41487_(1));
}
