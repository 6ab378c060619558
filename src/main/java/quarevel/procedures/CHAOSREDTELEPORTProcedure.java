/*
 * Moves a source entity next to a target entity after a short delay, with particles and a sound at
 * the source's starting position. The effects fire at once. One queued step later the source's
 * motion vector is zeroed and one of four offsets along x or z from the target, 0.7 above it, is
 * tried. The move happens only if m_60815_ is false for the block at that spot. Otherwise the
 * source stays where it is, and no other direction is retried.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSREDTELEPORTProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both particle bursts mark the spot the source leaves, because they run before the
		// delayed move.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.RED_OATH_DUST.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 16, 0.7,
					2, 0.7, 0.4);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 12, 0.5, 0.5, 0.5,
					0.1);
		// Branches on m_5776_ like the other sound calls: a positioned call with a null player on
		// one side, the local call on the other, both at volume 2 and pitch 1.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 2, 1);
			} else {
				_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE, 2, 1, false);
			}
		}
		// Entity positions are read when this step runs, so the target's position one step after
		// the call decides where the source lands.
		QuareVelMod.queueServerWork(1, () -> {
			// Each component of m_20184_ is multiplied by 0 and set back through m_20256_. The
			// source is left with a zero vector whether or not the teleport then succeeds.
			sourceentity.m_20256_(new Vec3(sourceentity.m_20184_().m_7096_() * 0, sourceentity.m_20184_().m_7098_() * 0, sourceentity.m_20184_().m_7094_() * 0));
			// The chained halves give +x a 1/2 chance, -x 1/4, and -z and +z 1/8 each. The offset
			// distance comes from m_216271_ with 5 and 9, rolled once for the check and the move.
			int distance = Mth.m_216271_(RandomSource.m_216327_(), 5, 9);
			// Example: with target x 100 and distance 7, this branch checks and moves to x 107, at
			// the target's y plus 0.7 and its unchanged z.
			if (Math.random() < 0.5) {
				// A true result from m_60815_ skips the move entirely, and the other three
				// directions are not tried.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + distance, entity.m_20186_() + 0.7, entity.m_20189_())).m_60815_()) {
					sourceentity.m_6021_((entity.m_20185_() + distance), (entity.m_20186_() + 0.7), entity.m_20189_());
					// Players also get the same coordinates sent through f_8906_.m_9774_, with
					// their current m_146908_ and m_146909_ values; other entities are moved by
					// m_6021_ alone.
					if (sourceentity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + distance), (entity.m_20186_() + 0.7), entity.m_20189_(), sourceentity.m_146908_(),
								sourceentity.m_146909_());
				}
			} else {
				if (Math.random() < 0.5) {
					if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - distance, entity.m_20186_() + 0.7, entity.m_20189_())).m_60815_()) {
						sourceentity.m_6021_((entity.m_20185_() - distance), (entity.m_20186_() + 0.7), entity.m_20189_());
						if (sourceentity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() - distance), (entity.m_20186_() + 0.7), entity.m_20189_(), sourceentity.m_146908_(),
									sourceentity.m_146909_());
					}
				} else {
					// Reached only after two failed coin flips, so -z and +z split the last
					// quarter between them.
					if (Math.random() < 0.5) {
						if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.7, entity.m_20189_() - distance)).m_60815_()) {
							sourceentity.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - distance));
							if (sourceentity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - distance), sourceentity.m_146908_(),
										sourceentity.m_146909_());
						}
					} else {
						if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.7, entity.m_20189_() + distance)).m_60815_()) {
							sourceentity.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + distance));
							if (sourceentity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + distance), sourceentity.m_146908_(),
										sourceentity.m_146909_());
						}
					}
				}
			}
		});
	}
}
