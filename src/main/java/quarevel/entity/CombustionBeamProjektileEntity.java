/*
 * Projectile built on AbstractArrow whose behaviour lives in three procedures: one per update, one
 * when it strikes an entity and one when it strikes a block. Each override first lets
 * AbstractArrow do its own handling and then calls its procedure. The update override calls
 * m_146870_ once the inherited flag f_36703_ is set after that tick's work.
 */
package quarevel.entity;

import quarevel.init.QuareVelModEntities;
import quarevel.procedures.CombustionBeamProjektileProjectileHitsBlockProcedure;
import quarevel.procedures.CombustionBeamProjektileProjectileHitsLivingEntityProcedure;
import quarevel.procedures.CombustionBeamProjektileWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class CombustionBeamProjektileEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public CombustionBeamProjektileEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is not read; the registered COMBUSTION_BEAM_PROJEKTILE type is used
		// instead.
		super(QuareVelModEntities.COMBUSTION_BEAM_PROJEKTILE.get(), world);
	}

	public CombustionBeamProjektileEntity(EntityType<? extends CombustionBeamProjektileEntity> type, Level world) {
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
		// The struck entity is taken from the hit result four times: three of its coordinates,
		// then the entity itself. The projectile and the result of m_19749_() follow it in the
		// argument list.
		CombustionBeamProjektileProjectileHitsLivingEntityProcedure.execute(this.m_9236_(), entityHitResult.m_82443_().m_20185_(), entityHitResult.m_82443_().m_20186_(), entityHitResult.m_82443_().m_20189_(), entityHitResult.m_82443_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The three coordinates are the integer components of the struck block's position, so the
		// procedure gets whole block coordinates rather than the exact impact point.
		CombustionBeamProjektileProjectileHitsBlockProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		CombustionBeamProjektileWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
