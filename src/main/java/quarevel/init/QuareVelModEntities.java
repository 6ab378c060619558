/*
 * Declares the mod's 39 entity types through one deferred register and attaches two mod-bus
 * handlers that finish setting them up. Each static field passes a configured EntityType builder
 * to register. That call stores a supplier, so the type is built only when the registry runs, and
 * the field becomes a handle whose get() yields the built type only after that point. The 20 types
 * built under MONSTER or CREATURE also get a static init call during common setup and an attribute
 * set in registerAttributes. The 19 MISC projectile types get neither. Both handlers read the same
 * field handles, so a new type of the first kind needs a matching line in each handler.
 */
package quarevel.init;

import quarevel.entity.BlackholeEntity;
import quarevel.entity.BubbleEntity;
import quarevel.entity.ChaosExplosionEntity;
import quarevel.entity.ChaosShockwaveEntity;
import quarevel.entity.ChaosSlashEntity;
import quarevel.entity.ChaosTotemEntity;
import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.ChaosbulletEntity;
import quarevel.entity.ChaosbulletStrongEntity;
import quarevel.entity.CombustionBeamProjektileEntity;
import quarevel.entity.CultoligerEntity;
import quarevel.entity.CultoligerShadowsEntity;
import quarevel.entity.CursedSkullEntity;
import quarevel.entity.DarkSmokeEntity;
import quarevel.entity.EarthEntity;
import quarevel.entity.EarthProjektileEntity;
import quarevel.entity.ElectricboltEntity;
import quarevel.entity.FlailEntity;
import quarevel.entity.FlameballEntity;
import quarevel.entity.FlamethrowerEntity;
import quarevel.entity.HavocexplosionEntity;
import quarevel.entity.HavocistCloneEntity;
import quarevel.entity.HavocistEntity;
import quarevel.entity.HeatRayEntity;
import quarevel.entity.IceCrystalEntity;
import quarevel.entity.IceSpikeEntity;
import quarevel.entity.IllusionerspawnEntity;
import quarevel.entity.KnockbeamProjektileEntity;
import quarevel.entity.LifeRayEntity;
import quarevel.entity.MeteoriteEntity;
import quarevel.entity.ShadowflameballEntity;
import quarevel.entity.ShockwaveEntity;
import quarevel.entity.SpiritEntity;
import quarevel.entity.SpiritProjektileEntity;
import quarevel.entity.SpiritSupportEntity;
import quarevel.entity.UndeadSorcerEntity;
import quarevel.entity.WaterSplashBoltEntity;
import quarevel.entity.WaterWaveEntity;
import quarevel.entity.WindEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class QuareVelModEntities {
	/**
	 * Entries added here are created only once this register is hooked onto the mod event bus, not
	 * when the class loads. Each key gets the namespace given here, so "spirit" becomes
	 * illusion_onslaught:spirit. Every field below goes through this one register, so each key
	 * string must differ from all the others.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"illusion_onslaught");
	/**
	 * The builder chain runs when the class loads, but the EntityType itself is built later by the
	 * supplier in register. SpiritEntity::new appears twice and resolves, by the language's
	 * overload rules, to two different constructors: one matching the first factory argument and
	 * one matching the client factory. Every entity class here therefore needs both constructors.
	 * Category MONSTER, update interval 3 and the extra m_20719_ call form the pattern shared by
	 * every non-projectile type below.
	 */
	public static final RegistryObject<EntityType<SpiritEntity>> SPIRIT = register("spirit",
			EntityType.Builder.<SpiritEntity>m_20704_(SpiritEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpiritEntity::new).m_20719_()
					.m_20699_(0.7f, 0.7f));
	/**
	 * Both float arguments to m_20699_ are 0.0f here, the only entry with that pair; every other
	 * entry passes positive values, down to 0.1f for CULTOLIGER_SHADOWS.
	 */
	public static final RegistryObject<EntityType<IllusionerspawnEntity>> ILLUSIONER = register("illusioner",
			EntityType.Builder.<IllusionerspawnEntity>m_20704_(IllusionerspawnEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IllusionerspawnEntity::new).m_20719_().m_20699_(0.0f, 0.0f));
	public static final RegistryObject<EntityType<UndeadSorcerEntity>> UNDEAD_SORCER = register("undead_sorcer",
			EntityType.Builder.<UndeadSorcerEntity>m_20704_(UndeadSorcerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UndeadSorcerEntity::new).m_20719_().m_20699_(0.7f, 2.2f));
	/**
	 * The only entry using MobCategory.CREATURE instead of MONSTER; in every other respect it
	 * follows the same settings as its neighbours, and it has an init call and attributes like
	 * them.
	 */
	public static final RegistryObject<EntityType<CultoligerEntity>> CULTOLIGER = register("cultoliger",
			EntityType.Builder.<CultoligerEntity>m_20704_(CultoligerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CultoligerEntity::new).m_20719_().m_20699_(0.8f, 2.1f));
	/**
	 * HAVOCIST and HAVOCIST_CLONE share a tracking range of 75 and the same m_20699_ arguments, 1f
	 * and 2.2f. Changing one of the two without the other makes them differ in these settings.
	 */
	public static final RegistryObject<EntityType<HavocistEntity>> HAVOCIST = register("havocist",
			EntityType.Builder.<HavocistEntity>m_20704_(HavocistEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(75).setUpdateInterval(3).setCustomClientFactory(HavocistEntity::new).m_20719_()
					.m_20699_(1f, 2.2f));
	/**
	 * A tracking range of 80 is the largest in the file, against 64 for most entries and 75 for
	 * the two havocist types. The arguments 1f and 2.8f to m_20699_ are also the largest second
	 * value here.
	 */
	public static final RegistryObject<EntityType<ChaosbringerEntity>> CHAOSBRINGER = register("chaosbringer",
			EntityType.Builder.<ChaosbringerEntity>m_20704_(ChaosbringerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(ChaosbringerEntity::new).m_20719_().m_20699_(1f, 2.8f));
	public static final RegistryObject<EntityType<EarthEntity>> EARTH = register("earth",
			EntityType.Builder.<EarthEntity>m_20704_(EarthEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EarthEntity::new).m_20719_()
					.m_20699_(0.8f, 2f));
	public static final RegistryObject<EntityType<IceCrystalEntity>> ICE_CRYSTAL = register("ice_crystal",
			EntityType.Builder.<IceCrystalEntity>m_20704_(IceCrystalEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IceCrystalEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
	/**
	 * Passes the largest first m_20699_ argument in the file, 2f, with 2f as the second; all
	 * projectile entries use 0.5f for both.
	 */
	public static final RegistryObject<EntityType<MeteoriteEntity>> METEORITE = register("meteorite",
			EntityType.Builder.<MeteoriteEntity>m_20704_(MeteoriteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MeteoriteEntity::new).m_20719_()
					.m_20699_(2f, 2f));
	public static final RegistryObject<EntityType<BlackholeEntity>> BLACKHOLE = register("blackhole",
			EntityType.Builder.<BlackholeEntity>m_20704_(BlackholeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BlackholeEntity::new).m_20719_()
					.m_20699_(0.3f, 0.5f));
	/**
	 * First of the 19 projectile types. Each one has a key starting with projectile_,
	 * MobCategory.MISC, update interval 1 instead of 3, m_20699_ arguments of 0.5f and 0.5f, and
	 * no m_20719_ call. None of them appears in init or registerAttributes. An interval of 1 sends
	 * position updates every tick, three times as often as the interval of 3 used by the other
	 * types. The chain also sets the client factory before the other options, which is harmless
	 * because each builder call returns the same builder.
	 */
	public static final RegistryObject<EntityType<FlameballEntity>> FLAMEBALL = register("projectile_flameball",
			EntityType.Builder.<FlameballEntity>m_20704_(FlameballEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FlameballEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FlamethrowerEntity>> FLAMETHROWER = register("projectile_flamethrower",
			EntityType.Builder.<FlamethrowerEntity>m_20704_(FlamethrowerEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FlamethrowerEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The key has no projectile_ prefix and the chain uses the MONSTER pattern, so this type
	 * appears in both handler lists even though it sits between projectile entries.
	 */
	public static final RegistryObject<EntityType<CultoligerShadowsEntity>> CULTOLIGER_SHADOWS = register(
			"cultoliger_shadows",
			EntityType.Builder.<CultoligerShadowsEntity>m_20704_(CultoligerShadowsEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CultoligerShadowsEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<DarkSmokeEntity>> DARK_SMOKE = register("projectile_dark_smoke",
			EntityType.Builder.<DarkSmokeEntity>m_20704_(DarkSmokeEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DarkSmokeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WaterWaveEntity>> WATER_WAVE = register("projectile_water_wave",
			EntityType.Builder.<WaterWaveEntity>m_20704_(WaterWaveEntity::new, MobCategory.MISC)
					.setCustomClientFactory(WaterWaveEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BubbleEntity>> BUBBLE = register("projectile_bubble",
			EntityType.Builder.<BubbleEntity>m_20704_(BubbleEntity::new, MobCategory.MISC).setCustomClientFactory(BubbleEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The key is the field name in lower case with projectile_ prepended, giving
	 * illusion_onslaught:projectile_earth_projektile; the spelling must match wherever this id is
	 * looked up by name.
	 */
	public static final RegistryObject<EntityType<EarthProjektileEntity>> EARTH_PROJEKTILE = register(
			"projectile_earth_projektile",
			EntityType.Builder.<EarthProjektileEntity>m_20704_(EarthProjektileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(EarthProjektileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WindEntity>> WIND = register("projectile_wind",
			EntityType.Builder.<WindEntity>m_20704_(WindEntity::new, MobCategory.MISC).setCustomClientFactory(WindEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<IceSpikeEntity>> ICE_SPIKE = register("projectile_ice_spike",
			EntityType.Builder.<IceSpikeEntity>m_20704_(IceSpikeEntity::new, MobCategory.MISC)
					.setCustomClientFactory(IceSpikeEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CursedSkullEntity>> CURSED_SKULL = register("projectile_cursed_skull",
			EntityType.Builder.<CursedSkullEntity>m_20704_(CursedSkullEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CursedSkullEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<LifeRayEntity>> LIFE_RAY = register("projectile_life_ray",
			EntityType.Builder.<LifeRayEntity>m_20704_(LifeRayEntity::new, MobCategory.MISC).setCustomClientFactory(LifeRayEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HeatRayEntity>> HEAT_RAY = register("projectile_heat_ray",
			EntityType.Builder.<HeatRayEntity>m_20704_(HeatRayEntity::new, MobCategory.MISC).setCustomClientFactory(HeatRayEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ElectricboltEntity>> ELECTRICBOLT = register("projectile_electricbolt",
			EntityType.Builder.<ElectricboltEntity>m_20704_(ElectricboltEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ElectricboltEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<CombustionBeamProjektileEntity>> COMBUSTION_BEAM_PROJEKTILE = register(
			"projectile_combustion_beam_projektile",
			EntityType.Builder.<CombustionBeamProjektileEntity>m_20704_(CombustionBeamProjektileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(CombustionBeamProjektileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ShadowflameballEntity>> SHADOWFLAMEBALL = register(
			"projectile_shadowflameball",
			EntityType.Builder.<ShadowflameballEntity>m_20704_(ShadowflameballEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ShadowflameballEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Placed among the projectiles but built with the MONSTER pattern and 0.6f by 0.6f, so it has
	 * its own init call and attribute line in the handlers.
	 */
	public static final RegistryObject<EntityType<SpiritSupportEntity>> SPIRIT_SUPPORT = register("spirit_support",
			EntityType.Builder.<SpiritSupportEntity>m_20704_(SpiritSupportEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiritSupportEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<SpiritProjektileEntity>> SPIRIT_PROJEKTILE = register(
			"projectile_spirit_projektile",
			EntityType.Builder.<SpiritProjektileEntity>m_20704_(SpiritProjektileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SpiritProjektileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<KnockbeamProjektileEntity>> KNOCKBEAM_PROJEKTILE = register(
			"projectile_knockbeam_projektile",
			EntityType.Builder.<KnockbeamProjektileEntity>m_20704_(KnockbeamProjektileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(KnockbeamProjektileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Uses the MONSTER pattern rather than the projectile one, so it too is listed in init and
	 * registerAttributes.
	 */
	public static final RegistryObject<EntityType<ShockwaveEntity>> SHOCKWAVE = register("shockwave",
			EntityType.Builder.<ShockwaveEntity>m_20704_(ShockwaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ShockwaveEntity::new).m_20719_()
					.m_20699_(0.3f, 0.3f));
	/**
	 * Another MISC projectile between two MONSTER-pattern entries; the field order here does not
	 * group the two kinds, so each entry's kind has to be read from its own chain.
	 */
	public static final RegistryObject<EntityType<WaterSplashBoltEntity>> WATER_SPLASH_BOLT = register(
			"projectile_water_splash_bolt",
			EntityType.Builder.<WaterSplashBoltEntity>m_20704_(WaterSplashBoltEntity::new, MobCategory.MISC)
					.setCustomClientFactory(WaterSplashBoltEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same settings as SHOCKWAVE apart from the entity class: MONSTER, range 64, interval 3, and
	 * 0.3f by 0.3f.
	 */
	public static final RegistryObject<EntityType<ChaosShockwaveEntity>> CHAOS_SHOCKWAVE = register("chaos_shockwave",
			EntityType.Builder.<ChaosShockwaveEntity>m_20704_(ChaosShockwaveEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChaosShockwaveEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<ChaosbulletEntity>> CHAOSBULLET = register("projectile_chaosbullet",
			EntityType.Builder.<ChaosbulletEntity>m_20704_(ChaosbulletEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ChaosbulletEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ChaosbulletStrongEntity>> CHAOSBULLET_STRONG = register(
			"projectile_chaosbullet_strong",
			EntityType.Builder.<ChaosbulletStrongEntity>m_20704_(ChaosbulletStrongEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ChaosbulletStrongEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Uses the MONSTER pattern with m_20699_ arguments of 0.8f and 1.5f, and appears in both
	 * handler lists.
	 */
	public static final RegistryObject<EntityType<ChaosTotemEntity>> CHAOS_TOTEM = register("chaos_totem",
			EntityType.Builder.<ChaosTotemEntity>m_20704_(ChaosTotemEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChaosTotemEntity::new).m_20719_().m_20699_(0.8f, 1.5f));
	public static final RegistryObject<EntityType<ChaosSlashEntity>> CHAOS_SLASH = register("chaos_slash",
			EntityType.Builder.<ChaosSlashEntity>m_20704_(ChaosSlashEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChaosSlashEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HavocistCloneEntity>> HAVOCIST_CLONE = register("havocist_clone",
			EntityType.Builder.<HavocistCloneEntity>m_20704_(HavocistCloneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
					.setCustomClientFactory(HavocistCloneEntity::new).m_20719_().m_20699_(1f, 2.2f));
	/**
	 * HAVOCEXPLOSION and CHAOS_EXPLOSION below carry identical settings, including 1f and 1f for
	 * m_20699_; only the entity class and key differ.
	 */
	public static final RegistryObject<EntityType<HavocexplosionEntity>> HAVOCEXPLOSION = register("havocexplosion",
			EntityType.Builder.<HavocexplosionEntity>m_20704_(HavocexplosionEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HavocexplosionEntity::new).m_20719_().m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<ChaosExplosionEntity>> CHAOS_EXPLOSION = register("chaos_explosion",
			EntityType.Builder.<ChaosExplosionEntity>m_20704_(ChaosExplosionEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChaosExplosionEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Last entry. A type added after it that follows the MONSTER pattern also needs a line in init
	 * and in registerAttributes, and a projectile-pattern type needs neither.
	 */
	public static final RegistryObject<EntityType<FlailEntity>> FLAIL = register("flail",
			EntityType.Builder.<FlailEntity>m_20704_(FlailEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlailEntity::new).m_20719_()
					.m_20699_(1.1f, 1f));

	/**
	 * Each type is registered under the key given here. A duplicate key within REGISTRY is
	 * rejected as soon as this method registers it.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// REGISTRY stores this supplier, not the finished type; the supplier runs when the entity
		// registry is filled and passes the same key to m_20712_. For example,
		// "projectile_flameball" yields the id illusion_onslaught:projectile_flameball, and
		// m_20712_ receives "projectile_flameball". Taking both from one argument keeps the two
		// names from drifting apart. The lambda captures the builder made when the field was
		// initialised, so all settings must be applied in the field's chain before this point.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs on the mod bus during common setup, which comes after registration, so every entity
	 * type declared above exists by the time the queued calls execute.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork postpones the calls until the main thread processes queued setup work,
		// because common-setup handlers of different mods may run in parallel. The twenty init
		// calls then run one after another in the order listed. They cover the same twenty classes
		// as registerAttributes and none of the projectile classes.
		event.enqueueWork(() -> {
			SpiritEntity.init();
			IllusionerspawnEntity.init();
			UndeadSorcerEntity.init();
			CultoligerEntity.init();
			HavocistEntity.init();
			ChaosbringerEntity.init();
			EarthEntity.init();
			IceCrystalEntity.init();
			MeteoriteEntity.init();
			BlackholeEntity.init();
			CultoligerShadowsEntity.init();
			SpiritSupportEntity.init();
			ShockwaveEntity.init();
			ChaosShockwaveEntity.init();
			ChaosTotemEntity.init();
			ChaosSlashEntity.init();
			HavocistCloneEntity.init();
			HavocexplosionEntity.init();
			ChaosExplosionEntity.init();
			FlailEntity.init();
		});
	}

	/**
	 * Fired on the mod bus after the registries are filled, so each get() below returns a built
	 * type. put accepts only entity types of living entities, so every class listed here has
	 * LivingEntity as an ancestor. Each line passes the result of m_22265_ on that class's own
	 * createAttributes builder.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Nothing in the types ties the handle to the class named on the same line: putting one
		// class's attributes under another class's type still compiles. Each pair, such as SPIRIT
		// with SpiritEntity, has to be kept matched by hand.
		event.put(SPIRIT.get(), SpiritEntity.createAttributes().m_22265_());
		event.put(ILLUSIONER.get(), IllusionerspawnEntity.createAttributes().m_22265_());
		event.put(UNDEAD_SORCER.get(), UndeadSorcerEntity.createAttributes().m_22265_());
		event.put(CULTOLIGER.get(), CultoligerEntity.createAttributes().m_22265_());
		event.put(HAVOCIST.get(), HavocistEntity.createAttributes().m_22265_());
		event.put(CHAOSBRINGER.get(), ChaosbringerEntity.createAttributes().m_22265_());
		event.put(EARTH.get(), EarthEntity.createAttributes().m_22265_());
		event.put(ICE_CRYSTAL.get(), IceCrystalEntity.createAttributes().m_22265_());
		event.put(METEORITE.get(), MeteoriteEntity.createAttributes().m_22265_());
		event.put(BLACKHOLE.get(), BlackholeEntity.createAttributes().m_22265_());
		event.put(CULTOLIGER_SHADOWS.get(), CultoligerShadowsEntity.createAttributes().m_22265_());
		event.put(SPIRIT_SUPPORT.get(), SpiritSupportEntity.createAttributes().m_22265_());
		event.put(SHOCKWAVE.get(), ShockwaveEntity.createAttributes().m_22265_());
		event.put(CHAOS_SHOCKWAVE.get(), ChaosShockwaveEntity.createAttributes().m_22265_());
		event.put(CHAOS_TOTEM.get(), ChaosTotemEntity.createAttributes().m_22265_());
		event.put(CHAOS_SLASH.get(), ChaosSlashEntity.createAttributes().m_22265_());
		event.put(HAVOCIST_CLONE.get(), HavocistCloneEntity.createAttributes().m_22265_());
		event.put(HAVOCEXPLOSION.get(), HavocexplosionEntity.createAttributes().m_22265_());
		event.put(CHAOS_EXPLOSION.get(), ChaosExplosionEntity.createAttributes().m_22265_());
		// Closes the list of twenty, the same classes in the same order as init. A projectile type
		// added above needs no line here because none of the MISC entries has one.
		event.put(FLAIL.get(), FlailEntity.createAttributes().m_22265_());
	}
}
