package quarevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import quarevel.entity.ChaosSlashEntity;
import quarevel.entity.ChaosbringerEntity;
import quarevel.entity.HavocexplosionEntity;
import quarevel.entity.HavocistEntity;
import quarevel.entity.ShockwaveEntity;
import quarevel.entity.SpiritEntity;
import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModMobEffects;
import quarevel.network.QuareVelModVariables;
import quarevel.procedures.CHAOSSMASHProcedure;
import standin.Game;
import standin.Render;

class EntitiesTest {
	private static final String ID = "illusion_onslaught:";

	@Test
	void electricBoltRunsItsFlightAndLeavesTheMobItHitsElectricuted() {
		Game game = Game.start();
		LivingEntity totem = (LivingEntity) game.summon(ID + "chaos_totem", 6, 0, 0);
		Entity bolt = game.summon(ID + "projectile_electricbolt", 0, 0.5, 0, game.player);
		game.onServer(() -> bolt.m_20334_(1, 0, 0));
		game.tick(1);
		assertTrue(bolt.m_20068_());
		game.tick(9);
		assertTrue(totem.m_21023_(QuareVelModMobEffects.ELECTRICUTED.get()));
		assertTrue(bolt.m_213877_());
	}

	@Test
	void bossChangesPhaseAndWorldFlagsAsItsHealthFallsAndItsDeathMarksTheWorld() {
		Game game = Game.start();
		ChaosbringerEntity boss = (ChaosbringerEntity) game.summon(ID + "chaosbringer", 0, 0, 8);
		game.tick(1);
		QuareVelModVariables.WorldVariables flags = QuareVelModVariables.WorldVariables.get(game.level);
		assertTrue(flags.chaosbringer_exists);
		assertEquals("chaosbringer", boss.getTexture());
		game.onServer(() -> boss.m_6469_(game.player.m_269291_().m_269075_(game.player), 160));
		game.tick(2);
		assertTrue(flags.chaosbringer_transformed);
		assertEquals("chaosbringer_2", boss.getTexture());
		game.onServer(() -> boss.m_6469_(game.player.m_269291_().m_269075_(game.player), 500));
		game.tick(20);
		assertEquals("chaosbringer_2_1", boss.getTexture());
		assertTrue(flags.is_chaosbringer_defeated);
		assertFalse(flags.chaosbringer_exists);
		assertFalse(boss.m_213877_());
		game.tick(45);
		assertTrue(boss.m_213877_());
	}

	@Test
	void aBossHoldingAPlayerTargetUsesItsAttacks() {
		Game game = Game.start();
		ChaosbringerEntity boss = (ChaosbringerEntity) game.summon(ID + "chaosbringer", 0, 0, 6);
		for (int i = 0; i < 100 && boss.animationprocedure.equals("empty"); i++) {
			game.onServer(() -> game.player.m_21153_(20));
			game.tick(10);
		}
		assertTrue(boss.animationprocedure.startsWith("animation.chaosbringer."));
	}

	@Test
	void havocistExplosionsHurtOthersButNotTheCasterAndLeaveAfterTwentyTicks() {
		Game game = Game.start();
		HavocistEntity caster = (HavocistEntity) game.summon(ID + "havocist", 0, 0, 0);
		LivingEntity victim = (LivingEntity) game.summon(ID + "chaos_totem", 0, 0, 0);
		game.summon(ID + "havocexplosion", 0, 0, 0);
		game.tick(5);
		assertEquals(caster.m_21233_(), caster.m_21223_());
		assertEquals(victim.m_21233_() - 8, victim.m_21223_());
		assertTrue(victim.m_21023_(QuareVelModMobEffects.CHAOS_OATH.get()));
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
		for (int i = 0; i < 6000 && !cardinal; i++) {
			game.onServer(() -> game.player.m_21153_(20));
			game.tick(1);
			List<String> spawned = spawned(game, caster);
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
			game.player.m_6034_(0, 0, 1);
			CHAOSSMASHProcedure.execute(game.level, 0, 0, 0, game.player, smasher);
		});
		game.tick(15);
		assertEquals(0.8, game.player.m_20184_().f_82480_, 1e-9);
		assertEquals(0.8, victim.m_20184_().f_82480_, 1e-9);
	}

	@Test
	void aSpiritAttackingThePlayerConfusesIt() {
		Game game = Game.start();
		game.summon(ID + "spirit", 1, 0, 0);
		for (int i = 0; i < 20 && !game.player.m_21023_(QuareVelModMobEffects.CONFUSED.get()); i++)
			game.tick(10);
		assertTrue(game.player.m_21023_(QuareVelModMobEffects.CONFUSED.get()));
	}

	@Test
	void shockwaveAndChaosSlashAnimateTheirFramesAndRemoveThemselves() {
		Game game = Game.start();
		ShockwaveEntity shockwave = (ShockwaveEntity) game.summon(ID + "shockwave", 0, 0, 0);
		ChaosSlashEntity slash = (ChaosSlashEntity) game.summon(ID + "chaos_slash", 2, 0, 0);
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
			game.player.m_150109_().m_36054_(new ItemStack(QuareVelModItems.BOOK_OF_BLIZZARD.get()));
		});
		LivingEntity mob = (LivingEntity) game.summon(ID + "chaos_totem", 0, 0, 0);
		game.summon(ID + "ice_crystal", 0, 0, 0);
		game.tick(1);
		assertEquals(game.player.m_21233_(), game.player.m_21223_());
		assertTrue(mob.m_21223_() < mob.m_21233_());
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
		assertEquals("undefined", spirit.getSyncedAnimation());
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
		return explosions(game, caster, 5).stream().filter(e -> e.f_19797_ == 0).map(e -> (int) Math.floor(e.m_20185_()) + "," + (int) Math.floor(e.m_20189_())).sorted().toList();
	}

	private static List<HavocexplosionEntity> explosions(Game game, Entity around, double range) {
		return game.onServer(() -> game.level.m_6443_(HavocexplosionEntity.class, new AABB(around.m_20182_(), around.m_20182_()).m_82400_(range), e -> true));
	}
}
