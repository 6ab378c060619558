/*
 * Arrow-based projectile that runs IceSpikeWhileProjectileFlyingTickProcedure with the level and
 * itself after every inherited m_8119_ update, then removes itself with m_146870_ once f_36703_ is
 * set. Hits keep the inherited handling.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.IceSpikeWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class IceSpikeEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Static stack shared by all instances; both item accessors return it.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public IceSpikeEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is unused; the type comes from the ICE_SPIKE holder.
		super(QuareVelModEntities.ICE_SPIKE.get(), world);
	}

	public IceSpikeEntity(EntityType<? extends IceSpikeEntity> type, Level world) {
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
		// The procedure runs before the f_36703_ check, so it also runs on the update in which the
		// projectile stops and is removed.
		IceSpikeWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
