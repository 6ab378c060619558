// Stand-in for Minecraft's PathNavigation: walks its mob straight toward the wanted spot at the mob's movement speed (blocks per tick) times the given modifier, facing the way it goes; no path finding or obstacles.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	@Nullable
	private Vec3 wanted;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.f_26494_ = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speedModifier) {
		this.wanted = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		// Always true; Minecraft returns false when no path is found.
		return true;
	}

	public boolean m_5624_(Entity entity, double speedModifier) {
		return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
	}

	public boolean m_26571_() {
		return wanted == null;
	}

	public void m_26573_() {
		this.wanted = null;
	}

	public void m_7638_() {
		if (wanted == null)
			return;
		Vec3 offset = wanted.m_82546_(f_26494_.m_20182_());
		double horizontal = Math.sqrt(offset.f_82479_ * offset.f_82479_ + offset.f_82481_ * offset.f_82481_);
		float width = f_26494_.m_20205_();
		double arrive = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
		double step = f_26494_.m_21133_(Attributes.f_22279_) * speedModifier;
		if (horizontal > 1.0E-4)
			f_26494_.m_146922_((float) (Math.atan2(offset.f_82481_, offset.f_82479_) * (180F / Math.PI)) - 90.0F);
		if (offset.m_82553_() <= step) {
			f_26494_.m_6034_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_);
			wanted = null;
			return;
		}
		Vec3 next = f_26494_.m_20182_().m_82549_(offset.m_82541_().m_82490_(step));
		// This moves the mob straight through blocks; Minecraft steers it along a found path with
		// collisions.
		f_26494_.m_6034_(next.f_82479_, next.f_82480_, next.f_82481_);
		if (horizontal - step <= arrive)
			wanted = null;
	}
}
