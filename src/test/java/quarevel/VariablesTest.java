/*
 * Covers the per-player variables held in QuareVelModVariables and the mechanics that change them:
 * mana regeneration, the arcane apple, the alchemy table's slots and arrows, mob effects, respawn
 * and the knife's area hit. regen, atTable and affected each start a fresh game in a given state.
 * Tests then tick, click or use items through Play and read vars on the server through onServer
 * and on the client through game.client.player, so many checks also prove the value was synced.
 * The table tests rely on the menu layout: slots 0 to 5 are inputs and slot 6 holds the book.
 */
package quarevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quarevel.TestSupport.around;
import static quarevel.TestSupport.arrow;
import static quarevel.TestSupport.drawn;
import static quarevel.TestSupport.openTable;
import static quarevel.TestSupport.vars;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModMobEffects;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.network.QuareVelModVariables;
import standin.Game;
import standin.Play;

@SuppressWarnings("unchecked")
class VariablesTest {
	/** Mana after one tick, with the given motion and spiritual pieces, on the server and on the client. */
	private static double[] regen(double mana, double motion, boolean helmet, boolean chest) {
		Game game = Game.start();
		game.onServer(() -> {
			vars(game.player).Mana_Bar = mana;
			if (helmet)
				game.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(QuareVelModItems.SPIRITUAL_HELMET.get()));
			if (chest)
				game.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(QuareVelModItems.SPIRITUAL_CHESTPLATE.get()));
			// The same motion goes on x and z, with none on y.
			game.player.m_20334_(motion, 0, motion);
		});
		game.tick(1);
		// Index 0 holds the server value and index 1 the client copy after the same tick.
		return new double[] {game.onServer(() -> vars(game.player).Mana_Bar), vars(game.client.player).Mana_Bar};
	}

	@Test
	void manaRegeneratesByArmourAndMovementAndReachesTheClient() {
		// Standing still with no pieces gains 0.25 per tick, and the client sees the same.
		assertEquals(0.25, regen(0, 0, false, false)[0], 1e-9);
		assertEquals(0.25, regen(0, 0, false, false)[1], 1e-9);
		// A motion of 0.2 lowers the gain to 0.1.
		assertEquals(0.1, regen(0, 0.2, false, false)[0], 1e-9);
		// The helmet alone doubles the gain to 0.5, while the chestplate alone keeps 0.25.
		assertEquals(0.5, regen(0, 0, true, false)[0], 1e-9);
		assertEquals(0.25, regen(0, 0, false, true)[0], 1e-9);
		// With both pieces, 120 gains 0.5, or 0.25 while moving on the client side.
		assertEquals(120.5, regen(120, 0, true, true)[0], 1e-9);
		assertEquals(120.25, regen(120, 0.2, true, true)[1], 1e-9);
		// With the helmet only, 120 comes out at 100, so 100 is that setup's ceiling. With both
		// pieces, 150 stays at 150.
		assertEquals(100, regen(120, 0, true, false)[0], 1e-9);
		assertEquals(150, regen(150, 0, true, true)[0], 1e-9);
	}

	@Test
	void eatingTheArcaneAppleAddsTen() {
		Game game = Game.start();
		game.onServer(() -> {
			game.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(QuareVelModItems.SPIRITUAL_HELMET.get()));
			game.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(QuareVelModItems.SPIRITUAL_CHESTPLATE.get()));
			game.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(QuareVelModItems.ARCANE_APPLE.get()));
			vars(game.player).Mana_Bar = 150;
		});
		Play.useItem(game, InteractionHand.MAIN_HAND);
		// 150 plus the apple's 10 reaches 160, above the 150 that regeneration stops at, and the
		// client copy matches.
		assertEquals(160, game.onServer(() -> vars(game.player).Mana_Bar), 1e-9);
		assertEquals(160, vars(game.client.player).Mana_Bar, 1e-9);
	}

	/** A game whose player has opened the alchemy table with the items in slots 0 to 5, put there by clicks from the hotbar. */
	private static Game atTable(Supplier<Item> scroll, int levels) {
		Game game = Game.start();
		BlockPos pos = new BlockPos(2, 0, 2);
		game.onServer(() -> game.player.f_36078_ = levels);
		openTable(game, pos);
		game.onServer(() -> {
			game.player.m_150109_().m_6836_(0, new ItemStack(QuareVelModItems.SPIRIT_DUST.get()));
			game.player.m_150109_().m_6836_(1, new ItemStack(QuareVelModItems.ANTIQUE_CHRONICLE.get()));
			// Four scrolls in one stack, so one can be dealt into each of the slots 2 to 5.
			game.player.m_150109_().m_6836_(2, new ItemStack(scroll.get(), 4));
		});
		// The hotbar follows the 7 table slots and the 27 main inventory slots, so hotbar slot 0
		// is menu index 34.
		int hotbar = 7 + 27;
		// Each PICKUP click pair lifts a hotbar stack onto the cursor and drops it into a table
		// slot.
		Play.click(game, hotbar, 0, ClickType.PICKUP);
		Play.click(game, 0, 0, ClickType.PICKUP);
		Play.click(game, hotbar + 1, 0, ClickType.PICKUP);
		Play.click(game, 1, 0, ClickType.PICKUP);
		Play.click(game, hotbar + 2, 0, ClickType.PICKUP);
		// Button 1 places one scroll from the carried stack of four into each of the slots 2 to 5.
		for (int slot = 2; slot < 6; slot++)
			Play.click(game, slot, 1, ClickType.PICKUP);
		// The tick lets the table work out the book for slot 6 before callers inspect it.
		game.tick(1);
		return game;
	}

	private static ItemStack inSlot(Game game, int slot) {
		return game.onServer(() -> game.player.f_36096_.f_38839_.get(slot).m_7993_());
	}

	@Test
	void theTableShowsTheBookAndTakingItCostsOneOfEachInputAndItsLevels() {
		// Each case holds the scroll, the book it yields and that book's level cost.
		List<List<Object>> cases = List.of(List.of(QuareVelModItems.FIRE_SCROLL, QuareVelModItems.BOOK_OF_FLAMES, 3), List.of(QuareVelModItems.HAVOC_SOUL, QuareVelModItems.BOOK_OF_HAVOC, 6),
				List.of(QuareVelModItems.SHADOWFLAME, QuareVelModItems.BOOK_OF_SHADOW_FLAMES, 9));
		for (List<Object> c : cases) {
			Game game = atTable((Supplier<Item>) c.get(0), 10);
			Item book = ((Supplier<Item>) c.get(1)).get();
			assertSame(book, inSlot(game, 6).m_41720_());
			Play.click(game, 6, 0, ClickType.PICKUP);
			assertSame(book, game.onServer(() -> game.player.f_36096_.m_142621_().m_41720_()));
			// Taking the book costs its levels, for example 10 - 3 = 7 for the book of flames.
			assertEquals(10 - (int) c.get(2), game.player.f_36078_);
			assertTrue(game.onServer(() -> game.player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation("illusion_onslaught:craftingwith_magic"))).m_8193_()));
			// All seven slots, inputs and book, must be empty after one take.
			for (int slot = 0; slot < 7; slot++)
				assertTrue(inSlot(game, slot).m_41619_());
			// A second click on the emptied book slot must leave the carried book on the cursor.
			Play.click(game, 6, 0, ClickType.PICKUP);
			assertSame(book, game.onServer(() -> game.player.f_36096_.m_142621_().m_41720_()));
		}
	}

	/** The experience cost labels the open screen draws in a frame. */
	private static List<Component> costs(Game game) {
		List<Component> costs = new ArrayList<>();
		for (Object drawn : game.client.frame(0, 0).drawn())
			if (drawn instanceof GuiGraphics.Text text && text.x() == 7 && text.y() == 69)
				costs.add(text.text());
		return costs;
	}

	@Test
	void theArrowsStepAlongTheBooksOfTheScrollAndBack() {
		Game game = atTable(QuareVelModItems.SPIRITUAL_SCROLL, 10);
		game.client.tick(1);
		List<Item> books = new ArrayList<>();
		// Right, right, left, left must give undead, dimensions, undead, spirits. Each click moves
		// one step, and two lefts from dimensions end one step before undead.
		for (String side : List.of("right", "right", "left", "left")) {
			arrow(game, side);
			books.add(inSlot(game, 6).m_41720_());
		}
		assertEquals(List.of(QuareVelModItems.BOOK_OF_UNDEAD.get(), QuareVelModItems.BOOK_OF_DIMENSIONS.get(), QuareVelModItems.BOOK_OF_UNDEAD.get(), QuareVelModItems.BOOK_OF_SPIRITS.get()), books);
	}

	@Test
	void belowItsLevelTheTableLabelsTheBookWithItsOwnCostOnly() {
		Game game = atTable(QuareVelModItems.EARTH_SCROLL, 2);
		game.client.tick(1);
		String cost = "gui.illusion_onslaught.alchemytable.label_experience_cost_";
		// With only 2 levels, exactly one label is drawn: the _31 one, and after the arrow the _61
		// one for the book of seismic.
		assertEquals(List.of(Component.m_237115_(cost + "31")), costs(game));
		arrow(game, "right");
		assertSame(QuareVelModItems.BOOK_OF_SEISMIC.get(), inSlot(game, 6).m_41720_());
		assertEquals(List.of(Component.m_237115_(cost + "61")), costs(game));
	}

	@Test
	void belowItsLevelThePlayerCannotTakeTheBook() {
		// The earth book costs 3 levels. At 2 the click leaves Items.f_41852_ on the cursor and
		// the levels untouched; at 3 it takes the book and the levels drop to 0.
		for (int level : new int[] {2, 3}) {
			Game game = atTable(QuareVelModItems.EARTH_SCROLL, level);
			Play.click(game, 6, 0, ClickType.PICKUP);
			assertSame(level == 3 ? QuareVelModItems.BOOK_OF_EARH.get() : Items.f_41852_, game.onServer(() -> game.player.f_36096_.m_142621_().m_41720_()));
			assertEquals(level == 3 ? 0 : 2, game.player.f_36078_);
		}
		Game game = atTable(QuareVelModItems.WATER_SCROLL, 7);
		game.client.tick(1);
		// Two right arrows reach the book of blizzard. With 7 levels the click leaves it in slot 6
		// and the levels unchanged.
		arrow(game, "right");
		arrow(game, "right");
		assertSame(QuareVelModItems.BOOK_OF_BLIZZARD.get(), inSlot(game, 6).m_41720_());
		Play.click(game, 6, 0, ClickType.PICKUP);
		assertSame(QuareVelModItems.BOOK_OF_BLIZZARD.get(), inSlot(game, 6).m_41720_());
		assertEquals(7, game.player.f_36078_);
	}

	@Test
	void closingTheTableDropsTheInputsOnceAndNotTheBook() {
		Game game = atTable(QuareVelModItems.FIRE_SCROLL, 5);
		Play.closeMenu(game);
		Map<Item, Integer> dropped = new HashMap<>();
		// Item entities within 20 blocks are summed per item, and entries keyed by Items.f_41852_
		// are removed before comparing.
		List<ItemEntity> items = around(game, ItemEntity.class);
		game.onServer(() -> {
			for (ItemEntity item : items)
				dropped.merge(item.m_32055_().m_41720_(), item.m_32055_().m_41613_(), Integer::sum);
			dropped.remove(Items.f_41852_);
		});
		// Each input must drop exactly once, in its original count, and no book may appear among
		// the drops.
		assertEquals(Map.of(QuareVelModItems.SPIRIT_DUST.get(), 1, QuareVelModItems.ANTIQUE_CHRONICLE.get(), 1, QuareVelModItems.FIRE_SCROLL.get(), 4), dropped);
		// None of the 36 inventory slots may get the inputs back.
		for (int slot = 0; slot < 36; slot++)
			assertTrue(game.player.m_150109_().m_8020_(slot).m_41619_());
		assertSame(game.player.f_36095_, game.player.f_36096_);
	}

	/** A game whose player floats in the air with the motion and has the effect. */
	private static Game affected(Supplier<MobEffect> effect, int duration, int amplifier, double motion) {
		Game game = Game.start();
		game.onServer(() -> {
			game.player.m_20334_(motion, 0, motion);
			game.player.m_7292_(new MobEffectInstance(effect.get(), duration, amplifier));
		});
		return game;
	}

	@Test
	void theChaosOathCountsItsOverlayOnBothSidesAndHurtsWithItsDamageType() {
		// After 205 ticks of a 400-tick oath, the counter is 5 on both sides and health has fallen
		// below 20.
		Game game = affected(QuareVelModMobEffects.CHAOS_OATH, 400, 0, 0);
		game.tick(205);
		assertEquals(5, game.onServer(() -> vars(game.player).chaos_oath_overlay));
		assertEquals(5, vars(game.client.player).chaos_oath_overlay);
		assertTrue(game.player.m_21223_() < 20);
		game.tick(7);
		// Keeps only textures whose names start with chaos_oath_hearts, so the rest of the overlay
		// does not affect the comparison.
		Supplier<List<Object>> hearts = () -> drawn(game.client.frame(0, 0)).stream().filter(drawn -> drawn instanceof String texture && texture.startsWith("chaos_oath_hearts")).toList();
		assertEquals(List.of("chaos_oath_hearts_4.png"), hearts.get());
		// Removing the effect must stop the hearts from being drawn.
		game.onServer(() -> game.player.m_21195_(QuareVelModMobEffects.CHAOS_OATH.get()));
		assertEquals(List.of(), hearts.get());
	}

	@Test
	void confusionSlowsThePlayerInTheAir() {
		Game game = affected(QuareVelModMobEffects.CONFUSED, 100, 0, 0.3);
		game.tick(1);
		// 0.3 divided by 1.5 is 0.2, and 0.91 for the airborne tick gives 0.182 on x.
		assertEquals(0.3 / 1.5 * 0.91, game.player.m_20184_().f_82479_, 1e-9);
	}

	@Test
	void shadowflamesAndElectricityHurtSparkAndHalveTheMotion() {
		// Map.of gives no iteration order, but each pair runs in its own game, so order has no
		// effect.
		Map<Supplier<MobEffect>, Supplier<? extends Object>> sparks = Map.of(QuareVelModMobEffects.SHADOWFLAMED, QuareVelModParticleTypes.SHADOWSPARK, QuareVelModMobEffects.ELECTRICUTED, QuareVelModParticleTypes.LIGHTNING_SPARK);
		sparks.forEach((effect, spark) -> {
			Game game = affected(effect, 100, 0, 0.4);
			game.tick(1);
			// One tick costs exactly 1 health, and z motion becomes 0.4 / 2 * 0.91 = 0.182.
			assertEquals(19, game.player.m_21223_(), 1e-6);
			assertEquals(0.4 / 2 * 0.91, game.player.m_20184_().f_82481_, 1e-9);
			// Looks for one send of the effect's spark with a count of 6 at the player's y plus 1.
			assertTrue(game.particles().stream().anyMatch(sent -> sent.particle() == spark.get() && sent.count() == 6 && sent.y() == game.player.m_20186_() + 1));
		});
	}

	@Test
	void instantManaAddsByItsLevelUnderTheCapOfTheWornPieces() {
		// The columns are helmet worn, chestplate worn, amplifier, starting mana and expected
		// mana. Amplifier 0 adds 20, 1 adds 40 and 2 adds 60, as in 50 to 90 and 120 to 180. The
		// last case stays at 100.
		double[][] cases = {{0, 0, 1, 50, 90}, {1, 0, 0, 50, 70}, {1, 1, 2, 120, 180}, {0, 0, 0, 100, 100}};
		for (double[] c : cases) {
			Game game = affected(QuareVelModMobEffects.INSTANTMANA, 1, (int) c[2], 0);
			game.onServer(() -> {
				if (c[0] == 1)
					game.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(QuareVelModItems.SPIRITUAL_HELMET.get()));
				if (c[1] == 1)
					game.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(QuareVelModItems.SPIRITUAL_CHESTPLATE.get()));
				vars(game.player).Mana_Bar = c[3];
				// CanPlayerHealMana is set to false in every case before the tick.
				vars(game.player).CanPlayerHealMana = false;
			});
			game.tick(1);
			assertEquals(c[4], game.onServer(() -> vars(game.player).Mana_Bar), 1e-9);
		}
	}

	@Test
	void theVariablesSurviveARespawn() {
		Game game = Game.start();
		game.onServer(() -> {
			QuareVelModVariables.PlayerVariables vars = vars(game.player);
			vars.Mana_Bar = 42;
			vars.always_mana_bar = true;
			vars.CanPlayerHealMana = false;
			vars.chaos_oath_overlay = 7;
			vars.chaos_mallet_charge = 3;
			vars.player_can_use_chaos_slash = false;
			// 100 damage of the DamageTypes.f_268468_ type, looked up through the level's registry
			// access, is enough to kill the player.
			game.player.m_6469_(new DamageSource(game.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268468_)), 100);
		});
		game.tick(20);
		assertTrue(game.player.m_213877_());
		// The respawned player comes from the server's player list, and all six values must carry
		// over to it.
		ServerPlayer respawned = game.onServer(() -> game.server.m_6846_().m_11236_(game.player, false));
		QuareVelModVariables.PlayerVariables vars = game.onServer(() -> vars(respawned));
		assertEquals(List.of(42.0, true, false, 7.0, 3.0, false), List.of(vars.Mana_Bar, vars.always_mana_bar, vars.CanPlayerHealMana, vars.chaos_oath_overlay, vars.chaos_mallet_charge, vars.player_can_use_chaos_slash));
	}

	@Test
	void theKnifesAreaHitSparesTheEffectMobsOfTheTag() {
		Game game = Game.start();
		game.onServer(() -> game.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(QuareVelModItems.TUMOIL_KNIFE.get())));
		// target is next to the player, mob one block beyond it on x, and the meteorite one block
		// off on z.
		LivingEntity target = (LivingEntity) game.summon("illusion_onslaught:illusioner", 1.5, 1, 0.5);
		LivingEntity mob = (LivingEntity) game.summon("illusion_onslaught:illusioner", 2.5, 1, 0.5);
		LivingEntity meteorite = (LivingEntity) game.summon("illusion_onslaught:meteorite", 1.5, 1, 1.5);
		float health = meteorite.m_21223_();
		Play.attack(game, target);
		// The bystander loses exactly 5 from its maximum, while the meteorite's health is
		// unchanged.
		assertEquals(mob.m_21233_() - 5, mob.m_21223_(), 1e-6);
		assertEquals(health, meteorite.m_21223_(), 1e-6);
	}
}
