/*
 * Drives the mod's entities and procedures through a Game, summoning by illusion_onslaught ids,
 * ticking, then checking health values, effects, textures, motion, sounds and particles. Most
 * tests use a chaos_totem as target or victim and run state changes inside game.onServer. Where a
 * behaviour may not occur on every attempt, a test repeats the attempt up to a cap and then
 * asserts it was seen. Helpers at the end turn positions into sorted block-column strings so spawn
 * patterns can be compared as lists.
 */
package quarevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quarevel.TestSupport.sent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import quarevel.entity.ChaosSlashEntity;
import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.HavocexplosionEntity;
import quarevel.entity.HavocistEntity;
import quarevel.entity.ShockwaveEntity;
import quarevel.entity.SpiritEntity;
import quarevel.init.QuareVelModBlocks;
import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModMobEffects;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.init.QuareVelModSounds;
import quarevel.network.QuareVelModVariables;
import quarevel.procedures.CHAOSDASHProcedure;
import quarevel.procedures.CHAOSREDTELEPORTProcedure;
import quarevel.procedures.CHAOSSMASHProcedure;
import quarevel.procedures.CHAOSTELEPORTProcedure;
import standin.Game;
import standin.Render;

class EntitiesTest {
	/**
	 * Prefix for every summoned entity id and for the projectile ids built below.
	 */
	private static final String ID = "illusion_onslaught:";

	/**
	 * One projectile case: its id suffix, the particle it must have sent (null skips that check),
	 * the value m_20068_ must report, and the check run on the mob afterwards.
	 */
	private record Shot(String id, Supplier<? extends ParticleOptions> trail, boolean floats, BiPredicate<Game, LivingEntity> hit) {
	}

	@Test
	void eachProjectileRunsItsFlightAndItsHitActsOnTheMobItHits() {
		// Passes on any loss below m_21233_, so cases using it do not depend on the damage amount.
		BiPredicate<Game, LivingEntity> hurt = (g, mob) -> mob.m_21223_() < mob.m_21233_();
		// Special checks: dark_smoke needs CONFUSED and exactly 5 lost, life_ray needs the mob
		// still at m_21233_, water_wave needs a second particle type sent, earth_projektile needs
		// the EARTH_PUNCH sound, and combustion_beam_projektile needs m_6084_ to read false.
		List<Shot> shots = List.of(new Shot("flameball", QuareVelModParticleTypes.FIRE_SPARK, true, hurt),
				new Shot("flamethrower", QuareVelModParticleTypes.FIRE_SPARK, true, knocked(0.2)),
				new Shot("dark_smoke", QuareVelModParticleTypes.CULTSMOKE, true, (g, mob) -> mob.m_21023_(QuareVelModMobEffects.CONFUSED.get()) && mob.m_21223_() == mob.m_21233_() - 5),
				new Shot("water_wave", () -> ParticleTypes.f_123804_, true, (g, mob) -> sent(g, ParticleTypes.f_123769_)),
				new Shot("bubble", null, true, hurt),
				new Shot("earth_projektile", null, true, (g, mob) -> g.sounds().stream().anyMatch(s -> s.sound() == QuareVelModSounds.EARTH_PUNCH.get())),
				new Shot("wind", QuareVelModParticleTypes.WINDBREEZE, false, hurt),
				new Shot("ice_spike", () -> ParticleTypes.f_175821_, true, hurt),
				new Shot("cursed_skull", QuareVelModParticleTypes.CULTSMOKE, true, hurt),
				new Shot("life_ray", QuareVelModParticleTypes.LIFE_JUICE, true, (g, mob) -> mob.m_21223_() == mob.m_21233_()),
				new Shot("heat_ray", null, false, hurt),
				new Shot("electricbolt", () -> ParticleTypes.f_175830_, true, (g, mob) -> mob.m_21023_(QuareVelModMobEffects.ELECTRICUTED.get())),
				new Shot("combustion_beam_projektile", QuareVelModParticleTypes.COMBUSTIONBEAM, true, (g, mob) -> !mob.m_6084_()),
				new Shot("shadowflameball", QuareVelModParticleTypes.SHADOWSPARK, true, (g, mob) -> mob.m_21023_(QuareVelModMobEffects.SHADOWFLAMED.get())),
				new Shot("spirit_projektile", QuareVelModParticleTypes.SPIRIT_SPARK, true, (g, mob) -> mob.m_21023_(QuareVelModMobEffects.CONFUSED.get())),
				new Shot("knockbeam_projektile", QuareVelModParticleTypes.KNOCKBEAM, true, knocked(0.8)),
				new Shot("water_splash_bolt", QuareVelModParticleTypes.WATER_BOLT, true, hurt),
				new Shot("chaosbullet", () -> ParticleTypes.f_123810_, true, hurt),
				new Shot("chaosbullet_strong", QuareVelModParticleTypes.LIFE_JUICE, true, hurt));
		// A fresh game per case, so sounds, particles or a hurt mob left over from an earlier case
		// cannot satisfy a later one.
		for (Shot shot : shots) {
			Game game = Game.start();
			// The mob stands 3 along x; the projectile starts at the origin, 0.5 up, with the
			// player as the extra summon argument, and gets m_20334_(1, 0, 0) toward the mob.
			LivingEntity mob = (LivingEntity) game.summon(ID + "chaos_totem", 3, 0, 0);
			Entity projectile = game.summon(ID + "projectile_" + shot.id(), 0, 0.5, 0, game.player);
			game.onServer(() -> projectile.m_20334_(1, 0, 0));
			// Ticks at most 5 times, stopping early once m_213877_ is true; the next assert needs
			// it to have become true inside that cap.
			for (int i = 0; i < 5 && !projectile.m_213877_(); i++)
				game.tick(1);
			assertTrue(projectile.m_213877_(), shot.id());
			assertEquals(shot.floats(), projectile.m_20068_(), shot.id());
			assertTrue(shot.trail() == null || sent(game, shot.trail().get()), shot.id());
			assertTrue(shot.hit().test(game, mob), shot.id());
		}
	}

	/** The hit halves or doubles the sideways push of 0.4 that the arrow's damage gave the mob. */
	private static BiPredicate<Game, LivingEntity> knocked(double x) {
		// Only the horizontal length counts, so direction and vertical motion are ignored; e.g.
		// components 0.48 and 0.64 give length 0.8 and pass knocked(0.8).
		return (g, mob) -> Math.abs(Math.hypot(mob.m_20184_().f_82479_, mob.m_20184_().f_82481_) - x) < 1e-9;
	}

	@Test
	void bossChangesPhaseAndWorldFlagsAsItsHealthFallsAndItsDeathMarksTheWorld() {
		Game game = Game.start();
		ChaosbringerEntity boss = (ChaosbringerEntity) game.summon(ID + "chaosbringer", 0, 0, 8);
		// WorldVariables.get returns the stored object, and the later asserts read this same
		// reference after more ticks, so they pass only if the boss changes that object in place.
		game.tick(1);
		QuareVelModVariables.WorldVariables flags = QuareVelModVariables.WorldVariables.get(game.level);
		assertTrue(flags.chaosbringer_exists);
		assertEquals("chaosbringer", boss.getTexture());
		// The damage source comes from the player here; the second boss below is hit with a
		// different source.
		game.onServer(() -> boss.m_6469_(game.player.m_269291_().m_269075_(game.player), 160));
		game.tick(2);
		assertTrue(flags.chaosbringer_transformed);
		assertEquals("chaosbringer_2", boss.getTexture());
		// After the killing blow the texture and flags change within 20 ticks, but the entity is
		// only removed 45 ticks later.
		game.onServer(() -> boss.m_6469_(game.player.m_269291_().m_269075_(game.player), 500));
		game.tick(20);
		assertEquals("chaosbringer_2_1", boss.getTexture());
		assertTrue(flags.is_chaosbringer_defeated);
		assertFalse(flags.chaosbringer_exists);
		assertFalse(boss.m_213877_());
		game.tick(45);
		assertTrue(boss.m_213877_());
		// A second boss shows chaosbringer_exists is set again after a defeat and cleared by a
		// death from the m_269387_ source, which does not come from the player.
		ChaosbringerEntity unattacked = (ChaosbringerEntity) game.summon(ID + "chaosbringer", 0, 0, 8);
		game.tick(1);
		assertTrue(flags.chaosbringer_exists);
		game.onServer(() -> unattacked.m_6469_(game.player.m_269291_().m_269387_(), 500));
		game.tick(1);
		assertFalse(flags.chaosbringer_exists);
	}

	@Test
	void theBossTeleportsOnlyToTheFreeSpotItChecked() {
		Game game = Game.start();
		Entity target = game.summon(ID + "chaos_totem", 0.5, 0, 0.5);
		game.onServer(() -> {
			// Blocks at distances 5, 6, 8 and 9 along each axis from the target leave 7 as the
			// only open distance in that range, so every teleport that happens must land 7 away.
			for (int d : new int[] {5, 6, 8, 9})
				for (BlockPos pos : List.of(new BlockPos(d, 0, 0), new BlockPos(-d, 0, 0), new BlockPos(0, 0, d), new BlockPos(0, 0, -d)))
					game.level.m_7731_(pos, QuareVelModBlocks.CULTSTONE.get().m_49966_(), 3);
		});
		int[] moved = new int[2];
		// 120 attempts alternate the two procedures, odd i using the red one; the player is put
		// back at z 50.5 first, so dz of exactly 50 marks an attempt that did not move it.
		for (int i = 0; i < 120; i++) {
			boolean red = i % 2 == 1;
			game.onServer(() -> {
				game.player.m_6034_(0.5, 0, 50.5);
				if (red)
					CHAOSREDTELEPORTProcedure.execute(game.level, target, game.player);
				else
					CHAOSTELEPORTProcedure.execute(game.level, target, game.player);
			});
			game.tick(3);
			double dx = game.player.m_20185_() - 0.5, dz = game.player.m_20189_() - 0.5;
			if (dz != 50) {
				moved[red ? 1 : 0]++;
				// |dx| + |dz| must be 7; e.g. landing at (7.5, 0.5) gives 7 + 0.
				assertEquals(7, Math.abs(dx) + Math.abs(dz), 1e-9);
			}
		}
		// Each procedure must have moved the player at least once in the 120 attempts.
		assertTrue(moved[0] > 0 && moved[1] > 0);
	}

	@Test
	void aBossHoldingAPlayerTargetUsesItsAttacks() {
		Game game = Game.start();
		ChaosbringerEntity boss = (ChaosbringerEntity) game.summon(ID + "chaosbringer", 0, 0, 6);
		// Up to 100 rounds of 10 ticks until animationprocedure leaves empty, calling m_21153_(20)
		// on the player before each round.
		for (int i = 0; i < 100 && boss.animationprocedure.equals("empty"); i++) {
			game.onServer(() -> game.player.m_21153_(20));
			game.tick(10);
		}
		// Any id under animation.chaosbringer. passes, so the test does not depend on which attack
		// was picked.
		assertTrue(boss.animationprocedure.startsWith("animation.chaosbringer."));
	}

	@Test
	void aGroundedBossDashesToItsTarget() {
		Game game = Game.start();
		ChaosbringerEntity boss = (ChaosbringerEntity) game.summon(ID + "chaosbringer", 0, 0, 0);
		Entity target = game.summon(ID + "chaos_totem", 0, 0, 8);
		game.onServer(() -> {
			// The player is put 200 away along z, and a floor of blocks is laid at y -1 from z 0
			// to 8 under the path to the totem at z 8.
			game.player.m_6034_(0, 0, 200);
			for (int z = 0; z <= 8; z++)
				game.level.m_7731_(new BlockPos(0, -1, z), QuareVelModBlocks.CULTSTONE.get().m_49966_(), 3);
		});
		game.tick(1);
		// m_20096_ must be true before the dash starts, so the test covers the grounded case the
		// comment in CHAOSDASHProcedure describes.
		assertTrue(boss.m_20096_());
		game.onServer(() -> CHAOSDASHProcedure.execute(game.level, 0, 0, 0, target, boss));
		game.tick(10);
		// The 8-block gap gives eight steps of 1 after the first delay, so after 10 ticks the boss
		// should be past z 6.
		assertTrue(boss.m_20189_() > 6);
	}

	@Test
	void aCultoligerLeapsTowardATargetDueSouth() {
		Game game = Game.start();
		Mob cultoliger = (Mob) game.summon(ID + "cultoliger", 0, 0, 0);
		game.onServer(() -> {
			game.player.m_6034_(0, 0, 3);
			game.level.m_7731_(new BlockPos(0, -1, 0), QuareVelModBlocks.CULTSTONE.get().m_49966_(), 3);
		});
		game.tick(1);
		double leap = 0;
		// Up to 2000 attempts, each clearing motion and calling m_6710_ with the player at z 3,
		// until some z motion appears; it must then be exactly 1.
		for (int i = 0; i < 2000 && leap == 0; i++)
			leap = game.onServer(() -> {
				cultoliger.m_20256_(Vec3.f_82478_);
				cultoliger.m_6710_(game.player);
				return cultoliger.m_20184_().f_82481_;
			});
		assertEquals(1, leap, 1e-6);
	}

	@Test
	void aCultoligerCastsItsProjectileMoreOftenAtATargetOfFiftyToHundredMaxHealth() {
		Game game = Game.start();
		Mob cultoliger = (Mob) game.summon(ID + "cultoliger", 0, 0, 0);
		Mob havocist = (Mob) game.summon(ID + "havocist", 0, 0, 10);
		game.onServer(() -> game.level.m_7731_(new BlockPos(0, -1, 0), QuareVelModBlocks.CULTSTONE.get().m_49966_(), 3));
		game.tick(1);
		int casts = 0;
		// 4000 attempts, each clearing the cultoliger's motion, putting the havocist back at (0,
		// 0, 10) and calling m_6710_ with it; an attempt counts as a cast when the vertical motion
		// is exactly 0.4.
		for (int i = 0; i < 4000; i++)
			casts += game.onServer(() -> {
				cultoliger.m_20256_(Vec3.f_82478_);
				havocist.m_6034_(0, 0, 10);
				cultoliger.m_6710_(havocist);
				return cultoliger.m_20184_().f_82480_ == 0.4 ? 1 : 0;
			});
		// More than 80 out of 4000, above 2 percent, must be casts.
		assertTrue(casts > 80, "casts: " + casts);
	}

	@Test
	void aCultoligerBelowTenHealthSlipsAwayWhenHitEvenWhileInvisible() {
		Game game = Game.start();
		LivingEntity cultoliger = (LivingEntity) game.summon(ID + "cultoliger", 0, 0, 0);
		game.onServer(() -> {
			// m_21153_(5) puts it under the 10 in the test's name, and the 1000-tick f_19609_
			// instance keeps the invisible case in force through every attempt.
			cultoliger.m_21153_(5);
			cultoliger.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 1000, 0));
		});
		double lift = 0;
		// Up to 40 zero-damage hits from the player until some vertical motion appears; it must be
		// 0.3, the value CultoligerInvisibleMoveProcedure sets.
		for (int i = 0; i < 40 && lift == 0; i++)
			lift = game.onServer(() -> {
				cultoliger.m_20256_(Vec3.f_82478_);
				cultoliger.m_6469_(game.player.m_269291_().m_269075_(game.player), 0);
				return cultoliger.m_20184_().f_82480_;
			});
		assertEquals(0.3, lift, 1e-9);
	}

	@Test
	void havocistExplosionsHurtOthersButNotTheCasterAndLeaveAfterTwentyTicks() {
		Game game = Game.start();
		HavocistEntity caster = (HavocistEntity) game.summon(ID + "havocist", 0, 0, 0);
		LivingEntity victim = (LivingEntity) game.summon(ID + "chaos_totem", 0, 0, 0);
		// Caster, totem and explosion all stand at the origin; after 5 ticks the caster is
		// untouched while the totem has lost exactly 8 and carries CHAOS_OATH.
		game.summon(ID + "havocexplosion", 0, 0, 0);
		game.tick(5);
		assertEquals(caster.m_21233_(), caster.m_21223_());
		assertEquals(victim.m_21233_() - 8, victim.m_21223_());
		assertTrue(victim.m_21023_(QuareVelModMobEffects.CHAOS_OATH.get()));
		// The first explosion within 1 block of the caster changes texture 3 ticks later and is
		// gone 12 ticks after that, 20 ticks after it was summoned.
		List<HavocexplosionEntity> explosions = explosions(game, caster, 1);
		assertEquals("small_exlosion_1", explosions.get(0).getTexture());
		game.tick(3);
		assertEquals("small_exlosion_2", explosions.get(0).getTexture());
		game.tick(12);
		assertTrue(explosions.get(0).m_213877_());
	}

	@Test
	void aHavocistHoldingATargetCastsExplosionsAtItsCornersThenACardinalSecondWave() {
		Game game = Game.start();
		HavocistEntity caster = (HavocistEntity) game.summon(ID + "havocist", 0, 0, 6);
		boolean corners = false, cardinal = false;
		// Ticks one at a time for up to 6000 ticks, setting the player to 20 with m_21153_ each
		// tick, until a tick spawns the cardinal pattern; corners records whether the corner
		// pattern ever appeared.
		for (int i = 0; i < 6000 && !cardinal; i++) {
			game.onServer(() -> game.player.m_21153_(20));
			game.tick(1);
			List<String> spawned = spawned(game, caster);
			// Both sides are sorted block-column lists, so spawn order does not matter, but a tick
			// that spawns a fifth explosion does not match either pattern.
			corners |= spawned.equals(spots(caster, 3, 3, -3, -3, 3, -3, -3, 3));
			cardinal = spawned.equals(spots(caster, 0, 3, 3, 0, 0, -3, -3, 0));
		}
		assertTrue(corners);
		assertTrue(cardinal);
	}

	@Test
	void theSmashLiftsEachVictimOnce() {
		Game game = Game.start();
		Entity smasher = game.summon(ID + "chaos_totem", 0, 0, 0);
		Entity victim = game.summon(ID + "chaos_totem", 0, 0, -1);
		game.onServer(() -> {
			// The player at z 1 and the victim totem at z -1 stand on either side of the smasher
			// at the origin.
			game.player.m_6034_(0, 0, 1);
			CHAOSSMASHProcedure.execute(game.level, 0, 0, 0, game.player, smasher);
		});
		game.tick(15);
		// After 15 ticks the player and the totem must both show vertical motion 0.8 to within
		// 1e-9.
		assertEquals(0.8, game.player.m_20184_().f_82480_, 1e-9);
		assertEquals(0.8, victim.m_20184_().f_82480_, 1e-9);
	}

	@Test
	void aSpiritAttackingThePlayerConfusesIt() {
		Game game = Game.start();
		game.summon(ID + "spirit", 1, 0, 0);
		// Up to 20 rounds of 10 ticks, stopping as soon as the player has CONFUSED.
		for (int i = 0; i < 20 && !game.player.m_21023_(QuareVelModMobEffects.CONFUSED.get()); i++)
			game.tick(10);
		assertTrue(game.player.m_21023_(QuareVelModMobEffects.CONFUSED.get()));
	}

	@Test
	void shockwaveAndChaosSlashAnimateTheirFramesAndRemoveThemselves() {
		Game game = Game.start();
		ShockwaveEntity shockwave = (ShockwaveEntity) game.summon(ID + "shockwave", 0, 0, 0);
		ChaosSlashEntity slash = (ChaosSlashEntity) game.summon(ID + "chaos_slash", 2, 0, 0);
		// At 6 ticks the frames are chaos_slash_4 and shockwave_2; the slash is gone by 8 ticks
		// and the shockwave by 12.
		game.tick(6);
		assertEquals("chaos_slash_4", slash.getTexture());
		assertEquals("shockwave_2", shockwave.getTexture());
		game.tick(2);
		assertTrue(slash.m_213877_());
		game.tick(4);
		assertTrue(shockwave.m_213877_());
	}

	@Test
	void iceCrystalSparesAPlayerCarryingTheBookOfBlizzardOnly() {
		Game game = Game.start();
		game.onServer(() -> {
			game.player.m_6034_(0, 0, 0);
			// With BOOK_OF_BLIZZARD in the player's inventory, one tick beside the crystal must
			// leave the player at m_21233_ while the totem on the same spot is hurt.
			game.player.m_150109_().m_36054_(new ItemStack(QuareVelModItems.BOOK_OF_BLIZZARD.get()));
		});
		LivingEntity mob = (LivingEntity) game.summon(ID + "chaos_totem", 0, 0, 0);
		game.summon(ID + "ice_crystal", 0, 0, 0);
		game.tick(1);
		assertEquals(game.player.m_21233_(), game.player.m_21223_());
		assertTrue(mob.m_21223_() < mob.m_21233_());
		// After m_6211_ on the inventory, the next 20 ticks must hurt the player, so the book
		// alone made the difference.
		game.onServer(() -> game.player.m_150109_().m_6211_());
		game.tick(20);
		assertTrue(game.player.m_21223_() < game.player.m_21233_());
	}

	@Test
	void anAnimationSetOnTheServerReachesAnimationprocedureAndTheProcedureController() {
		Game game = Game.start();
		SpiritEntity spirit = (SpiritEntity) game.summon(ID + "spirit", 0, 0, 10);
		game.onServer(() -> spirit.setAnimation("animation.spirit.attack"));
		game.tick(1);
		assertEquals("animation.spirit.attack", spirit.animationprocedure);
		// After one tick the id is in animationprocedure while getSyncedAnimation still reads
		// undefined.
		assertEquals("undefined", spirit.getSyncedAnimation());
		// One render pass must put the id into the controller named procedure as the first stage
		// of its current animation.
		Render.render(spirit, 0);
		assertEquals("animation.spirit.attack", spirit.getAnimatableInstanceCache().getManagerForId(spirit.m_19879_()).getAnimationControllers().get("procedure")
				.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
	}

	private static List<String> spots(Entity caster, int... offsets) {
		List<String> spots = new ArrayList<>();
		for (int i = 0; i < offsets.length; i += 2)
			spots.add((int) Math.floor(caster.m_20185_() + offsets[i]) + "," + (int) Math.floor(caster.m_20189_() + offsets[i + 1]));
		return spots.stream().sorted().toList();
	}

	/** Where the explosions spawned in the last tick stand, as block columns. */
	private static List<String> spawned(Game game, Entity caster) {
		// The 5-block search reaches past the ±3 offsets, and the strings use the same format as
		// spots() so the two lists compare directly.
		return explosions(game, caster, 5).stream().filter(e -> e.f_19797_ == 0).map(e -> (int) Math.floor(e.m_20185_()) + "," + (int) Math.floor(e.m_20189_())).sorted().toList();
	}

	private static List<HavocexplosionEntity> explosions(Game game, Entity around, double range) {
		// A zero-size box at the entity's position grown with m_82400_(range) on every side, with
		// a filter that accepts every explosion inside it.
		return game.onServer(() -> game.level.m_6443_(HavocexplosionEntity.class, new AABB(around.m_20182_(), around.m_20182_()).m_82400_(range), e -> true));
	}
}
