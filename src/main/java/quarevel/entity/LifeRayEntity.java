/*
 * Arrow-based projectile that passes each hit to LifeRayProjectileHitsLivingEntityProcedure with
 * the level, the struck entity and itself. Every m_8119_ update runs
 * LifeRayWhileProjectileFlyingTickProcedure, then removes the projectile with m_146870_ once
 * f_36703_ is set.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.LifeRayProjectileHitsLivingEntityProcedure;
import quarevel.procedures.LifeRayWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class LifeRayEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Static stack shared by all instances and returned by both item accessors.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public LifeRayEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is unused; the type comes from the LIFE_RAY holder.
		super(QuareVelModEntities.LIFE_RAY.get(), world);
	}

	public LifeRayEntity(EntityType<? extends LifeRayEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The inherited hit handling runs first. Unlike the other hit hooks here, this procedure
		// also receives the projectile itself.
		LifeRayProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		LifeRayWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		// Tested after the procedure, so the procedure runs on the update where f_36703_ first
		// becomes true.
		if (this.f_36703_)
			this.m_146870_();
	}
}
