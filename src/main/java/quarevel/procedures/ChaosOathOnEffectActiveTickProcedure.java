/*
 * Runs one tick of the chaos oath effect on an entity, and each call rolls its own independent
 * random chances. It may emit oath dust, may deal 1 chaos oath damage, and advances the
 * chaos_oath_overlay counter shared through the player variables capability. When
 * entity.m_20096_() is true, it may also scale the horizontal parts of the entity's m_20184_
 * vector.
 */
package quarevel.procedures;

import quarevel.init.QuareVelModParticleTypes;
import quarevel.network.QuareVelModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ChaosOathOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 70% chance per call of two OATH_DUST particles one block up: the first spreads only
		// vertically by 0.5, the second also spreads by 0.24 on both horizontal axes.
		if (Math.random() < 0.7) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(),
						entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0, 0.5, 0, 0.03);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(),
						entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.24, 0.5, 0.24, 0.03);
		}
		// 5% chance per call of 1 damage, using the damage type keyed
		// illusion_onslaught:chaos_oath_damage from the level's registry access.
		if (Math.random() < 0.05) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(
							"illusion_onslaught:chaos_oath_damage")))),
					1);
		}
		// Counts up by one per call while below 20. Values above 20 match neither this check nor
		// the reset below, so they stay unchanged.
		if ((entity
				.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay < 20) {
			{
				double _setval = (entity
						.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay + 1;
				// The write and the sync happen only when the capability is present; otherwise the
				// counter never moves.
				entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.chaos_oath_overlay = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// This re-reads the value after the increment, so 19 becomes 20 and is reset to 0 in the
		// same call; the stored value therefore cycles 0 to 19.
		if ((entity
				.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new QuareVelModVariables.PlayerVariables())).chaos_oath_overlay == 20) {
			{
				double _setval = 0;
				entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.chaos_oath_overlay = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// With 80% chance, a 50/50 pick between two scalings (40% each overall) that keep the y
		// part. For example, (0.3, y, 0.3) becomes (0.2, y, 0.39) in the first branch or about
		// (0.231, y, 0.2) in the second.
		if (entity.m_20096_()) {
			if (Math.random() < 0.8) {
				if (Math.random() < 0.5) {
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 1.5),
					entity.m_20184_().m_7098_(),
					(entity.m_20184_().m_7094_() * 1.3)));
				} else {
					entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 1.3),
					entity.m_20184_().m_7098_(),
					(entity.m_20184_().m_7094_() / 1.5)));
				}
			}
		}
	}
}
