/*
 * Steers a flying projectile (immediatesourceentity) toward the nearest living entity around it
 * each time it is called. It also sets m_20242_(true) on the projectile, emits one smoke particle
 * and queues its m_146870_ after a delay of 80. The outer loop walks every entity within 6 of the
 * projectile, and for each one it re-runs a second query for the nearest LivingEntity. Only the
 * entity that wins that second query can be steered toward.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CursedSkullWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// dis holds the straight-line distance to the chosen target and divides the offset into a
		// unit-length vector.
		double dis = 0;
		{
			Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Home in on the nearest living entity that is not a player's pet, the projectile itself or its shooter
				if ((world
						.m_6443_(LivingEntity.class,
								AABB.m_165882_(new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), 12,
										12, 12),
								e -> true)
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_())).findFirst().orElse(null)) == entityiterator) {
					// If the nearest living entity is a pet whose m_269323_ is a Player, the
					// projectile itself or the shooter entity, nothing is steered this call. Only
					// that single nearest entity is ever compared, so a farther valid target is
					// not tried.
					if (!(((entityiterator instanceof TamableAnimal _tamIsTame1 ? _tamIsTame1.m_269323_() : null) instanceof Player) || (entityiterator) == (immediatesourceentity) || (entityiterator) == (entity))) {
						dis = Math.sqrt(Math.pow((entityiterator.m_20185_() - immediatesourceentity.m_20185_()), 2) + Math.pow((entityiterator.m_20186_() - immediatesourceentity.m_20186_()), 2)
								+ Math.pow((entityiterator.m_20189_() - immediatesourceentity.m_20189_()), 2));
						// For example, a target 3 to the side and 4 ahead gives dis 5 and the
						// vector (0.6, 0, 0.8). The vector set therefore has length 1 whatever the
						// distance.
						immediatesourceentity.m_20256_(new Vec3((entityiterator.m_20185_() - immediatesourceentity.m_20185_()) / dis, (entityiterator.m_20186_() - immediatesourceentity.m_20186_()) / dis,
								(entityiterator.m_20189_() - immediatesourceentity.m_20189_()) / dis));
					}
				}
			}
		}
		immediatesourceentity.m_20242_(true);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0.4,
					0.4, 0.4, 0.05);
		// A new task is queued on every call, and the first one queued runs earliest, so the 80 is
		// counted from the first call. The m_5776_ check limits m_146870_ to the side where it is
		// false.
		QuareVelMod.queueServerWork(80, () -> {
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		});
	}
}
