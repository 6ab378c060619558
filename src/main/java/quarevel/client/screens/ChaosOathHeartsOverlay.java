/*
 * Draws a row of oath hearts below the screen centre whenever the HUD is about to render, but only
 * if ChaosOathHeartsDisplayOverlayIngame1Procedure returns true for the local player. Inside that
 * gate, six procedures each decide whether their own 81 by 9 heart image, numbered 0 to 5, is
 * drawn. All six images share one position. Render state is switched to flat alpha blending first
 * and restored at the end.
 */
package quarevel.client.screens;

import quarevel.procedures.ChaosOathHeartsDisplayOverlayIngame1Procedure;
import quarevel.procedures.OathOverlayVariable1Procedure;
import quarevel.procedures.OathOverlayVariable2Procedure;
import quarevel.procedures.OathOverlayVariable3Procedure;
import quarevel.procedures.OathOverlayVariable4Procedure;
import quarevel.procedures.OathOverlayVariable5Procedure;
import quarevel.procedures.OathOverlayVariableProcedure;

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
public class ChaosOathHeartsOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The position is taken from half the window size. With 480 by 270 the centre is (240,
		// 135), so the hearts' top-left is at (149, 216).
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		Player entity = Minecraft.m_91087_().f_91074_;
		// Depth testing and depth writes are off so the hearts are drawn over existing content,
		// and blending keeps transparent pixels see-through.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// If this gate is false, none of the six variants is drawn, whatever their own procedures
		// return.
		if (ChaosOathHeartsDisplayOverlayIngame1Procedure.execute(entity)) {
			// Each variant is drawn whole and one to one: 81 by 9 pixels from texture offset (0,
			// 0) of an 81 by 9 image.
			if (OathOverlayVariableProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_oath_hearts_0.png"), posX + -91, posY + 81, 0, 0, 81, 9, 81, 9);
			}
			if (OathOverlayVariable1Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_oath_hearts_1.png"), posX + -91, posY + 81, 0, 0, 81, 9, 81, 9);
			}
			if (OathOverlayVariable2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_oath_hearts_2.png"), posX + -91, posY + 81, 0, 0, 81, 9, 81, 9);
			}
			if (OathOverlayVariable3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_oath_hearts_3.png"), posX + -91, posY + 81, 0, 0, 81, 9, 81, 9);
			}
			if (OathOverlayVariable4Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_oath_hearts_4.png"), posX + -91, posY + 81, 0, 0, 81, 9, 81, 9);
			}
			// The checks run from 0 to 5, so when more than one is true, the higher-numbered image
			// is painted last and sits on top wherever it is opaque.
			if (OathOverlayVariable5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/chaos_oath_hearts_5.png"), posX + -91, posY + 81, 0, 0, 81, 9, 81, 9);
			}
		}
		// Returns depth, blend and colour state to their usual settings, so GUI rendering after
		// this handler is unaffected.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
