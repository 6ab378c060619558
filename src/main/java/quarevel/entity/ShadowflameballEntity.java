/*
 * Arrow-based projectile that hands three engine callbacks to procedures, each only after the
 * superclass version has run: entity hits (m_5790_), block hits (m_8060_) and every m_8119_ pass.
 * On m_8119_ the procedure receives the level, m_19749_() and the projectile, and the entity then
 * calls m_146870_ on itself once f_36703_ is set.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.ShadowflameballProjectileHitsBlockProcedure;
import quarevel.procedures.ShadowflameballProjectileHitsLivingEntityProcedure;
import quarevel.procedures.ShadowflameballWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class ShadowflameballEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack shared by every instance, and both m_7846_ and m_7941_ return this same
	 * object.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public ShadowflameballEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuareVelModEntities.SHADOWFLAMEBALL.get(), world);
	}

	public ShadowflameballEntity(EntityType<? extends ShadowflameballEntity> type, Level world) {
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
		// Runs after super.m_5790_ returns and passes the level, the entity taken from m_82443_()
		// and this projectile.
		ShadowflameballProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		ShadowflameballProjectileHitsBlockProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		ShadowflameballWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		// The procedure has already run on this pass, so it still executes once on the pass where
		// f_36703_ is found true, just before m_146870_.
		if (this.f_36703_)
			this.m_146870_();
	}
}
