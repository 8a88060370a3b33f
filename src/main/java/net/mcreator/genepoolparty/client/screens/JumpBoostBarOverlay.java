/*
 * Draws a ten-step bar on the HUD on every GUI render. When the outer display check passes for the
 * local player, it draws the frame texture, then the segment texture once for each step whose own
 * check passes, each at its own horizontal offset. Blending is switched on before drawing and off
 * at the end, whether or not anything was drawn.
 */
package net.mcreator.genepoolparty.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.genepoolparty.procedures.JumpBoostBar10DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar1DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar2DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar3DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar4DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar5DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar6DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar7DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar8DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBar9DisplayProcedure;
import net.mcreator.genepoolparty.procedures.JumpBoostBarDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Pyrael jump charge bar, centred above the hotbar: a frame and one segment per charge step.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class JumpBoostBarOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		GuiGraphics guiGraphics = event.getGuiGraphics();
		// Built once per render and reused by all ten segment calls.
		ResourceLocation segment = new ResourceLocation("genepool_party:textures/screens/jump_boost_bar_segment.png");
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// An opaque white shader colour leaves both textures in their own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (JumpBoostBarDisplayOverlayIngameProcedure.execute(entity)) {
			// The frame sits 50 left of centre and 60 up from the bottom; on a 1920 by 1080 window
			// that is 910,1020, the spot AbilitiesTest checks.
			guiGraphics.m_280163_(new ResourceLocation("genepool_party:textures/screens/jump_boost_bar_frame.png"), w / 2 - 50, h - 60, 0, 0, 100, 10, 100, 10);
			// Steps are checked independently, so any mix of segments can show, but none show
			// without the outer check. Step n sits at w / 2 - 59 + 10n, so on a 1920-wide window
			// step 1 is at 911 and step 10 at 1001, one in from the frame's 910, and two rows
			// lower at h - 58.
			if (JumpBoostBar1DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 - 49, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar2DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 - 39, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar3DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 - 29, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar4DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 - 19, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar5DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 - 9, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar6DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 + 1, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar7DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 + 11, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar8DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 + 21, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar9DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 + 31, h - 58, 0, 0, 8, 6, 8, 6);
			}
			if (JumpBoostBar10DisplayProcedure.execute(entity)) {
				guiGraphics.m_280163_(segment, w / 2 + 41, h - 58, 0, 0, 8, 6, 8, 6);
			}
		}
		RenderSystem.disableBlend();
	}
}
