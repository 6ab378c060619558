// Stand-in for Minecraft's Projectile: its owner (not hit until the projectile has left it), shooting along a direction, and the hit dispatch to entity or block.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Owner handling is narrower here than in Minecraft: both the left-owner check and the hit filter
 * look at the owner alone, while Minecraft also treats anything riding the same root vehicle as
 * the owner, so here a shooter's fellow passengers can be hit at once.
 */
public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).m_82541_();
		double spread = 0.0172275 * inaccuracy;
		direction = direction.m_82520_(spread * (m_217043_().m_188500_() - m_217043_().m_188500_()), spread * (m_217043_().m_188500_() - m_217043_().m_188500_()), spread * (m_217043_().m_188500_() - m_217043_().m_188500_()));
		Vec3 motion = direction.m_82490_(velocity);
		this.m_20256_(motion);
		this.faceAlong(motion);
	}

	void faceAlong(Vec3 motion) {
		this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
		this.m_146926_((float) (Math.atan2(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)) * (180F / Math.PI)));
	}

	@Override
	public void m_8119_() {
		if (!this.leftOwner)
			this.leftOwner = this.checkLeftOwner();
		super.m_8119_();
	}

	private boolean checkLeftOwner() {
		return owner == null || m_9236_().m_6443_(Entity.class, sweptBox(), e -> e == owner && e.m_6087_()).isEmpty();
	}

	/** The bounding box stretched along this tick's motion and grown by a block, where a hit is looked for. */
	AABB sweptBox() {
		Vec3 motion = m_20184_();
		AABB box = m_20191_();
		return new AABB(Math.min(box.f_82288_, box.f_82288_ + motion.f_82479_), Math.min(box.f_82289_, box.f_82289_ + motion.f_82480_), Math.min(box.f_82290_, box.f_82290_ + motion.f_82481_),
				Math.max(box.f_82291_, box.f_82291_ + motion.f_82479_), Math.max(box.f_82292_, box.f_82292_ + motion.f_82480_), Math.max(box.f_82293_, box.f_82293_ + motion.f_82481_)).m_82400_(1.0D);
	}

	protected boolean m_5603_(Entity target) {
		return target.m_6084_() && target.m_6087_() && (owner == null || this.leftOwner || target != owner);
	}

	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY)
			this.m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK)
			this.m_8060_((BlockHitResult) result);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}
}
