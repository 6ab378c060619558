/*
 * Plays out a havoc explosion when its entity spawns. A sound and a ParticleTypes.f_123762_ burst
 * happen at once, followed by a texture sequence on HavocexplosionEntity and one delayed hit on
 * nearby living entities. All timing goes through nested QuareVelMod.queueServerWork calls, so
 * each later step is queued only when the previous one runs.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.HavocexplosionEntity;
import quarevel.entity.HavocistCloneEntity;
import quarevel.entity.HavocistEntity;
import quarevel.init.QuareVelModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HavocexplosionOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// m_5594_ is used when m_5776_() is false and m_7785_ otherwise, both with arguments 1
			// and 1.2f; a LevelAccessor that is not a Level plays nothing.
			Level _level = world instanceof Level _lvl2 ? _lvl2 : null;
			if (_level != null) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.explosion"))), SoundSource.NEUTRAL, 1, 1.2f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.explosion"))), SoundSource.NEUTRAL, 1, 1.2f, false);
				}
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 12, 0, 0, 0, 0.25);
		// The delays add up: textures small_exlosion_2 through small_exlosion_6 are set at 8, 10,
		// 12, 14 and 16 units after spawn, and each step checks the entity type again.
		QuareVelMod.queueServerWork(8, () -> {
			if (entity instanceof HavocexplosionEntity animatable)
				animatable.setTexture("small_exlosion_2");
			QuareVelMod.queueServerWork(2, () -> {
				if (entity instanceof HavocexplosionEntity animatable)
					animatable.setTexture("small_exlosion_3");
				QuareVelMod.queueServerWork(2, () -> {
					if (entity instanceof HavocexplosionEntity animatable)
						animatable.setTexture("small_exlosion_4");
					QuareVelMod.queueServerWork(2, () -> {
						if (entity instanceof HavocexplosionEntity animatable)
							animatable.setTexture("small_exlosion_5");
						QuareVelMod.queueServerWork(2, () -> {
							if (entity instanceof HavocexplosionEntity animatable)
								animatable.setTexture("small_exlosion_6");
						});
					});
				});
			});
		});
		// The hit runs at 5 units, before the first texture change at 8, and reads the explosion's
		// position at that moment.
		QuareVelMod.queueServerWork(5, () -> {
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// A zero-size box at the centre, grown by 0.5 each way, gives a 1 by 1 by 1 cube;
			// matches are sorted nearest first by m_20238_.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only living entities are affected; HavocistEntity, HavocistCloneEntity and
				// HavocexplosionEntity instances are skipped.
				if ((entityiterator instanceof LivingEntity) && !(entityiterator instanceof HavocistEntity) && !(entityiterator instanceof HavocexplosionEntity) && !(entityiterator instanceof HavocistCloneEntity)) {
					// Deals 8 with a DamageSource built from the registry entry for
					// DamageTypes.f_268565_.
					entityiterator.m_6469_(
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)),
							8);
					// CHAOS_OATH is applied with 60 and amplifier 0, and only when m_5776_() is
					// false.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.CHAOS_OATH.get(), 60, 0, false, false));
					// Adds 1 to the Y velocity and keeps X and Z, e.g. (0.1, -0.2, 0) becomes
					// (0.1, 0.8, 0).
					entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), entityiterator.m_20184_().m_7098_() + 1, entityiterator.m_20184_().m_7094_()));
				}
			}
		});
	}
}
