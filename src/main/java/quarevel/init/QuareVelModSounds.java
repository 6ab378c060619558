/*
 * Declares the mod's sound events as handles in one Forge deferred register under the
 * illusion_onslaught namespace. The static block creates REGISTRY first. It then adds one entry
 * per field, each with a supplier that builds the SoundEvent through SoundEvent.m_262824_ from a
 * ResourceLocation whose path repeats the registration name. The suppliers do not run while the
 * class loads; Forge calls them when it fills the sound registry, which happens only after
 * REGISTRY has been attached to the mod event bus. Other code reaches the sounds through the
 * static RegistryObject fields, whose get() works only once that registration has run.
 */
package quarevel.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state is static and is set up once by the static block, on the first access to any field.
 * That first access has to come before Forge fires its registration event, because
 * DeferredRegister refuses entries added after that event.
 */
public class QuareVelModSounds {
   /**
    * Until it is given the mod event bus through REGISTRY.register(bus), this register only holds
    * names and suppliers, so no sound below exists in the game registry.
    */
   public static final DeferredRegister<SoundEvent> REGISTRY;
   /**
    * Each field is a lazy handle whose key is illusion_onslaught plus the name passed to register,
    * for example illusion_onslaught:cultoliger.idle. Calling get() before sound registration has
    * run finds no bound value and fails.
    */
   public static final RegistryObject<SoundEvent> CULTOLIGER_IDLE;
   public static final RegistryObject<SoundEvent> CULTOLIGER_HURT;
   public static final RegistryObject<SoundEvent> CULTOLIGER_DEATH;
   public static final RegistryObject<SoundEvent> CULTOLIGER_SHADOWS;
   public static final RegistryObject<SoundEvent> CULTOLIGER_PREPARE_MAGIC;
   /**
    * The order in which these fields are declared has no effect; only the order of the assignments
    * in the static block decides the order in which entries are added to REGISTRY.
    */
   public static final RegistryObject<SoundEvent> CURSED_DAGGER_SLASH;
   public static final RegistryObject<SoundEvent> CULTOLIGER_CHANTING;
   public static final RegistryObject<SoundEvent> BUBBLE_POP;
   public static final RegistryObject<SoundEvent> WATER_WAVE_SHOT;
   public static final RegistryObject<SoundEvent> EARTH_BEND;
   public static final RegistryObject<SoundEvent> EARTH_PUNCH;
   public static final RegistryObject<SoundEvent> EARTH_WALL;
   public static final RegistryObject<SoundEvent> ICE_SHARD_SHOOT;
   public static final RegistryObject<SoundEvent> ICE_SHARD_HIT;
   public static final RegistryObject<SoundEvent> ICE_CRYSTAL_EMERGE;
   public static final RegistryObject<SoundEvent> HEAT_RAY_SHOT;
   public static final RegistryObject<SoundEvent> LIGHTNING_BOLT_SHOT;
   public static final RegistryObject<SoundEvent> COMBUSTION_BEAM_SHOT;
   public static final RegistryObject<SoundEvent> COMBUSTION_BEAM_EXPLOSION;
   public static final RegistryObject<SoundEvent> METEORITE_SPELL;
   public static final RegistryObject<SoundEvent> UNDEAD_SORCER_IDLE;
   public static final RegistryObject<SoundEvent> AIR_STREAM;
   public static final RegistryObject<SoundEvent> KNOCKBEAM_SHOT;
   public static final RegistryObject<SoundEvent> EARTHQUAKE_SHAKE;
   public static final RegistryObject<SoundEvent> GRAVITY_CHARGE_SHOT;
   public static final RegistryObject<SoundEvent> BLIGHTED_CORE_PLACE;
   public static final RegistryObject<SoundEvent> BLIGHTED_CORE_BREAK;
   public static final RegistryObject<SoundEvent> BLIGHTED_CORE_STEP;
   public static final RegistryObject<SoundEvent> CHAOS_MALLET_HIT;
   public static final RegistryObject<SoundEvent> CHAOS_MALLET_CHARGED_HIT;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_IDLE;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_HURT;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_DEATH;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_ATTACK;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_TELEPORTATION;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_CONVERT_PHASE;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_PREPARE_SUMMON;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_DASHING;
   public static final RegistryObject<SoundEvent> CHAOSBRINGER_SHOCKWAVE_SMASH;
   public static final RegistryObject<SoundEvent> OCCULT_ALTAR_USE;
   public static final RegistryObject<SoundEvent> ALCHEMY_TABLE_USE;
   public static final RegistryObject<SoundEvent> SPIRIT_IDLE;
   public static final RegistryObject<SoundEvent> SPIRIT_HURT;
   public static final RegistryObject<SoundEvent> SPIRIT_CHARGE;
   public static final RegistryObject<SoundEvent> SPIRIT_DEATH;
   public static final RegistryObject<SoundEvent> ENRAPTURE_MUSIC_DISC;
   public static final RegistryObject<SoundEvent> HAVOCIST_IDLE;
   public static final RegistryObject<SoundEvent> HAVOCIST_HURT;
   public static final RegistryObject<SoundEvent> HAVOCIST_CAST_SPELL;
   public static final RegistryObject<SoundEvent> HAVOCIST_DEATH;
   public static final RegistryObject<SoundEvent> HAVOCIST_EXPLOSION;
   public static final RegistryObject<SoundEvent> HAVOCIST_STEP;
   public static final RegistryObject<SoundEvent> BOOK_OF_HAVOC_USE;
   public static final RegistryObject<SoundEvent> CHAOS_EXPLOSION_HURT;
   public static final RegistryObject<SoundEvent> TUMOIL_KNIFE_SLASH;
   public static final RegistryObject<SoundEvent> DESOLATE_FLAIL_SWING;
   public static final RegistryObject<SoundEvent> DESOLATE_FLAIL_SMASH;

   static {
      // Must stay the first statement, since every register call below dereferences REGISTRY. The
      // namespace given here becomes the namespace of each registry key, and the same literal is
      // repeated by hand in every ResourceLocation below.
      REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "illusion_onslaught");
      // The first argument sets the registry key, and the ResourceLocation inside the supplier
      // sets the location stored in the SoundEvent. Both are built from the same two strings here,
      // and nothing checks that they agree if one is edited alone. Trace: "cultoliger.idle" gives
      // the key illusion_onslaught:cultoliger.idle and a SoundEvent at that same location.
      CULTOLIGER_IDLE = REGISTRY.register("cultoliger.idle", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "cultoliger.idle")));
      // The dot is an ordinary path character, not a separator: "cultoliger.hurt" stays one path
      // segment, and the full id reads illusion_onslaught:cultoliger.hurt.
      CULTOLIGER_HURT = REGISTRY.register("cultoliger.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "cultoliger.hurt")));
      CULTOLIGER_DEATH = REGISTRY.register("cultoliger.death", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "cultoliger.death")));
      CULTOLIGER_SHADOWS = REGISTRY.register("cultoliger.shadows", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "cultoliger.shadows")));
      CULTOLIGER_PREPARE_MAGIC = REGISTRY.register("cultoliger.prepare_magic", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "cultoliger.prepare_magic")));
      // Entries need not be grouped by prefix, but names must be unique within REGISTRY.
      // Registering the same name twice makes register throw IllegalArgumentException during class
      // loading, which stops the whole static block.
      CURSED_DAGGER_SLASH = REGISTRY.register("cursed_dagger.slash", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "cursed_dagger.slash")));
      CULTOLIGER_CHANTING = REGISTRY.register("cultoliger.chanting", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "cultoliger.chanting")));
      // The lambda body does not run here. register stores the supplier and returns the handle at
      // once, so the SoundEvent and its ResourceLocation are created later, when Forge fills the
      // sound registry.
      BUBBLE_POP = REGISTRY.register("bubble.pop", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "bubble.pop")));
      WATER_WAVE_SHOT = REGISTRY.register("water_wave.shot", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "water_wave.shot")));
      EARTH_BEND = REGISTRY.register("earth.bend", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "earth.bend")));
      EARTH_PUNCH = REGISTRY.register("earth.punch", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "earth.punch")));
      EARTH_WALL = REGISTRY.register("earth.wall", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "earth.wall")));
      ICE_SHARD_SHOOT = REGISTRY.register("ice_shard.shoot", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "ice_shard.shoot")));
      ICE_SHARD_HIT = REGISTRY.register("ice_shard.hit", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "ice_shard.hit")));
      ICE_CRYSTAL_EMERGE = REGISTRY.register("ice_crystal.emerge", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "ice_crystal.emerge")));
      HEAT_RAY_SHOT = REGISTRY.register("heat_ray.shot", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "heat_ray.shot")));
      LIGHTNING_BOLT_SHOT = REGISTRY.register("lightning_bolt.shot", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "lightning_bolt.shot")));
      COMBUSTION_BEAM_SHOT = REGISTRY.register("combustion_beam.shot", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "combustion_beam.shot")));
      COMBUSTION_BEAM_EXPLOSION = REGISTRY.register("combustion_beam.explosion", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "combustion_beam.explosion")));
      METEORITE_SPELL = REGISTRY.register("meteorite.spell", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "meteorite.spell")));
      // The game finds the sound definition in the resource pack by this exact location, so the
      // path is matched character for character. Renaming it here without renaming the asset key
      // leaves the event with no sound to play.
      UNDEAD_SORCER_IDLE = REGISTRY.register("undead_sorcer.idle", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "undead_sorcer.idle")));
      AIR_STREAM = REGISTRY.register("air.stream", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "air.stream")));
      KNOCKBEAM_SHOT = REGISTRY.register("knockbeam.shot", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "knockbeam.shot")));
      EARTHQUAKE_SHAKE = REGISTRY.register("earthquake.shake", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "earthquake.shake")));
      GRAVITY_CHARGE_SHOT = REGISTRY.register("gravity_charge.shot", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "gravity_charge.shot")));
      // Anything outside this class that names one of these sounds refers to it by the full
      // namespaced key, so changing a path breaks those references at run time rather than at
      // compile time.
      BLIGHTED_CORE_PLACE = REGISTRY.register("blighted_core.place", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "blighted_core.place")));
      BLIGHTED_CORE_BREAK = REGISTRY.register("blighted_core.break", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "blighted_core.break")));
      BLIGHTED_CORE_STEP = REGISTRY.register("blighted_core.step", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "blighted_core.step")));
      // Paths may contain only lowercase letters, digits and the characters "_", "-", "." and "/".
      // Any other character makes REGISTRY.register throw while the class loads.
      CHAOS_MALLET_HIT = REGISTRY.register("chaos_mallet.hit", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaos_mallet.hit")));
      CHAOS_MALLET_CHARGED_HIT = REGISTRY.register("chaos_mallet.charged_hit", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaos_mallet.charged_hit")));
      CHAOSBRINGER_IDLE = REGISTRY.register("chaosbringer.idle", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.idle")));
      CHAOSBRINGER_HURT = REGISTRY.register("chaosbringer.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.hurt")));
      CHAOSBRINGER_DEATH = REGISTRY.register("chaosbringer.death", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.death")));
      CHAOSBRINGER_ATTACK = REGISTRY.register("chaosbringer.attack", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.attack")));
      // Each static final field must be assigned exactly once in this block. Leaving out an
      // assignment or adding a second one is a compile error, so a new sound needs both a
      // declaration above and a register line here.
      CHAOSBRINGER_TELEPORTATION = REGISTRY.register("chaosbringer.teleportation", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.teleportation")));
      CHAOSBRINGER_CONVERT_PHASE = REGISTRY.register("chaosbringer.convert_phase", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.convert_phase")));
      CHAOSBRINGER_PREPARE_SUMMON = REGISTRY.register("chaosbringer.prepare_summon", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.prepare_summon")));
      CHAOSBRINGER_DASHING = REGISTRY.register("chaosbringer.dashing", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.dashing")));
      CHAOSBRINGER_SHOCKWAVE_SMASH = REGISTRY.register("chaosbringer.shockwave_smash", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaosbringer.shockwave_smash")));
      // Block and item sounds go into the same register in the same way as creature sounds. The
      // register does not tell them apart; how each one is used depends only on the code that
      // calls get().
      OCCULT_ALTAR_USE = REGISTRY.register("occult_altar.use", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "occult_altar.use")));
      ALCHEMY_TABLE_USE = REGISTRY.register("alchemy_table.use", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "alchemy_table.use")));
      SPIRIT_IDLE = REGISTRY.register("spirit.idle", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "spirit.idle")));
      SPIRIT_HURT = REGISTRY.register("spirit.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "spirit.hurt")));
      SPIRIT_CHARGE = REGISTRY.register("spirit.charge", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "spirit.charge")));
      SPIRIT_DEATH = REGISTRY.register("spirit.death", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "spirit.death")));
      // Any further sounds must be registered before Forge fires its registration event. A
      // register call made after that event throws IllegalStateException, and the static block
      // meets that only if this class is first touched too late.
      ENRAPTURE_MUSIC_DISC = REGISTRY.register("enrapture.music_disc", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "enrapture.music_disc")));
      HAVOCIST_IDLE = REGISTRY.register("havocist.idle", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "havocist.idle")));
      HAVOCIST_HURT = REGISTRY.register("havocist.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "havocist.hurt")));
      HAVOCIST_CAST_SPELL = REGISTRY.register("havocist.cast_spell", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "havocist.cast_spell")));
      HAVOCIST_DEATH = REGISTRY.register("havocist.death", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "havocist.death")));
      HAVOCIST_EXPLOSION = REGISTRY.register("havocist.explosion", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "havocist.explosion")));
      HAVOCIST_STEP = REGISTRY.register("havocist.step", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "havocist.step")));
      BOOK_OF_HAVOC_USE = REGISTRY.register("book_of_havoc.use", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "book_of_havoc.use")));
      CHAOS_EXPLOSION_HURT = REGISTRY.register("chaos_explosion.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "chaos_explosion.hurt")));
      TUMOIL_KNIFE_SLASH = REGISTRY.register("tumoil_knife.slash", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "tumoil_knife.slash")));
      DESOLATE_FLAIL_SWING = REGISTRY.register("desolate_flail.swing", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "desolate_flail.swing")));
      // If the static block throws, for instance on an invalid or duplicate name, the JVM marks
      // the class as failed. Every later access to any of these fields then fails with
      // NoClassDefFoundError instead of repeating the first error.
      DESOLATE_FLAIL_SMASH = REGISTRY.register("desolate_flail.smash", () -> SoundEvent.m_262824_(new ResourceLocation("illusion_onslaught", "desolate_flail.smash")));
   }
}
