/*
 * Acts on the immediate source entity each time it is called. It emits SHADOWSPARK, doubles two
 * components of its m_20184_ vector when it sits in Blocks.f_49990_, sets m_20242_(true) and
 * queues m_146870_ with 60. Last, it may point its vector at one nearby entity. A candidate comes
 * from the box of size 4 and must also be the nearest LivingEntity in the 8, 8, 8 box. It must not
 * be owned by a Player through TamableAnimal, must not be either argument entity, and must not
 * already have SHADOWFLAMED.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModMobEffects;
import quarevel.init.QuareVelModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShadowflameballWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		// dis holds the straight-line distance to the chosen target; it is 0 until one is found.
		double dis = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.SHADOWSPARK.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
					immediatesourceentity.m_20189_(), 2, 0.15, 0.1, 0.15, 0.03);
		// BlockPos.m_274561_ builds the block position from the three double coordinates.
		if (world.m_8055_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()))
				.m_60734_() == Blocks.f_49990_
				|| (world.m_8055_(BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()))).m_60734_() == Blocks.f_49990_) {
			{
				Entity _ent = immediatesourceentity;
				// The first and third components are doubled and the second is kept: (0.3, -0.1,
				// 0.2) becomes (0.6, -0.1, 0.4).
				_ent.m_20256_(new Vec3(_ent.m_20184_().m_7096_() * 2, _ent.m_20184_().m_7098_(), _ent.m_20184_().m_7094_() * 2));
			}
		}
		{
			Entity _ent = immediatesourceentity;
			_ent.m_20242_(true);
		}
		// Every call queues one more work item. Each item checks m_5776_ again when it runs.
		QuareVelMod.queueServerWork(60, () -> {
			{
				Entity _ent = immediatesourceentity;
				if (!_ent.m_9236_().m_5776_())
					_ent.m_146870_();
			}
		});
		{
			final Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			// Starts from a zero-size box at the centre passed through m_82400_(4), and sorts the
			// result by m_20238_ against the centre.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The inner query takes the first LivingEntity of its sorted list and gets the
				// same one for every candidate, so at most one candidate can pass. If that nearest
				// LivingEntity is the entity argument, already has SHADOWFLAMED, or lies outside
				// the first search, nothing is redirected, even when other targets are in range.
				if ((world
						.m_6443_(LivingEntity.class, AABB.m_165882_(
								new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()), 8, 8, 8), e -> true)
						.stream().sorted(new Object() {
							// Builds a comparator from m_20275_ to fixed coordinates, so the inner
							// list is ordered nearest first.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_())).findFirst().orElse(null) == entityiterator)
						&& ((entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_269323_() : null) instanceof Player) == false && !(entityiterator == immediatesourceentity)
						&& !(entityiterator == entity)
						&& !(entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(QuareVelModMobEffects.SHADOWFLAMED.get()))) {
					// Dividing each difference by dis gives a vector of length 1 that points at
					// the target. A target 3 east and 4 up gives dis 5 and (0.6, 0.8, 0). At
					// identical coordinates dis is 0 and the division yields NaN.
					dis = Math.sqrt(Math.pow(entityiterator.m_20185_() - immediatesourceentity.m_20185_(), 2) + Math.pow(entityiterator.m_20186_() - immediatesourceentity.m_20186_(), 2)
							+ Math.pow(entityiterator.m_20189_() - immediatesourceentity.m_20189_(), 2));
					{
						Entity _ent = immediatesourceentity;
						_ent.m_20256_(new Vec3((entityiterator.m_20185_() - immediatesourceentity.m_20185_()) / dis, (entityiterator.m_20186_() - immediatesourceentity.m_20186_()) / dis,
								(entityiterator.m_20189_() - immediatesourceentity.m_20189_()) / dis));
					}
				}
			}
		}
	}
}
