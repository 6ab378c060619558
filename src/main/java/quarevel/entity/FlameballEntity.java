/*
 * Arrow-based projectile that hands its work to two procedures, each given the current level and
 * the projectile. Block impacts go to FlameballProjectileHitsBlockProcedure, and every m_8119_
 * update runs FlameballWhileProjectileFlyingTickProcedure. Once f_36703_ is set after an update,
 * the projectile removes itself with m_146870_.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.FlameballProjectileHitsBlockProcedure;
import quarevel.procedures.FlameballWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.PlayMessages;

public class FlameballEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack shared by every instance; both item accessors below return it.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	/**
	 * The packet argument is unused; the type comes from the FLAMEBALL registry holder.
	 */
	public FlameballEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(QuareVelModEntities.FLAMEBALL.get(), world);
	}

	public FlameballEntity(EntityType<? extends FlameballEntity> type, Level world) {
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
	public void m_8060_(BlockHitResult blockHitResult) {
		// The inherited block-hit handling runs first, so the procedure sees the projectile in its
		// post-impact state.
		super.m_8060_(blockHitResult);
		FlameballProjectileHitsBlockProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		FlameballWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		// Checked after the procedure, so the procedure still runs on the update in which f_36703_
		// turns true.
		if (this.f_36703_)
			this.m_146870_();
	}
}
