/*
 * Client screen for the alchemy table menu. It takes the world, block position and player from the
 * menu it wraps. It draws two layered background images, shows hover text over two fixed areas,
 * and prints cost labels picked by condition procedures run against the player. Two arrow buttons
 * are rebuilt on each init and stored in the menu's shared static guistate map. When clicked, a
 * button sends an AlchemytableButtonMessage with its id and the x, y, z position to the server,
 * and runs the same action locally.
 */
package quarevel.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import quarevel.QuareVelMod;
import quarevel.network.AlchemytableButtonMessage;
import quarevel.procedures.ButtonLeftConditionProcedure;
import quarevel.procedures.ButtonRightConditionProcedure;
import quarevel.procedures.ExperieceLvl6Procedure;
import quarevel.procedures.ExperienceLv3Procedure;
import quarevel.procedures.ExperienceLv9LowProcedure;
import quarevel.procedures.ExperienceLv9Procedure;
import quarevel.procedures.ExperienceLvl3LowProcedure;
import quarevel.procedures.ExperienceLvl6lowProcedure;
import quarevel.procedures.TooltipAlchemyTableProcedure;
import quarevel.world.inventory.AlchemytableMenu;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AlchemytableScreen extends AbstractContainerScreen<AlchemytableMenu> {
	/**
	 * Static alias of AlchemytableMenu.guistate, so every screen instance and the menu share one
	 * map; the entries keyed by button name are overwritten each time the buttons are rebuilt.
	 */
	private final static HashMap<String, Object> guistate = AlchemytableMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_arrow_left;
	ImageButton imagebutton_arrow_right;

	public AlchemytableScreen(AlchemytableMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 197 by 166 is also the size passed when the main background texture is drawn below.
		this.f_97726_ = 197;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("illusion_onslaught:textures/screens/alchemytable.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The hover text further down is issued after these three calls, so it comes last in the
		// drawing order.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Both hover checks use strict bounds measured from the origin f_97735_, f_97736_, so each
		// area is the inside of a 24-pixel square; for example the scroll text shows for mouseX
		// from origin+81 to origin+103. The scroll text also needs TooltipAlchemyTableProcedure to
		// accept the player, while the spirit dust area at offsets 13..37 by 12..36 has no
		// condition.
		if (TooltipAlchemyTableProcedure.execute(entity) && mouseX > f_97735_ + 80 && mouseX < f_97735_ + 104 && mouseY > f_97736_ + 29 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.tooltip_scroll"), mouseX, mouseY);
		if (mouseX > f_97735_ + 13 && mouseX < f_97735_ + 37 && mouseY > f_97736_ + 12 && mouseY < f_97736_ + 36)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.tooltip_spirit_dust"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white and enables blending for both images, then
		// disables blending again afterwards so later drawing is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// This second 256x256 image is placed at offset (-28,-11) from the origin, so it reaches
		// past the 197x166 area on the left and top.
		guiGraphics.m_280163_(new ResourceLocation("illusion_onslaught:textures/screens/alchemy_table.png"), this.f_97735_ - 28, this.f_97736_ - 11, 0, 0, 256, 256, 256, 256);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the call on the client player runs and true is returned,
		// so the superclass never receives it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title sits at (63,-7), above the origin row.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.label_alchemy_table"), 63, -7, -13096647, false);
		// All six cost labels share position (7,69), and each is drawn only when its procedure
		// returns true for the player; the last three use a different color value than the first
		// three.
		if (ExperienceLv3Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_3"), 7, 69, -205, false);
		if (ExperieceLvl6Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_6"), 7, 69, -205, false);
		if (ExperienceLv9Procedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_9"), 7, 69, -205, false);
		if (ExperienceLvl3LowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_31"), 7, 69, -65536, false);
		if (ExperienceLvl6lowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_61"), 7, 69, -65536, false);
		if (ExperienceLv9LowProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.illusion_onslaught.alchemytable.label_experience_cost_91"), 7, 69, -65536, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The buttons sit at offsets (145,59) and (171,59) and are 16x18 each; the 16x36 texture
		// holds two 18-pixel-high images stacked, selected by the vertical step of 18.
		imagebutton_arrow_left = new ImageButton(this.f_97735_ + 145, this.f_97736_ + 59, 16, 18, 0, 0, 18, new ResourceLocation("illusion_onslaught:textures/screens/atlas/imagebutton_arrow_left.png"), 16, 36, e -> {
			// The condition is checked again at click time, so a button that is hidden does
			// nothing when pressed. When the check passes, the message goes to the server and the
			// same action with id 0 also runs at once on the client.
			if (ButtonLeftConditionProcedure.execute(entity)) {
				QuareVelMod.PACKET_HANDLER.sendToServer(new AlchemytableButtonMessage(0, x, y, z));
				AlchemytableButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Drawing is skipped while the condition fails, which hides the button without
				// removing it from the screen.
				if (ButtonLeftConditionProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_arrow_left", imagebutton_arrow_left);
		this.m_142416_(imagebutton_arrow_left);
		// Works like the left arrow but uses id 1 and its own condition procedure.
		imagebutton_arrow_right = new ImageButton(this.f_97735_ + 171, this.f_97736_ + 59, 16, 18, 0, 0, 18, new ResourceLocation("illusion_onslaught:textures/screens/atlas/imagebutton_arrow_right.png"), 16, 36, e -> {
			if (ButtonRightConditionProcedure.execute(entity)) {
				QuareVelMod.PACKET_HANDLER.sendToServer(new AlchemytableButtonMessage(1, x, y, z));
				AlchemytableButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ButtonRightConditionProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, gx, gy, ticks);
				}
			}
		};
		guistate.put("button:imagebutton_arrow_right", imagebutton_arrow_right);
		this.m_142416_(imagebutton_arrow_right);
	}
}
