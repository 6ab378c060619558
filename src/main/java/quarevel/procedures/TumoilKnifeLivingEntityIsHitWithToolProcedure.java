/*
 * Applies a knife hit: particles and a slash sound at the struck entity, the CHAOS_OATH effect on
 * it, a cut to its horizontal components, splash damage to nearby living entities, and a delayed
 * heal for the attacker. The struck entity and each damaged neighbour get the same particle burst
 * and the same division by 1.3. The heal is a task queued through QuareVelMod.queueServerWork, so
 * it reads m_21223_ after the delay, not at hit time.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModMobEffects;
import quarevel.init.QuareVelModParticleTypes;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class TumoilKnifeLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Particles only go out when the accessor is a ServerLevel, centred one unit above the
		// entity's y coordinate.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(QuareVelModParticleTypes.TUMOIL_SHINE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 2, 0.5, 0.5, 0.5, 0.1);
		if (world instanceof Level _level) {
			// Both branches play the same sound id; the level's m_5776_ flag picks the positioned
			// call with no excluded player or the local call.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:tumoil_knife.slash")), SoundSource.PLAYERS, 30, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:tumoil_knife.slash")), SoundSource.PLAYERS, 30, 1, false);
			}
		}
		// The effect is added only to LivingEntity targets whose own level does not report
		// m_5776_.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.CHAOS_OATH.get(), 120, 0, (true), (false)));
		// Divides x and z by 1.3 and keeps y, e.g. an x of 0.65 becomes 0.5.
		entity.m_20256_(new Vec3((entity.m_20184_().m_7096_() / 1.3), entity.m_20184_().m_7098_(), (entity.m_20184_().m_7094_() / 1.3)));
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Collects every entity in a box built from the single hit point and widened by 1.5,
			// ordered by m_20238_ from that point, which sets the order in which neighbours are
			// damaged.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Skips the attacker, the struck entity, non-living entities and any type in the
				// minecraft:effect_mobs tag.
				if ((entityiterator instanceof LivingEntity) && !(entityiterator == sourceentity || entityiterator == entity)
						&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:effect_mobs")))) {
					// Each kept neighbour takes 5 damage of type DamageTypes.f_268433_, credited
					// to the attacker.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), sourceentity), 5);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(QuareVelModParticleTypes.TUMOIL_SHINE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 2, 0.5, 0.5, 0.5,
								0.1);
					entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_() / 1.3), entityiterator.m_20184_().m_7098_(), (entityiterator.m_20184_().m_7094_() / 1.3)));
				}
			}
		}
		// Deferred through queueServerWork by 5. A non-living target reads as -1, which keeps the
		// first test false, so healing needs the target at exactly 0 and the attacker below 20.
		QuareVelMod.queueServerWork(5, () -> {
			// heal the attacker if the target has died
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) == 0) && ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 20)) {
				// The new value is the attacker's m_21223_ read when the task runs plus
				// Mth.m_216271_ with bounds 2 and 4, so changes during the delay are included.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21153_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + Mth.m_216271_(RandomSource.m_216327_(), 2, 4)));
			}
		});
	}
}
