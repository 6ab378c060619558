/*
 * Projectile built on AbstractArrow whose own behaviour is one procedure,
 * ChaosbulletWhileProjectileFlyingTickProcedure, called on every update. Both constructors reach
 * the same superclass constructor. The packet form ignores the packet and uses the registered
 * CHAOSBULLET type. The shared static PROJECTILE_ITEM stack answers both item overrides.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.ChaosbulletWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ChaosbulletEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public ChaosbulletEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuareVelModEntities.CHAOSBULLET.get(), world);
	}

	public ChaosbulletEntity(EntityType<? extends ChaosbulletEntity> type, Level world) {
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
	public void m_8119_() {
		super.m_8119_();
		// The procedure runs after the inherited update, so it sees this tick's state. Only then
		// is f_36703_ checked, and m_146870_ follows if it is set.
		ChaosbulletWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
