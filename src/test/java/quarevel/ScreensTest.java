/*
 * Drives the client screens and compares what a frame drew: the mana bar overlay, the G key
 * toggle, the alchemy table screen and the JEI integration. setMana writes mana on the server and
 * syncs it so the client overlay sees the new value. drawn from TestSupport reduces a frame to
 * texture file names and text components, so lists of expected names can be compared directly.
 */
package quarevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static quarevel.TestSupport.arrow;
import static quarevel.TestSupport.drawn;
import static quarevel.TestSupport.openTable;
import static quarevel.TestSupport.vars;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.network.chat.Component;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import quarevel.client.gui.AlchemytableScreen;
import quarevel.init.QuareVelModBlocks;
import quarevel.init.QuareVelModItems;
import quarevel.jei_recipes.AlchemyTableRecipeRecipe;
import standin.Client;
import standin.Game;

class ScreensTest {
	private static void setMana(Game game, double mana) {
		game.onServer(() -> {
			vars(game.player).Mana_Bar = mana;
			// Without this sync the client frame would still draw the old mana.
			vars(game.player).syncPlayerVariables(game.player);
		});
	}

	@Test
	void manaBarShowsWithABookTheSegmentsOfTheManaAndWithBothSpiritualPiecesTheExtraFrame() {
		Game game = Game.start();
		setMana(game, 42);
		// No book is held, so nothing is drawn even with 42 mana.
		assertEquals(List.of(), drawn(game.client.frame(0, 0)));
		game.onServer(() -> game.player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(QuareVelModItems.BOOK_OF_FLAMES.get())));
		// Holding the book draws the base frame plus one segment per full 5 mana. 42 gives the
		// segments 5 through 40, eight of them, for 9 entries; 45 would add mana_bar_45.png.
		assertEquals(List.of("mana_bar.png", "mana_bar_5.png", "mana_bar_10.png", "mana_bar_15.png", "mana_bar_20.png", "mana_bar_25.png", "mana_bar_30.png", "mana_bar_35.png", "mana_bar_40.png"), drawn(game.client.frame(0, 0)));
		setMana(game, 150);
		// At 150 mana only 21 entries are drawn, fewer than the 31 that one segment per 5 would
		// give. With both spiritual pieces worn below, the count rises to 33 and includes
		// mana_bar_150.png and two extra frames.
		assertEquals(21, drawn(game.client.frame(0, 0)).size());
		game.onServer(() -> {
			game.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(QuareVelModItems.SPIRITUAL_HELMET.get()));
			game.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(QuareVelModItems.SPIRITUAL_CHESTPLATE.get()));
		});
		List<Object> drawn = drawn(game.client.frame(0, 0));
		assertEquals(33, drawn.size());
		assertTrue(drawn.containsAll(List.of("extra_mana_bar_hood.png", "extra_mana_bar_robe.png", "mana_bar_150.png")));
	}

	@Test
	void pressingGTogglesTheAlwaysShownManaBar() {
		Game game = Game.start();
		// Each press and release of G flips the setting: first on, then off. Both the server
		// variable and the drawn base frame must follow, even with no book held.
		for (boolean shown : new boolean[] {true, false}) {
			game.client.press(GLFW.GLFW_KEY_G);
			game.client.release(GLFW.GLFW_KEY_G);
			game.client.tick(1);
			assertEquals(shown, game.onServer(() -> vars(game.player).always_mana_bar));
			assertEquals(shown, drawn(game.client.frame(0, 0)).contains("mana_bar.png"));
		}
	}

	@Test
	void alchemyTableScreenShowsTheCostOfTheBookAndItsArrowSwitchesTheBookOnTheServer() {
		Game game = Game.start();
		Client client = game.client;
		BlockPos pos = new BlockPos(2, 0, 2);
		openTable(game, pos);
		game.onServer(() -> {
			AbstractContainerMenu menu = game.player.f_36096_;
			// Slot 0 gets spirit dust, slot 1 the chronicle and slots 2 to 5 one fire scroll each,
			// with 3 levels.
			menu.f_38839_.get(0).m_5852_(new ItemStack(QuareVelModItems.SPIRIT_DUST.get()));
			menu.f_38839_.get(1).m_5852_(new ItemStack(QuareVelModItems.ANTIQUE_CHRONICLE.get()));
			for (int i = 2; i < 6; i++)
				menu.f_38839_.get(i).m_5852_(new ItemStack(QuareVelModItems.FIRE_SCROLL.get()));
			game.player.f_36078_ = 3;
		});
		// Two client ticks give the screen time to open and receive the filled slots.
		client.tick(2);
		assertInstanceOf(AlchemytableScreen.class, client.minecraft.f_91080_);
		// The label drawn with 3 levels is the one ending in _3.
		assertTrue(drawn(client.frame(0, 0)).contains(Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_3")));
		// The right arrow must swap the server's slot 6 to the book of heat and redraw the label
		// ending in _61.
		arrow(game, "right");
		assertSame(QuareVelModItems.BOOK_OF_HEAT.get(), game.onServer(() -> game.player.f_36096_.f_38839_.get(6).m_7993_().m_41720_()));
		assertTrue(drawn(client.frame(0, 0)).contains(Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_61")));
		// Escape closes the screen on the client and returns the server's open menu to the
		// player's f_36095_.
		client.press(GLFW.GLFW_KEY_ESCAPE);
		assertNull(client.minecraft.f_91080_);
		assertSame(game.player.f_36095_, game.onServer(() -> game.player.f_36096_));
	}

	@Test
	void jeiShowsEachAlchemyRecipeWithTheTableAsCatalystAndTheThreeBrewingRecipes() {
		Game game = Game.start();
		Client.Jei jei = game.client.jei;
		// Exactly one JEI category is registered, and each shown recipe has six slots with the
		// output in the last one.
		assertEquals(1, jei.categories.size());
		List<Item> outputs = new ArrayList<>();
		for (List<Client.Jei.Slot> slots : jei.show(jei.categories.get(0))) {
			assertEquals(6, slots.size());
			outputs.add(((ItemStack) slots.get(5).shown().get(0)).m_41720_());
		}
		// Outputs must match the server recipe manager's list for the alchemy type in the same
		// order. The non-empty check keeps two empty lists from passing.
		assertEquals(game.onServer(() -> game.server.m_129894_().m_44013_(AlchemyTableRecipeRecipe.Type.INSTANCE).stream().map(recipe -> recipe.m_8043_(null).m_41720_()).toList()), outputs);
		assertFalse(outputs.isEmpty());
		ResourceLocation alchemy = jei.categories.get(0).getRecipeType().getUid();
		// The category's catalyst is the alchemy table block's item.
		assertSame(QuareVelModBlocks.ALCHEMY_TABLE.get().m_5456_(), jei.catalysts.get(alchemy).get(0).m_41720_());
		List<Object> brewing = jei.recipes.get(new ResourceLocation("minecraft", "brewing"));
		// Three brewing recipes are registered, and the third must yield the mana potion.
		assertEquals(3, brewing.size());
		assertSame(QuareVelModItems.MANA_POTION.get(), ((Client.Jei.Brewing) brewing.get(2)).potionOutput().m_41720_());
	}
}
