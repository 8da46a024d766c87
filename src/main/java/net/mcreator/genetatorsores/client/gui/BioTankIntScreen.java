/*
 * Container screen for a block at x, y, z, with no buttons. It draws a 132 by 166 background, a
 * fixed translated title label and a line of text that BioTankFullProcedure computes from the
 * world and position on each call. Escape closes it through the player, and the remaining
 * overrides only defer to the base screen.
 */
package net.mcreator.genetatorsores.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.genetatorsores.procedures.BioTankFullProcedure;
import net.mcreator.genetatorsores.world.inventory.BioTankIntMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BioTankIntScreen extends AbstractContainerScreen<BioTankIntMenu> {
	/**
	 * This is a shared static map from BioTankIntMenu; this screen never writes to it.
	 */
	private final static HashMap<String, Object> guistate = BioTankIntMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public BioTankIntScreen(BioTankIntMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values serve as both the drawn size and the texture size in the background draw,
		// so the texture is expected to be 132 by 166.
		this.f_97726_ = 132;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("genetators_ores:textures/screens/bio_tank_int.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 (GLFW Escape) calls m_6915_ on the client player and is consumed; other
		// keys reach the base handler.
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
		// The procedure text is drawn at (47, 25) relative to the GUI origin, below the title at y
		// 7, and is recomputed on every call.
		guiGraphics.m_280056_(this.f_96547_, BioTankFullProcedure.execute(world, x, y, z), 47, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.genetators_ores.bio_tank_int.label_biofuel_tank"), 38, 7, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
