/*
 * Drives the boss's one-time phase change. While chaosbringer_transformed is false, each call
 * queues a check one step later that reads the entity's m_21223_ value. A value below 150 but
 * above 0 plays the convert_phase sound at the entity, sets the flag with syncData and sends three
 * RED_OATH_DUST bursts. Once the flag is true, later calls do nothing until the tick procedure
 * clears it above 150.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.network.QuareVelModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaosbringerEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For example, a drop from 160 to 140 triggers the change once; a second hit down to 120
		// finds the flag already true and queues nothing.
		if (!(QuareVelModVariables.WorldVariables.get(world).chaosbringer_transformed)) {
			// health is checked one tick later, after the damage has been applied
			QuareVelMod.queueServerWork(1, () -> {
				// A non-LivingEntity reads as -1, which passes this test but fails the > 0 test
				// below, so it gets no effects; exactly 150 falls to the else branch.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 150) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.convert_phase")), SoundSource.HOSTILE, 2, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.convert_phase")), SoundSource.HOSTILE, 2, 1, false);
							}
						}
						{
							boolean _setval = true;
							QuareVelModVariables.WorldVariables.get(world).chaosbringer_transformed = _setval;
							QuareVelModVariables.WorldVariables.get(world).syncData(world);
						}
						// The three bursts share type, position and the argument 8, and differ
						// only in their last four arguments: (1.4, 1.4, 1.4, 0), (1, 1, 1, 0.05)
						// and (0, 1, 0, 0.1).
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 8, 1.4, 1.4, 1.4, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 8, 1, 1, 1, 0.05);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 8, 0, 1, 0, 0.1);
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.death")),
									SoundSource.HOSTILE, 2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.death")),
									SoundSource.HOSTILE, 2, 1, false);
						}
					}
				}
			});
		}
	}
}
