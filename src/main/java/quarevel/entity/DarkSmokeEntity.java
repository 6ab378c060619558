/*
 * Projectile built on AbstractArrow with two procedures: one on each update and one when it
 * strikes an entity. AbstractArrow's own handling always runs before each procedure. After the
 * update, m_146870_ is called if the inherited flag f_36703_ is set. The packet constructor
 * ignores the packet and uses the registered DARK_SMOKE type.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.DarkSmokeProjectileHitsLivingEntityProcedure;
import quarevel.procedures.DarkSmokeWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class DarkSmokeEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public DarkSmokeEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuareVelModEntities.DARK_SMOKE.get(), world);
	}

	public DarkSmokeEntity(EntityType<? extends DarkSmokeEntity> type, Level world) {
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
		// The procedure runs only after super.m_5790_ has finished its own entity-hit handling. It
		// gets the world, the entity taken from the hit result, and the projectile.
		DarkSmokeProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure runs on every update, after the inherited update. The f_36703_ check that
		// can lead to m_146870_ comes only after it.
		DarkSmokeWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
