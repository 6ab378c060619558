/*
 * For an ice crystal entity, queues its m_146870_ call after a delay of 25. It then finds every
 * entity near its position and, for each living one, applies 3 damage and a 60-duration f_19597_
 * effect at amplifier 1. Exempt are player-owned tamables, other ice crystals and players carrying
 * BOOK_OF_BLIZZARD.
 */
package quarevel.procedures;

import quarevel.QuareVelMod;
import quarevel.entity.IceCrystalEntity;
import quarevel.init.QuareVelModItems;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceCrystalOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each call queues its own delayed job, so repeated calls leave several pending jobs, each
		// skipping m_146870_ when m_5776_ is true.
		QuareVelMod.queueServerWork(25, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// A point box inflated by 0.5 on every side gives a 1-wide cube. Results are sorted
		// nearest first, but every match is handled anyway.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// A tamable whose m_269323_ is not a Player is still hit.
			if ((entityiterator instanceof LivingEntity && !((entityiterator instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.m_269323_() : null) instanceof Player))
					&& (!(entityiterator instanceof IceCrystalEntity))
					&& (!(entityiterator instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(QuareVelModItems.BOOK_OF_BLIZZARD.get())) : false))) {
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_)), 3);
				// The effect is added only where m_5776_ is false, while the damage call above
				// runs on either side.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, (true), (true)));
			}
		}
	}
}
