/*
 * Runs a timed dash of sourceentity toward entity. It gives the attacker MobEffects.f_19597_ and
 * sets animation.spirit.attack on a SpiritEntity or SpiritSupportEntity, then runs three chained
 * work items. The first, queued with 10, passes EYES and a point 1.5 above the target to m_7618_.
 * It then sets the attacker's vector to half the offset between the two, emits SPIRIT_SPARK twice
 * and plays the spirit.charge sound event. The next two, each queued with 8, divide the attacker's
 * m_20184_ vector by 4, and the last also sets the animation to empty.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.SpiritEntity;
import quarevel.entity.SpiritSupportEntity;
import quarevel.init.QuareVelModParticleTypes;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpiritDashAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if ((entity == null) || (sourceentity == null))
			return;
		// The effect uses duration 60, amplifier 0 and both flags false, only where m_5776_ is
		// false.
		if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
		if (sourceentity instanceof SpiritEntity _datEntSetS)
			_datEntSetS.setAnimation("animation.spirit.attack");
		if (sourceentity instanceof SpiritSupportEntity _datEntSetS)
			_datEntSetS.setAnimation("animation.spirit.attack");
		// Both entities' coordinates are read when this step runs, not when the dash is started.
		QuareVelMod.queueServerWork(10, () -> {
			sourceentity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_()));
			{
				Entity _ent = sourceentity;
				// Half the coordinate difference, so the vector grows with distance: a target 6
				// east and 2 up gives (3, 1, 0).
				_ent.m_20256_(new Vec3((entity.m_20185_() - sourceentity.m_20185_()) / 2, (entity.m_20186_() - sourceentity.m_20186_()) / 2, (entity.m_20189_() - sourceentity.m_20189_()) / 2));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 3, 0.7, 0.7, 0.7, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(QuareVelModParticleTypes.SPIRIT_SPARK.get(), sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(), 3, 0.0, 0.0, 0.0,
						0.3);
			// m_5594_ with a null first argument is used where m_5776_ is false and m_7785_
			// otherwise. Both calls pass 2 and 0.5.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_()),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:spirit.charge"))), SoundSource.HOSTILE, 2, (float) 0.5);
				} else {
					_level.m_7785_(sourceentity.m_20185_(), sourceentity.m_20186_(), sourceentity.m_20189_(),
							(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:spirit.charge"))), SoundSource.HOSTILE, 2, (float) 0.5, false);
				}
			}
			// Each step divides whatever vector is present at that moment. With nothing else
			// changing it, (3, 1, 0) becomes (0.75, 0.25, 0) and then (0.1875, 0.0625, 0).
			QuareVelMod.queueServerWork(8, () -> {
				{
					Entity _ent = sourceentity;
					_ent.m_20256_(new Vec3(sourceentity.m_20184_().m_7096_() / 4, sourceentity.m_20184_().m_7098_() / 4, sourceentity.m_20184_().m_7094_() / 4));
				}
				QuareVelMod.queueServerWork(8, () -> {
					{
						Entity _ent = sourceentity;
						_ent.m_20256_(new Vec3(sourceentity.m_20184_().m_7096_() / 4, sourceentity.m_20184_().m_7098_() / 4, sourceentity.m_20184_().m_7094_() / 4));
					}
					// The animation goes back to empty only in the last step, with both entity
					// types checked as at the start.
					if (sourceentity instanceof SpiritSupportEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					if (sourceentity instanceof SpiritEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
				});
			});
		});
	}
}
