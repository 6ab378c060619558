// Stand-in for Minecraft's Potion: a registrable potion; its effects are not kept, as no potion is drunk or brewed.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	public Potion(MobEffectInstance... effects) {
	}
}
