/*
 * Arrow-based projectile that reports each entity it strikes to
 * FlamethrowerProjectileHitsLivingEntityProcedure. Each m_8119_ update runs
 * FlamethrowerWhileProjectileFlyingTickProcedure and then removes the projectile with m_146870_
 * once f_36703_ is set.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.FlamethrowerProjectileHitsLivingEntityProcedure;
import quarevel.procedures.FlamethrowerWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class FlamethrowerEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Static stack shared by all instances and returned by both item accessors.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public FlamethrowerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the entity type always comes from the FLAMETHROWER holder.
		super(QuareVelModEntities.FLAMETHROWER.get(), world);
	}

	public FlamethrowerEntity(EntityType<? extends FlamethrowerEntity> type, Level world) {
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
		// The inherited hit handling has already run. The procedure receives only the struck
		// entity, taken with m_82443_, and not the level or this projectile.
		FlamethrowerProjectileHitsLivingEntityProcedure.execute(entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		FlamethrowerWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		// Tested after the flying procedure, so the procedure runs once more on the update where
		// f_36703_ becomes true.
		if (this.f_36703_)
			this.m_146870_();
	}
}
