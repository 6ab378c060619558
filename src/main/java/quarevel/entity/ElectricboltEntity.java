/*
 * Projectile built on AbstractArrow with three procedures, for each update, an entity hit and a
 * block hit. Each override lets AbstractArrow do its own handling first. After the update,
 * m_146870_ follows if the inherited flag f_36703_ is set. The packet constructor ignores the
 * packet and uses the registered ELECTRICBOLT type, and both item overrides return the static
 * PROJECTILE_ITEM.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.ElectricboltProjectileHitsBlockProcedure;
import quarevel.procedures.ElectricboltProjectileHitsLivingEntityProcedure;
import quarevel.procedures.ElectricboltWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class ElectricboltEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public ElectricboltEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuareVelModEntities.ELECTRICBOLT.get(), world);
	}

	public ElectricboltEntity(EntityType<? extends ElectricboltEntity> type, Level world) {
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
		// The procedure gets the world, the entity from the hit result and the projectile. It runs
		// after super.m_5790_ has finished.
		ElectricboltProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Unlike the combustion beam, no block position is passed: the procedure gets only the
		// world and the projectile, so it must read any position from the projectile.
		ElectricboltProjectileHitsBlockProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Called on each update after the inherited one, and ahead of the f_36703_ check.
		ElectricboltWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
