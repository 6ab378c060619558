// Stand-in for Minecraft's TamableAnimal: nothing tames in the stand-in's world, so there is no owner.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends PathfinderMob {
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Nullable
	public LivingEntity m_269323_() {
		return null;
	}
}
