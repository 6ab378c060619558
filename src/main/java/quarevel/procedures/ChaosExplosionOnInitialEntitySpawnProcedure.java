/*
 * Runs a chaos explosion entity's short life from the moment it spawns. It plays a sound and
 * particle burst at once, runs a damage pass 5 ticks later, and starts a chain of texture swaps.
 * Each texture step is queued from inside the one before, so frames 2 to 6 land at ticks 8, 10,
 * 12, 14 and 16 after spawn, and the damage pass comes before the first frame change. The
 * explosion's position is read again when the damage task runs.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.ChaosExplosionEntity;
import quarevel.entity.HavocexplosionEntity;
import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModMobEffects;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ChaosExplosionOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The server broadcasts the sound at volume 0.5 and pitch 1.2; a client only plays it
			// locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.explosion")), SoundSource.NEUTRAL,
							(float) 0.5, (float) 1.2);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("illusion_onslaught:havocist.explosion")), SoundSource.NEUTRAL, (float) 0.5, (float) 1.2, false);
				}
			}
		}
		if ((world instanceof ServerLevel _level))
			_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 12, 0, 0, 0, 0.25);
		// Texture animation frames
		QuareVelMod.queueServerWork(8, () -> {
			// The entity type is checked again inside every task; anything other than a
			// ChaosExplosionEntity keeps its texture.
			if (entity instanceof ChaosExplosionEntity _datEntSetS)
				_datEntSetS.setTexture("small_exlosion_2");
			QuareVelMod.queueServerWork(2, () -> {
				if (entity instanceof ChaosExplosionEntity _datEntSetS)
					_datEntSetS.setTexture("small_exlosion_3");
				QuareVelMod.queueServerWork(2, () -> {
					if (entity instanceof ChaosExplosionEntity _datEntSetS)
						_datEntSetS.setTexture("small_exlosion_4");
					QuareVelMod.queueServerWork(2, () -> {
						if (entity instanceof ChaosExplosionEntity _datEntSetS)
							_datEntSetS.setTexture("small_exlosion_5");
						QuareVelMod.queueServerWork(2, () -> {
							if (entity instanceof ChaosExplosionEntity _datEntSetS)
								_datEntSetS.setTexture("small_exlosion_6");
						});
					});
				});
			});
		});
		// Damage living entities nearby unless they hold a Book of Havoc in either hand
		QuareVelMod.queueServerWork(5, () -> {
			// The search box is the explosion's point grown by 0.5 each way, a one-block cube, so
			// only entities touching that cube are hit.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Sorting by squared distance only sets the order of hits; every entity found is still
			// processed.
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof LivingEntity)) {
					// Both explosion types are skipped, so explosion entities, including this one
					// when it falls inside the box, are never hurt.
					if (!(entityiterator instanceof HavocexplosionEntity)) {
						if (!(entityiterator instanceof ChaosExplosionEntity)) {
							// Holding the Book of Havoc in either the main hand or the off hand is
							// enough to be spared.
							if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HAVOC.get())
									&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != QuareVelModItems.BOOK_OF_HAVOC.get())) {
								// Each hit deals 10 damage of a vanilla damage type taken from the
								// registry. On the server it then adds a hidden 60-tick level-one
								// chaos oath effect, and it adds 0.2 of upward motion to the
								// current velocity.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), 10);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(QuareVelModMobEffects.CHAOS_OATH.get(), 60, 0, false, false));
								entityiterator.m_20256_(new Vec3((entityiterator.m_20184_().m_7096_()), (entityiterator.m_20184_().m_7098_() + 0.2), (entityiterator.m_20184_().m_7094_())));
							}
						}
					}
				}
			}
		});
	}
}
