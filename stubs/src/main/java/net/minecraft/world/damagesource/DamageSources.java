// Stand-in for Minecraft's DamageSources: a level's makers of the damage sources the game deals itself (melee attacks, arrows, explosions, burning).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	private final RegistryAccess registryAccess;

	public DamageSources(RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
	}

	private DamageSource source(ResourceKey<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) {
		return new DamageSource(registryAccess.m_175515_(Registries.f_268580_).m_246971_(type), direct, causing);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source(DamageTypes.f_268464_, mob, mob);
	}

	public DamageSource m_269075_(Player player) {
		return source(DamageTypes.f_268566_, player, player);
	}

	public DamageSource m_269418_(AbstractArrow arrow, @Nullable Entity owner) {
		return source(DamageTypes.f_268534_, arrow, owner);
	}

	/**
	 * Always uses the plain explosion type, where the game picks its player-explosion type when
	 * both entities are given.
	 */
	public DamageSource m_269093_(@Nullable Entity direct, @Nullable Entity causing) {
		return source(DamageTypes.f_268565_, direct, causing);
	}

	public DamageSource m_269387_() {
		return source(DamageTypes.f_268468_, null, null);
	}
}
