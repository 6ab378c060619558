// Stand-in for Minecraft's AbstractArrow: flies by its motion (drag 0.99, gravity 0.05 unless turned off), hits the nearest pickable entity or the first solid block on its path, damages a hit entity by speed times base damage, sticks in a hit block; no pick-up, piercing memory or crits.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Arrow hits here only hurt and push, while Minecraft's arrow also sets a burning target alight
 * and plays its hit sound.
 */
public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2.0D;
	private int knockback;
	private byte pierceLevel;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Only the block's collision flag is tested, while Minecraft tests whether the block's
		// collision shape contains the arrow.
		if (m_9236_().m_8055_(m_20183_()).m_60734_().hasCollision())
			this.f_36703_ = true;
		// A stuck arrow stays stuck and never despawns here, unlike Minecraft, where it falls when
		// its block changes and is removed after 1200 ticks.
		if (this.f_36703_)
			return;
		Vec3 from = m_20182_();
		Vec3 to = from.m_82549_(m_20184_());
		HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.m_6662_() != HitResult.Type.MISS)
			to = hit.m_82450_();
		EntityHitResult entityHit = this.m_6351_(from, to);
		if (entityHit != null)
			hit = entityHit;
		if (hit.m_6662_() != HitResult.Type.MISS)
			this.m_6532_(hit);
		if (this.m_213877_())
			return;
		Vec3 motion = m_20184_();
		this.faceAlong(motion);
		Vec3 next = m_20182_().m_82549_(motion);
		this.m_20256_(motion.m_82490_(0.99F));
		if (!this.m_20068_())
			this.m_20334_(m_20184_().f_82479_, m_20184_().f_82480_ - 0.05F, m_20184_().f_82481_);
		this.m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
	}

	@Nullable
	protected EntityHitResult m_6351_(Vec3 from, Vec3 to) {
		double nearest = Double.MAX_VALUE;
		EntityHitResult found = null;
		for (Entity entity : m_9236_().m_6443_(Entity.class, sweptBox(), e -> e != this && this.m_5603_(e))) {
			Vec3 at = entity.m_20191_().m_82400_(0.3F).m_82371_(from, to).orElse(null);
			if (at != null && from.m_82557_(at) < nearest) {
				nearest = from.m_82557_(at);
				found = new EntityHitResult(entity, at);
			}
		}
		return found;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity entity = result.m_82443_();
		int damage = (int) Math.ceil(Math.max(0.0D, Math.min(m_20184_().m_82553_() * this.baseDamage, 2.147483647E9D)));
		Entity owner = this.m_19749_();
		DamageSource source = this.m_269291_().m_269418_(this, owner == null ? this : owner);
		if (entity.m_6469_(source, (float) damage)) {
			if (entity instanceof LivingEntity living && this.knockback > 0) {
				double resistance = Math.max(0.0D, 1.0D - living.m_21133_(Attributes.f_22278_));
				Vec3 push = new Vec3(m_20184_().f_82479_, 0.0D, m_20184_().f_82481_).m_82541_().m_82490_(this.knockback * 0.6D * resistance);
				if (push.m_82556_() > 0.0D)
					living.m_20256_(living.m_20184_().m_82520_(push.f_82479_, 0.1D, push.f_82481_));
			}
			if (this.pierceLevel <= 0)
				this.m_146870_();
		} else {
			this.m_20256_(m_20184_().m_82490_(-0.1D));
			this.m_146922_(m_146908_() + 180.0F);
			if (!m_9236_().m_5776_() && m_20184_().m_82556_() < 1.0E-7D)
				this.m_146870_();
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		Vec3 toHit = result.m_82450_().m_82546_(m_20182_());
		this.m_20256_(toHit);
		Vec3 back = toHit.m_82541_().m_82490_(0.05F);
		this.m_6034_(m_20185_() - back.f_82479_, m_20186_() - back.f_82480_, m_20189_() - back.f_82481_);
		this.f_36703_ = true;
		this.pierceLevel = 0;
	}
}
