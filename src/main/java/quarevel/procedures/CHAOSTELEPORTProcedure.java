/*
 * Moves a source entity to a spot beside a target entity as a short-range teleport. It first marks
 * the source's current spot with two particle bursts and a hostile sound, then queues one delayed
 * task. That task zeroes the source's motion, rolls one distance and one of four horizontal sides
 * around the target, and moves the source there only if the block at that spot does not occlude.
 * The target's position is read when the task runs, not when execute is called, so a target that
 * moves in between is followed.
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

public class CHAOSTELEPORTProcedure {
	/**
	 * Both entities are required; a null in either skips everything, including the queued move.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((world instanceof ServerLevel _level))
			_level.m_8767_(QuareVelModParticleTypes.OATH_DUST.get(), (sourceentity.m_20185_()), (sourceentity.m_20186_()), (sourceentity.m_20189_()), 12, 0.7, 2,
					0.7, 0.4);
		if ((world instanceof ServerLevel _level))
			_level.m_8767_(QuareVelModParticleTypes.CULTSMOKE.get(), (sourceentity.m_20185_()), (sourceentity.m_20186_()), (sourceentity.m_20189_()), 8, 0.5,
					0.5, 0.5, 0.1);
		{
			// On the server the sound is broadcast to nearby players with no one excluded; on a
			// client it only plays locally, so either side can call this.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")),
							SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.teleportation")), SoundSource.HOSTILE,
							2, 1, false);
				}
			}
		}
		// Next tick: stop the source entity and move it 5-9 blocks to a random side of the target, if that spot is free
		QuareVelMod.queueServerWork(1, () -> {
			// Multiplying each component by zero leaves a zero vector, so the source arrives
			// without its earlier momentum.
			sourceentity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() * 0), (sourceentity.m_20184_().m_7098_() * 0), (sourceentity.m_20184_().m_7094_() * 0)));
			// The distance is rolled once, so the checked block, the move and a player's position
			// all use the same spot.
			int distance = Mth.m_216271_(RandomSource.m_216327_(), 5, 9);
			// Nested coin flips make the sides unequal: +X 1/2, -X 1/4, -Z 1/8, +Z 1/8. Only the
			// rolled side is tested; if it is blocked, no other side is tried and the source stays
			// where it is, already stopped.
			if (Math.random() < 0.5) {
				// The test uses the block containing the landing point, 0.7 above the target's
				// feet: a target at y 64.0 tests block 64, one at y 64.5 tests block 65.
				if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + distance, entity.m_20186_() + 0.7, entity.m_20189_())).m_60815_()) {
					{
						Entity _ent = sourceentity;
						_ent.m_6021_((entity.m_20185_() + distance), (entity.m_20186_() + 0.7), entity.m_20189_());
						// A server player also gets the new position through its network
						// connection, keeping its current yaw and pitch.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + distance), (entity.m_20186_() + 0.7), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
				}
			} else {
				if (Math.random() < 0.5) {
					if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_() - distance, entity.m_20186_() + 0.7, entity.m_20189_())).m_60815_()) {
						{
							Entity _ent = sourceentity;
							_ent.m_6021_((entity.m_20185_() - distance), (entity.m_20186_() + 0.7), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_() - distance), (entity.m_20186_() + 0.7), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				} else {
					if (Math.random() < 0.5) {
						if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.7, entity.m_20189_() - distance)).m_60815_()) {
							{
								Entity _ent = sourceentity;
								_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - distance));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() - distance), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					} else {
						if (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.7, entity.m_20189_() + distance)).m_60815_()) {
							{
								Entity _ent = sourceentity;
								_ent.m_6021_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + distance));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.7), (entity.m_20189_() + distance), _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
			}
		});
	}
}
