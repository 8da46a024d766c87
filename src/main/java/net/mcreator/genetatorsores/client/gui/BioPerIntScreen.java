/*
 * Container screen for a block at x, y, z. It draws a 198 by 166 background texture, fixed
 * translated labels and one status line computed by BioPerProgProcedure, and it adds four buttons.
 * Each button sends a BioPerIntButtonMessage with an index from 0 to 3 and the block position to
 * the server. It also runs BioPerIntButtonMessage.handleButtonAction with the same arguments on
 * the client straight away. The buttons are also stored in the guistate map shared with
 * BioPerIntMenu.
 */
package net.mcreator.genetatorsores.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.genetatorsores.GenetatorsOresMod;
import net.mcreator.genetatorsores.network.BioPerIntButtonMessage;
import net.mcreator.genetatorsores.procedures.BioPerProgProcedure;
import net.mcreator.genetatorsores.world.inventory.BioPerIntMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BioPerIntScreen extends AbstractContainerScreen<BioPerIntMenu> {
	/**
	 * The map is static and shared with the menu class, so every open screen of this type writes
	 * into the same map.
	 */
	private final static HashMap<String, Object> guistate = BioPerIntMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_ughol;
	Button button_muka;
	Button button_bt;
	Button button_vykl;

	public BioPerIntScreen(BioPerIntMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are reused when drawing the background as both the drawn size and the
		// full texture size, so the texture is expected to be 198 by 166.
		this.f_97726_ = 198;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("genetators_ores:textures/screens/bio_per_int.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawing runs in a fixed order: m_280273_, then the base render, then m_280072_ with the
		// mouse position.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn at offsets f_97735_ and f_97736_, which is the same origin the
		// buttons are positioned from.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// GLFW key code 256 (Escape) is handled by calling m_6915_ on the client player and
		// returning true, so the base handler never receives it. All other keys go to the base
		// handler.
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
		// Label coordinates are relative to the GUI origin and all use the same colour. The three
		// mb labels sit at y 61, 7 and 34, level with button_bt, button_muka and button_ughol.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.genetators_ores.bio_per_int.label_100mb"), 68, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.genetators_ores.bio_per_int.label_10mb"), 71, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.genetators_ores.bio_per_int.label_25mb"), 71, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.genetators_ores.bio_per_int.label_toplivnyi"), 126, 5, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.genetators_ores.bio_per_int.label_ekstraktor"), 125, 15, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.genetators_ores.bio_per_int.label_obiom"), 136, 35, -12829636, false);
		// This text comes from BioPerProgProcedure for this block position and is recomputed on
		// every call, so it follows the world state while the screen is open.
		guiGraphics.m_280056_(this.f_96547_, BioPerProgProcedure.execute(world, x, y, z), 124, 48, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each handler both sends the message and calls handleButtonAction locally, so the action
		// runs on both sides. The index is the only thing that tells the buttons apart: 0 is
		// button_ughol, 1 button_muka, 2 button_bt and 3 button_vykl.
		button_ughol = Button.m_253074_(Component.m_237115_("gui.genetators_ores.bio_per_int.button_ughol"), e -> {
			GenetatorsOresMod.PACKET_HANDLER.sendToServer(new BioPerIntButtonMessage(0, x, y, z));
			BioPerIntButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 26, this.f_97736_ + 34, 36, 20).m_253136_();
		// Each button is stored under "button:" plus its field name, replacing any earlier entry
		// under that key.
		guistate.put("button:button_ughol", button_ughol);
		this.m_142416_(button_ughol);
		button_muka = Button.m_253074_(Component.m_237115_("gui.genetators_ores.bio_per_int.button_muka"), e -> {
			GenetatorsOresMod.PACKET_HANDLER.sendToServer(new BioPerIntButtonMessage(1, x, y, z));
			BioPerIntButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 26, this.f_97736_ + 7, 36, 20).m_253136_();
		guistate.put("button:button_muka", button_muka);
		this.m_142416_(button_muka);
		button_bt = Button.m_253074_(Component.m_237115_("gui.genetators_ores.bio_per_int.button_bt"), e -> {
			GenetatorsOresMod.PACKET_HANDLER.sendToServer(new BioPerIntButtonMessage(2, x, y, z));
			BioPerIntButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 26, this.f_97736_ + 61, 36, 20).m_253136_();
		guistate.put("button:button_bt", button_bt);
		this.m_142416_(button_bt);
		// This is the only button in the right column, narrower at 29 wide and level with
		// button_bt at y 61.
		button_vykl = Button.m_253074_(Component.m_237115_("gui.genetators_ores.bio_per_int.button_vykl"), e -> {
			GenetatorsOresMod.PACKET_HANDLER.sendToServer(new BioPerIntButtonMessage(3, x, y, z));
			BioPerIntButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 61, 29, 20).m_253136_();
		guistate.put("button:button_vykl", button_vykl);
		this.m_142416_(button_vykl);
	}
}
