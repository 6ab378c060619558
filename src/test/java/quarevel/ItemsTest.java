/*
 * Exercises the mod's items in a started game. Each test builds a world through Game, acts through
 * Play, advances ticks, then asserts on entities, stacks, particles, sounds or player variables.
 * The holding helper sets up the usual scene: a block at FLOOR, the player placed just above it,
 * and a stack of the given item in the main hand. It then ticks once so later actions see that
 * state. Reads of live world state go through onServer, which hands back the lambda's value, and
 * the TestSupport helpers count entities and look up variables.
 */
package quarevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quarevel.TestSupport.around;
import static quarevel.TestSupport.openTable;
import static quarevel.TestSupport.sent;
import static quarevel.TestSupport.vars;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import quarevel.entity.ChaosSlashEntity;
import quarevel.entity.ChaosbringerEntity;
import quarevel.init.QuareVelModBlocks;
import quarevel.init.QuareVelModItems;
import quarevel.init.QuareVelModParticleTypes;
import quarevel.init.QuareVelModTabs;
import quarevel.world.inventory.AlchemytableMenu;
import standin.Game;
import standin.Play;

class ItemsTest {
	/**
	 * holding places the player at (0.5, 1, 0.5), the centre just above this block, and the
	 * sacrifice test uses the item on it.
	 */
	private static final BlockPos FLOOR = new BlockPos(0, 0, 0);

	/** A game whose player stands on a block at the origin, holding the item. */
	private static Game holding(Supplier<Item> item) {
		Game game = Game.start();
		game.onServer(() -> {
			game.level.m_7731_(FLOOR, QuareVelModBlocks.CULTSTONE.get().m_49966_(), 3);
			game.player.m_6034_(0.5, 1, 0.5);
			game.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
		});
		// The single tick lets the setup queued through onServer take effect before the caller
		// acts.
		game.tick(1);
		return game;
	}

	@Test
	void creativeTabListsItemsInItsOrder() {
		Game.start();
		CreativeModeTab tab = QuareVelModTabs.ILLUSION_ONSLAUGHT.get();
		tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
		List<Item> items = tab.m_261235_().stream().map(ItemStack::m_41720_).toList();
		// 75 is the exact number of display entries, so adding or removing a tab entry also moves
		// the last-index check below.
		assertEquals(75, items.size());
		assertSame(QuareVelModItems.ALCHEMY_TABLE.get(), items.get(0));
		// Checks adjacency rather than a fixed index, so only the relative order of these two
		// items is pinned.
		assertSame(QuareVelModItems.BLIGHTED_CORE.get(), items.get(items.indexOf(QuareVelModItems.INGOT_OF_CHAOS.get()) + 1));
		assertSame(QuareVelModItems.CULTSTONE_WALL.get(), items.get(74));
		// Both items are registered but must stay off the tab.
		assertFalse(items.contains(QuareVelModItems.EARTH_ROCK.get()) || items.contains(QuareVelModItems.ICON_0.get()));
	}

	@Test
	void aScrollInTheInventoryGrantsStrangeScrolls() {
		Game game = Game.start();
		game.onServer(() -> game.player.m_150109_().m_36054_(new ItemStack(QuareVelModItems.AIR_SCROLL.get())));
		game.tick(1);
		// The named advancement's progress is read inside onServer, and m_8193_ must report true
		// after a single tick with the scroll in the inventory.
		assertTrue(game.onServer(() -> game.player.m_8960_().m_135996_(game.server.m_129889_().m_136041_(new ResourceLocation("illusion_onslaught:strange_scrolls"))).m_8193_()));
	}

	@Test
	void theSacrificeOnTheAltarSummonsTheBossOnceAndNothingElsewhere() {
		Game game = holding(QuareVelModItems.OMINOUS_SACRIFICE);
		BlockPos altar = new BlockPos(2, 0, 0);
		game.onServer(() -> game.level.m_7731_(altar, QuareVelModBlocks.OCCULT_ALTAR.get().m_49966_(), 3));
		// The first use targets the plain FLOOR block, so after 40 ticks no boss may exist within
		// 20 blocks and the stack must still hold its one item.
		Play.useItemOn(game, InteractionHand.MAIN_HAND, FLOOR);
		game.tick(40);
		assertEquals(0, around(game, ChaosbringerEntity.class).size());
		assertEquals(1, game.player.m_21205_().m_41613_());
		// On the altar the same use must produce exactly one boss and leave the hand stack empty.
		Play.useItemOn(game, InteractionHand.MAIN_HAND, altar);
		game.tick(40);
		assertEquals(1, around(game, ChaosbringerEntity.class).size());
		assertTrue(game.player.m_21205_().m_41619_());
	}

	@Test
	void drinkingEachManaPotionAddsItsMana() {
		List<Supplier<Item>> potions = List.of(QuareVelModItems.MANA_POTION, QuareVelModItems.HUGE_MANA_POTION, QuareVelModItems.SUPER_MANA_POTION);
		// Each potion gets a fresh game starting from 10 mana. The expected value 30 + 20 * i
		// gives 30, 50 and 70, meaning gains of 20, 40 and 60, checked with a tolerance of 1.
		for (int i = 0; i < 3; i++) {
			Game game = holding(potions.get(i));
			game.onServer(() -> vars(game.player).Mana_Bar = 10);
			Play.useItem(game, InteractionHand.MAIN_HAND);
			game.tick(1);
			assertEquals(30 + 20 * i, vars(game.player).Mana_Bar, 1);
			assertTrue(game.player.m_21205_().m_41619_());
		}
	}

	@Test
	void theChaoticSwordSlashesHurtsAroundTheTargetAndCoolsDown() {
		Game game = holding(QuareVelModItems.CHAOTIC_SWORD);
		// target stands right beside the player, near one block further along x, and other five
		// blocks off along z, so other is the farthest of the three.
		LivingEntity target = (LivingEntity) game.summon("illusion_onslaught:illusioner", 1.5, 1, 0.5);
		LivingEntity near = (LivingEntity) game.summon("illusion_onslaught:illusioner", 2.5, 1, 0.5);
		LivingEntity other = (LivingEntity) game.summon("illusion_onslaught:illusioner", 1.5, 1, 5.5);
		game.tick(1);
		Play.attack(game, target);
		assertEquals(1, around(game, ChaosSlashEntity.class).size());
		// near was never attacked, so its health of 8 can only come from the slash around target.
		assertEquals(8, near.m_21223_());
		Play.attack(game, other);
		assertEquals(1, around(game, ChaosSlashEntity.class).size(), "a second hit within the cooldown slashes again");
		// After 33 ticks no slash entity may remain, and a later attack must create a fresh one.
		game.tick(33);
		assertEquals(0, around(game, ChaosSlashEntity.class).size());
		Play.attack(game, near);
		assertEquals(1, around(game, ChaosSlashEntity.class).size());
	}

	@Test
	void theTumoilKnifeHealsTheAttackerWhenTheTargetDies() {
		Game game = holding(QuareVelModItems.TUMOIL_KNIFE);
		LivingEntity target = (LivingEntity) game.summon("illusion_onslaught:illusioner", 1.5, 1, 0.5);
		game.onServer(() -> {
			// With 1 health the target dies from the hit, and the player starts from 10.
			target.m_21153_(1);
			game.player.m_21153_(10);
		});
		Play.attack(game, target);
		game.tick(6);
		float health = game.player.m_21223_();
		// The range 12 to 14 after six ticks accepts some spread in the healing instead of pinning
		// one value.
		assertTrue(health >= 12 && health <= 14, "health " + health);
	}

	@Test
	void theCursedDaggerHitSmokesAndSlashes() {
		Game game = holding(QuareVelModItems.CURSED_DAGGER);
		Entity target = game.summon("illusion_onslaught:illusioner", 1.5, 1, 0.5);
		Play.attack(game, target);
		assertTrue(sent(game, QuareVelModParticleTypes.CURSED_SMOKE.get()));
		// Matches the sound by its full id string among everything the game recorded.
		assertTrue(game.sounds().stream().anyMatch(s -> s.sound().m_11660_().toString().equals("illusion_onslaught:cursed_dagger.slash")));
	}

	@Test
	void theEarthRockTurnsToAirAfterItsDelay() {
		Game game = Game.start();
		BlockPos pos = new BlockPos(0, 5, 0);
		game.onServer(() -> game.level.m_7731_(pos, QuareVelModBlocks.EARTH_ROCK.get().m_49966_(), 3));
		// After 150 ticks the block is still the earth rock, but by 210 it is Blocks.f_50016_, so
		// the delay lies between the two.
		game.tick(150);
		assertSame(QuareVelModBlocks.EARTH_ROCK.get(), game.level.m_8055_(pos).m_60734_());
		game.tick(60);
		assertSame(Blocks.f_50016_, game.level.m_8055_(pos).m_60734_());
	}

	@Test
	void usingTheAlchemyTableOpensItsMenuAtTheTable() {
		Game game = holding(QuareVelModItems.SPIRIT_DUST);
		BlockPos table = new BlockPos(3, 1, 4);
		// openTable places the table at (3, 1, 4) and uses it, and the menu must carry the table's
		// x and z.
		openTable(game, table);
		AlchemytableMenu menu = assertInstanceOf(AlchemytableMenu.class, game.player.f_36096_);
		assertEquals(3, menu.x);
		assertEquals(4, menu.z);
	}
}
