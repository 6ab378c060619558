/*
 * Draws a small charge bar just below the screen centre whenever the HUD is about to render, but
 * only if ChaosMalletChargeBarDisplayOverlayIngameProcedure returns true for the local player. The
 * empty bar goes down first. Then up to four fill textures, each gated by its own procedure, are
 * stacked on the same 18 by 5 rectangle. Render state is set for flat, alpha-blended drawing
 * before the textures and reset afterwards.
 */
package quarevel.client.screens;

import quarevel.procedures.ChaosMalletCharge1Procedure;
import quarevel.procedures.ChaosMalletCharge2Procedure;
import quarevel.procedures.ChaosMalletCharge3Procedure;
import quarevel.procedures.ChaosMalletCharge4Procedure;
import quarevel.procedures.ChaosMalletChargeBarDisplayOverlayIngameProcedure;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class ChaosMalletChargeBarOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Half the window size gives the centre. With 480 by 270, posX is 240 and posY is 135, so
		// the bar's top-left lands at (231, 144).
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		Player entity = Minecraft.m_91087_().f_91074_;
		// Depth testing and depth writes are turned off so these textures draw over whatever is
		// already on screen. Blending lets transparent pixels show through.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (ChaosMalletChargeBarDisplayOverlayIngameProcedure.execute(entity)) {
			// The arguments are the texture, x, y, u, v, width, height, texture width and texture
			// height, so the whole 18 by 5 image is copied one to one.
			event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_mallet_charge_bar.png"), posX + -9, posY + 9, 0, 0, 18, 5, 18, 5);
			// Later checks draw over earlier ones at the same spot. When several are true, the
			// last true one ends up on top where they overlap.
			if (ChaosMalletCharge1Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_mallet_charge_1.png"), posX + -9, posY + 9, 0, 0, 18, 5, 18, 5);
			}
			if (ChaosMalletCharge2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_mallet_charge_2.png"), posX + -9, posY + 9, 0, 0, 18, 5, 18, 5);
			}
			if (ChaosMalletCharge3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_mallet_charge_3.png"), posX + -9, posY + 9, 0, 0, 18, 5, 18, 5);
			}
			if (ChaosMalletCharge4Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_mallet_charge_4.png"), posX + -9, posY + 9, 0, 0, 18, 5, 18, 5);
			}
		}
		// Restores depth writes, depth testing and blending so the HUD drawing that follows does
		// not inherit this overlay's state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
