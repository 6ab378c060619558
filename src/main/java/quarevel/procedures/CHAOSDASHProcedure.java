/*
 * Makes sourceentity dash at entity: its motion is zeroed at once, and one queued delay later a
 * sound plays and eight queued moves each shift it by an eighth of the gap measured at that
 * moment. It also gets an 18-tick MobEffects.f_19597_ instance at amplifier 0, applied when the
 * call is made rather than when the dash starts.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CHAOSDASHProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Either entity missing ends the call before anything is queued or changed.
		if (entity == null || sourceentity == null)
			return;
		sourceentity.m_20256_(new Vec3(0, 0, 0));
		QuareVelMod.queueServerWork(1, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Both branches play the same sound at volume 2 and pitch 1 at the x, y, z
					// passed in, the point given by the caller, not the entity's later position.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			// dash toward the target by position, an eighth of the distance a tick, so that the boss moves on the ground too
			Vec3 _step = new Vec3((entity.m_20185_() - sourceentity.m_20185_()) / 8, (entity.m_20186_() - sourceentity.m_20186_()) / 8, (entity.m_20189_() - sourceentity.m_20189_()) / 8);
			// The step is fixed once, so all eight moves are the same size even if the target
			// moves; e.g. a target 8 blocks away along z gives a step of 1 per move and the source
			// ends on the target's earlier spot. Each move adds to the source's current position,
			// so any other push during the dash shifts where it ends.
			for (int index0 = 1; index0 <= 8; index0++) {
				QuareVelMod.queueServerWork(index0, () -> {
					sourceentity.m_6021_((sourceentity.m_20185_() + _step.m_7096_()), (sourceentity.m_20186_() + _step.m_7098_()), (sourceentity.m_20189_() + _step.m_7094_()));
				});
			}
		});
		if (sourceentity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 18, 0, false, false));
	}
}
