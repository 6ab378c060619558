/*
 * Arrow-based projectile whose only hook is m_8119_: after super it passes the level, m_19749_()
 * and itself to the flying procedure, then calls m_146870_ once f_36703_ is set. Entity and block
 * hits use AbstractArrow's handling alone.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.WaterSplashBoltWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class WaterSplashBoltEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Shared static stack returned by both m_7846_ and m_7941_.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public WaterSplashBoltEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuareVelModEntities.WATER_SPLASH_BOLT.get(), world);
	}

	public WaterSplashBoltEntity(EntityType<? extends WaterSplashBoltEntity> type, Level world) {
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
		// Runs before the f_36703_ check, so the procedure also sees the pass on which the bolt is
		// about to be removed.
		WaterSplashBoltWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_19749_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
