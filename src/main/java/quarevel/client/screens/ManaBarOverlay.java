/*
 * Draws a segmented mana bar to the lower left of the screen centre whenever the HUD is about to
 * render, but only if ManaBarDisplayOverlayIngameProcedure returns true for the local player. A
 * 62-pixel-wide frame is drawn first. Then come two optional extensions to its right, gated by
 * ExtraManaBarHoodProcedure and ExtraManaBarRobeProcedure. Last come up to thirty 3 by 5 segment
 * textures, one for each step of 5 from 5 to 150, each gated by its own procedure. Every position
 * is a fixed offset from the centre, and render state is set before drawing and reset after.
 */
package quarevel.client.screens;

import quarevel.procedures.ExtraManaBarHoodProcedure;
import quarevel.procedures.ExtraManaBarRobeProcedure;
import quarevel.procedures.ManaBar100Procedure;
import quarevel.procedures.ManaBar105Procedure;
import quarevel.procedures.ManaBar10Procedure;
import quarevel.procedures.ManaBar110Procedure;
import quarevel.procedures.ManaBar115Procedure;
import quarevel.procedures.ManaBar120Procedure;
import quarevel.procedures.ManaBar125Procedure;
import quarevel.procedures.ManaBar130Procedure;
import quarevel.procedures.ManaBar135Procedure;
import quarevel.procedures.ManaBar140Procedure;
import quarevel.procedures.ManaBar145Procedure;
import quarevel.procedures.ManaBar150Procedure;
import quarevel.procedures.ManaBar15Procedure;
import quarevel.procedures.ManaBar20Procedure;
import quarevel.procedures.ManaBar25Procedure;
import quarevel.procedures.ManaBar30Procedure;
import quarevel.procedures.ManaBar35Procedure;
import quarevel.procedures.ManaBar40Procedure;
import quarevel.procedures.ManaBar45Procedure;
import quarevel.procedures.ManaBar50Procedure;
import quarevel.procedures.ManaBar55Procedure;
import quarevel.procedures.ManaBar5Procedure;
import quarevel.procedures.ManaBar60Procedure;
import quarevel.procedures.ManaBar65Procedure;
import quarevel.procedures.ManaBar70Procedure;
import quarevel.procedures.ManaBar75Procedure;
import quarevel.procedures.ManaBar80Procedure;
import quarevel.procedures.ManaBar85Procedure;
import quarevel.procedures.ManaBar90Procedure;
import quarevel.procedures.ManaBar95Procedure;
import quarevel.procedures.ManaBarDisplayOverlayIngameProcedure;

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
public class ManaBarOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// All offsets below are relative to half the window size. With 480 by 270, posX is 240 and
		// posY is 135, which puts the frame's top-left at (53, 238).
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		int posX = w / 2;
		int posY = h / 2;
		// The same player reference is passed to every gating procedure in this handler, so all
		// checks in one frame look at one entity.
		Player entity = Minecraft.m_91087_().f_91074_;
		// Depth testing and depth writes are turned off so the bar draws over the rest of the
		// screen, and blending lets transparent texels show what lies behind.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (ManaBarDisplayOverlayIngameProcedure.execute(entity)) {
			// The frame covers x offsets -187 to -126 and y offsets 103 to 111. It is drawn first
			// so the segments drawn later sit on top of it.
			event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar.png"), posX + -187, posY + 103, 0, 0, 62, 9, 62, 9);
			// The hood extension starts at -126, on the frame's last column, and runs 16 pixels to
			// -111.
			if (ExtraManaBarHoodProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/extra_mana_bar_hood.png"), posX + -126, posY + 103, 0, 0, 16, 9, 16, 9);
			}
			// The robe extension starts at -111, on the hood's last column, and runs 15 pixels to
			// -97.
			if (ExtraManaBarRobeProcedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/extra_mana_bar_robe.png"), posX + -111, posY + 103, 0, 0, 15, 9, 15, 9);
			}
			// Segments are drawn from y offset 105 to 109, leaving two pixels of frame above and
			// below. The segment for value v starts at x offset -186 plus 3 times (v divided by 5,
			// minus 1). For v = 75 that gives -186 plus 42, which is -144.
			if (ManaBar5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_5.png"), posX + -186, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			// Each segment is 3 wide and the step is 3, so consecutive segments touch without gaps
			// or overlap. This means their drawing order among themselves does not change the
			// picture.
			if (ManaBar10Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_10.png"), posX + -183, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar15Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_15.png"), posX + -180, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar20Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_20.png"), posX + -177, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar25Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_25.png"), posX + -174, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar30Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_30.png"), posX + -171, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar35Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_35.png"), posX + -168, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar40Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_40.png"), posX + -165, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar45Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_45.png"), posX + -162, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar50Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_50.png"), posX + -159, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar55Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_55.png"), posX + -156, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar60Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_60.png"), posX + -153, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar65Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_65.png"), posX + -150, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar70Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_70.png"), posX + -147, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar75Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_75.png"), posX + -144, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar80Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_80.png"), posX + -141, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar85Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_85.png"), posX + -138, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar90Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_90.png"), posX + -135, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar95Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_95.png"), posX + -132, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			// Segment 100 covers -129 to -127, the last segment that lies wholly over the base
			// frame.
			if (ManaBar100Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_100.png"), posX + -129, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			// Segments 105 to 125 cover x offsets -126 to -112, the area of the hood extension.
			if (ManaBar105Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_105.png"), posX + -126, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar110Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_110.png"), posX + -123, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar115Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_115.png"), posX + -120, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar120Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_120.png"), posX + -117, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar125Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_125.png"), posX + -114, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			// Segments 130 to 150 cover x offsets -111 to -97, the area of the robe extension.
			if (ManaBar130Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_130.png"), posX + -111, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar135Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_135.png"), posX + -108, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar140Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_140.png"), posX + -105, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			if (ManaBar145Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_145.png"), posX + -102, posY + 105, 0, 0, 3, 5, 3, 5);
			}
			// Segment 150 ends at -97, the robe extension's last column. A further segment would
			// fall outside every frame texture drawn here.
			if (ManaBar150Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/mana_bar_150.png"), posX + -99, posY + 105, 0, 0, 3, 5, 3, 5);
			}
		}
		// Puts depth writes, depth testing and blending back to their usual settings so later HUD
		// rendering does not keep this overlay's state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
