// Stand-in for Minecraft's DamageTypes: the keys of the game's damage types the mod and the stand-in use, and their registration.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268468_ = key("on_fire");
	ResourceKey<DamageType> f_268444_ = key("freeze");
	ResourceKey<DamageType> f_268433_ = key("generic");
	ResourceKey<DamageType> f_268515_ = key("magic");
	ResourceKey<DamageType> f_268565_ = key("explosion");
	ResourceKey<DamageType> f_268464_ = key("mob_attack");
	ResourceKey<DamageType> f_268566_ = key("player_attack");
	ResourceKey<DamageType> f_268534_ = key("arrow");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}

	/**
	 * Registers only these eight types, far fewer than the game's bootstrap, so any other
	 * damage-type key has no entry in this registry.
	 */
	static void m_268957_(MappedRegistry<DamageType> registry) {
		registry.m_255290_(f_268468_, new DamageType("onFire", 0.0F));
		registry.m_255290_(f_268444_, new DamageType("freeze", 0.0F));
		registry.m_255290_(f_268433_, new DamageType("generic", 0.0F));
		registry.m_255290_(f_268515_, new DamageType("magic", 0.0F));
		registry.m_255290_(f_268565_, new DamageType("explosion", 0.1F));
		registry.m_255290_(f_268464_, new DamageType("mob", 0.1F));
		registry.m_255290_(f_268566_, new DamageType("player", 0.1F));
		registry.m_255290_(f_268534_, new DamageType("arrow", 0.1F));
	}
}
