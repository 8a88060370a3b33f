/*
 * Shows a race-choice screen over a container menu: a background image sized from f_96543_, four
 * race option buttons in a centred row, and a dice button at the right edge. Layout numbers are
 * written for a 1920-wide window and multiplied by a scale factor. Each click sends a
 * RaceSelectorGUIButtonMessage with a button id and the menu's x, y and z to the server, and also
 * runs the same action locally. The buttons are published into a map shared with
 * RaceSelectorGUIMenu.
 */
package net.mcreator.genepoolparty.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.genepoolparty.GenepoolPartyMod;
import net.mcreator.genepoolparty.network.RaceSelectorGUIButtonMessage;
import net.mcreator.genepoolparty.world.inventory.RaceSelectorGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaceSelectorGUIScreen extends AbstractContainerScreen<RaceSelectorGUIMenu> {
	/**
	 * Same map object as RaceSelectorGUIMenu.guistate, so buttons put into it in m_7856_ can be
	 * looked up through the menu class by their "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = RaceSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_human_option;
	ImageButton imagebutton_siren_option;
	ImageButton imagebutton_pyrael_option;
	ImageButton imagebutton_voltis_option;
	ImageButton imagebutton_dice;

	//Handle Formation of the UI Screen
	public RaceSelectorGUIScreen(RaceSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// World, position and player come from the container, so clicks act for the same position
		// and player the menu was opened for.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	//Pause the game while this screen is open
	@Override
	public boolean m_7043_() {
		return true;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: what m_280273_ paints lies under the superclass drawing, and what
		// m_280072_ paints lies on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Base virtual size
		int baseWidth = 1920;
		int baseHeight = 1080;
		int baseImageWidth = 1080;   // base image width
		int baseImageHeight = 1212;  // base image height

		// Scale factor based on screen width
		float scale = (float) f_96543_ / baseWidth;

		// Scaled image dimensions
		int imageWidth = (int)(baseImageWidth * scale);
		int imageHeight = (int)(baseImageHeight * scale);

		// Center horizontally
		int xPos = (f_96543_ - imageWidth) / 2;

		int yPos = 0;

		// Render scaled GUI background
		guiGraphics.m_280163_(
				new ResourceLocation("genepool_party:textures/screens/choices_background.png"),
				xPos, yPos,           // screen position
				0, 0,                   // UV
				imageWidth, imageHeight, // draw scaled size
				imageWidth, imageHeight  // texture size
		);

		RenderSystem.disableBlend();
	}

	//Ignore all key presses
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Returning false without calling super also skips the container screen's own key
		// handling.
		return false;
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	//Initialize our UI Screen
	@Override
	public void m_7856_() {
		super.m_7856_();

		// Base layout sizes
		int baseWidth = 1920;
		int baseImageWidth = 240;
		int baseGap = 24;
		int baseXStart = 444;

		// Scale factor based on current window width
		float scale = (float) f_96543_ / baseWidth;

		// Scaled pixel values
		int imageWidth = Math.round(baseImageWidth * scale);
		// 1212 is the background image's base height, so the options span it at any scale.
		int imageHeight = Math.round(1212 * scale);
		int gap = Math.round(baseGap * scale);
		int xStart = Math.round(baseXStart * scale);

		// Y positions remain the same
		int yStart = 0;

		// Calculate X positions
		int xHumanOption = xStart;
		int xSirenOption = xHumanOption + imageWidth + gap;
		int xPyraelOption = xSirenOption + imageWidth + gap;
		int xVoltisOption = xPyraelOption + imageWidth + gap;

		// Human option
		imagebutton_human_option = new ImageButton(
				xHumanOption, yStart, 
				imageWidth, imageHeight, 
				0, 0, imageHeight, 
				new ResourceLocation("genepool_party:textures/screens/atlas/imagebutton_human_option.png"), 
				imageWidth, imageHeight * 2, e -> {
					// Ids are 0 human, 1 siren, 2 pyrael, 3 voltis and 4 dice; each goes both into
					// the server message and into the local handleButtonAction call, so the two
					// must agree.
					GenepoolPartyMod.PACKET_HANDLER.sendToServer(new RaceSelectorGUIButtonMessage(0, x, y, z));
					RaceSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The keys are fixed, so a repeat run of this method overwrites the earlier button in the
		// shared map rather than adding another.
		guistate.put("button:imagebutton_human_option", imagebutton_human_option);
		this.m_142416_(imagebutton_human_option);

		// Siren option
		imagebutton_siren_option = new ImageButton(
				xSirenOption, yStart, 
				imageWidth, imageHeight, 
				0, 0, imageHeight, 
				new ResourceLocation("genepool_party:textures/screens/atlas/imagebutton_siren_option.png"), 
				imageWidth, imageHeight * 2, e -> {
					GenepoolPartyMod.PACKET_HANDLER.sendToServer(new RaceSelectorGUIButtonMessage(1, x, y, z));
					RaceSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_siren_option", imagebutton_siren_option);
		this.m_142416_(imagebutton_siren_option);

		// Pyrael option
		imagebutton_pyrael_option = new ImageButton(
				xPyraelOption, yStart, 
				imageWidth, imageHeight, 
				0, 0, imageHeight, 
				new ResourceLocation("genepool_party:textures/screens/atlas/imagebutton_pyrael_option.png"), 
				imageWidth, imageHeight * 2, e -> {
					GenepoolPartyMod.PACKET_HANDLER.sendToServer(new RaceSelectorGUIButtonMessage(2, x, y, z));
					RaceSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_pyrael_option", imagebutton_pyrael_option);
		this.m_142416_(imagebutton_pyrael_option);

		// Voltis option
		imagebutton_voltis_option = new ImageButton(
				xVoltisOption, yStart, 
				imageWidth, imageHeight, 
				0, 0, imageHeight, 
				new ResourceLocation("genepool_party:textures/screens/atlas/imagebutton_voltis_option.png"), 
				imageWidth, imageHeight * 2, e -> {
					GenepoolPartyMod.PACKET_HANDLER.sendToServer(new RaceSelectorGUIButtonMessage(3, x, y, z));
					RaceSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_voltis_option", imagebutton_voltis_option);
		this.m_142416_(imagebutton_voltis_option);

		// The dice uses the smaller of scale and f_96544_ / 1080, so it also shrinks on short
		// windows; at 1920 by 540 the factor is 0.5, giving a 120-pixel button with 50 padding at
		// x 1920 - 120 - 50 = 1750 and y (540 - 120) / 2 = 210.
		int sidePadding = Math.round(100 * Math.min(scale, f_96544_ / 1080f)); // scaled padding from right edge

		this.imagebutton_dice = new ImageButton(
			// X position: right edge minus width minus padding
			f_96543_ - Math.round(240 * Math.min(scale, f_96544_ / 1080f)) - sidePadding,

			// Y position: vertically centered
			(f_96544_ - Math.round(240 * Math.min(scale, f_96544_ / 1080f))) / 2,

			// Width and height
			Math.round(240 * Math.min(scale, f_96544_ / 1080f)),
			Math.round(240 * Math.min(scale, f_96544_ / 1080f)),

			// U and V offsets
			0, 0,

			// V offset of the hovered texture
			Math.round(240 * Math.min(scale, f_96544_ / 1080f)),

			// Resource location
			new ResourceLocation("genepool_party:textures/screens/atlas/imagebutton_dice.png"),

			// Source texture width and height
			Math.round(240 * Math.min(scale, f_96544_ / 1080f)),
			Math.round(240 * 2 * Math.min(scale, f_96544_ / 1080f)),

			// Button callback
			e -> {
				int buttonId = 4;
				GenepoolPartyMod.PACKET_HANDLER.sendToServer(
						new RaceSelectorGUIButtonMessage(buttonId, x, y, z)
				);
				RaceSelectorGUIButtonMessage.handleButtonAction(entity, buttonId, x, y, z);
			}
		);
		guistate.put("button:imagebutton_dice", imagebutton_dice);
		this.m_142416_(imagebutton_dice);
	}
}
