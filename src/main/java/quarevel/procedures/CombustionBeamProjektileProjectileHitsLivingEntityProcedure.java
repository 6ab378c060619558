/*
 * Handles a combustion beam projectile striking an entity, unless the struck entity is the shooter
 * itself. It calls m_254849_ at the projectile's position with strength 4 and
 * ExplosionInteraction.BLOCK, and plays the combustion_beam.explosion sound at the hit
 * coordinates. On a ServerLevel it also emits two particle bursts, then queues m_146870_ on the
 * projectile after a delay of 1.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CombustionBeamProjektileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// If any of the three entities is null, nothing runs, not even the delayed call on the
		// projectile.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// When the shooter is the struck entity, none of the steps below run.
		if (!(sourceentity == entity)) {
			// The explosion is centred on the projectile's coordinates, not on the x, y, z
			// arguments, and is only created when m_5776_() is false.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 4,
						Level.ExplosionInteraction.BLOCK);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches play the same sound with source BLOCKS, volume 3 and pitch 1;
					// m_5776_() on the level picks the branch.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:combustion_beam.explosion")), SoundSource.BLOCKS, 3, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:combustion_beam.explosion")),
							SoundSource.BLOCKS, 3, 1, false);
				}
			}
			// The count is 6 * 4 = 24, with spread 2 on each axis and speed 0.06.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123755_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 6 * 4,
						2, 2, 2, 0.06);
			// The count is 7 * 2 = 14, with zero spread and speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.FIRE_SPARK.get(), immediatesourceentity.m_20185_(),
						immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 7 * 2, 0, 0, 0, 0.1);
			// The task checks m_5776_() on the projectile's own level when it runs.
			QuareVelMod.queueServerWork(1, () -> {
				{
					Entity _ent = immediatesourceentity;
					if (!_ent.m_9236_().m_5776_())
						_ent.m_146870_();
				}
			});
		}
	}
}
