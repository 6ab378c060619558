package quarevel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import quarevel.init.QuareVelModBlocks;
import quarevel.network.QuareVelModVariables;
import quarevel.world.inventory.AlchemytableMenu;
import standin.Game;
import standin.Play;

/** Helpers the test classes share. */
final class TestSupport {
	private TestSupport() {
	}

	static QuareVelModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(QuareVelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The entities of the type within 20 blocks of the origin. */
	static <T extends Entity> List<T> around(Game game, Class<T> type) {
		return game.onServer(() -> game.level.m_6443_(type, new AABB(-20, -20, -20, 20, 20, 20), e -> true));
	}

	/** What a frame drew: texture paths under textures/screens/, and text components. */
	static List<Object> drawn(GuiGraphics graphics) {
		List<Object> drawn = new ArrayList<>();
		for (Object entry : graphics.drawn())
			if (entry instanceof GuiGraphics.Blit blit)
				drawn.add(blit.texture().m_135815_().replace("textures/screens/", ""));
			else if (entry instanceof GuiGraphics.Text text)
				drawn.add(text.text());
		return drawn;
	}

	/** Whether the level has sent the particle so far. */
	static boolean sent(Game game, ParticleOptions particle) {
		return game.particles().stream().anyMatch(p -> p.particle() == particle);
	}

	/** Clicks the alchemy table screen's arrow on the side ("left" or "right") and runs a client tick. */
	static void arrow(Game game, String side) {
		ImageButton button = (ImageButton) AlchemytableMenu.guistate.get("button:imagebutton_arrow_" + side);
		game.client.click(button.m_252754_() + 1, button.m_252907_() + 1);
		game.client.tick(1);
	}

	/** Places an alchemy table at the position and uses it with the main hand. */
	static void openTable(Game game, BlockPos pos) {
		game.onServer(() -> game.level.m_7731_(pos, QuareVelModBlocks.ALCHEMY_TABLE.get().m_49966_(), 3));
		Play.useItemOn(game, InteractionHand.MAIN_HAND, pos);
	}
}
