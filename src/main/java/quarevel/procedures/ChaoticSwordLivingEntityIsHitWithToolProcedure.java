/*
 * Runs when sourceentity hits entity with the tool, only while sourceentity.m_20096_() is true and
 * its player_can_use_chaos_slash flag is set. It summons a CHAOS_SLASH entity, plays a sound,
 * damages and pushes living entities around the target, then clears the flag. A queued task sets
 * the flag back after a delay of 32. The flag lives in PLAYER_VARIABLES_CAPABILITY and is synced
 * on every write, so it works as a cooldown between the read at the top and the two writes at the
 * end.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.init.QuareVelModEntities;
import quarevel.network.QuareVelModVariables;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaoticSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The flag is read from the attacker's capability. When that capability is absent, a
		// fresh PlayerVariables supplies the value.
		if ((sourceentity.m_20096_())
				&& ((sourceentity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new QuareVelModVariables.PlayerVariables())).player_can_use_chaos_slash
						== true)) {
			if (world instanceof ServerLevel _level) {
				// The slash is placed 0.25 above the attacker's position. The attacker's m_146908_
				// value is copied into three setters and its m_146909_ value into m_146926_. The
				// motion is then set to (0, 0, 0).
				Entity entityToSpawn = QuareVelModEntities.CHAOS_SLASH.get().m_262496_(_level, BlockPos.m_274561_(sourceentity.m_20185_(), sourceentity.m_20186_() + 0.25, sourceentity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(sourceentity.m_146908_());
					entityToSpawn.m_5618_(sourceentity.m_146908_());
					entityToSpawn.m_5616_(sourceentity.m_146908_());
					entityToSpawn.m_146926_(sourceentity.m_146909_());
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// Both branches use the same sound id, SoundSource.PLAYERS, volume 0.5 and pitch 0.5.
			// They play it at the x, y, z passed in, not at the slash.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.PLAYERS, 0.5f, 0.5f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.PLAYERS, 0.5f, 0.5f, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is the target's point grown by 1.5 in each direction. Results are sorted
				// nearest first by m_20238_, and the target itself can be among them.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// The attacker, non-living entities and entities whose type is in the
					// minecraft:effect_mobs tag are skipped.
					if (entityiterator instanceof LivingEntity && entityiterator != sourceentity && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:effect_mobs")))) {
						// Each remaining entity receives amount 2 of DamageTypes.f_268515_. Its
						// first and third motion components are then multiplied by 1.35, so 0.2
						// becomes 0.27.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 2);
						{
							Entity _ent = entityiterator;
							_ent.m_20256_(
									new Vec3((entityiterator.m_20184_().m_7096_() * 1.35), (entityiterator.m_20184_().m_7098_()), (entityiterator.m_20184_().m_7094_() * 1.35)));
						}
					}
				}
			}
			{
				// Clearing the flag right after the slash means later hits skip the whole block
				// until the queued task restores it.
				boolean _setval = false;
				sourceentity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_can_use_chaos_slash = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// After the delay of 32, the flag is set back to true and synced. If the capability is
			// absent at that moment, ifPresent writes nothing.
			QuareVelMod.queueServerWork(32, () -> {
				{
					boolean _setval = true;
					sourceentity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_can_use_chaos_slash = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			});
		}
	}
}
