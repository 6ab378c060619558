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
		if (entity == null || sourceentity == null)
			return;
		sourceentity.m_20256_(new Vec3(0, 0, 0));
		QuareVelMod.queueServerWork(1, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, (float) 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:chaosbringer.dashing")), SoundSource.HOSTILE, (float) 2, 1,
							false);
				}
			}
			// dash toward the target, covering the distance over roughly eight ticks
			sourceentity
					.m_20256_(new Vec3((entity.m_20185_() - sourceentity.m_20185_()) / 8, (entity.m_20186_() - sourceentity.m_20186_()) / 8, (entity.m_20189_() - sourceentity.m_20189_()) / 8));
			QuareVelMod.queueServerWork(14, () -> {
				sourceentity.m_20256_(new Vec3(sourceentity.m_20184_().m_7096_() / 4, sourceentity.m_20184_().m_7098_() / 4, sourceentity.m_20184_().m_7094_() / 4));
			});
		});
		if (sourceentity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
			_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 18, 0, false, false));
	}
}
