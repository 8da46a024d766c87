// Stand-in for Minecraft 1.20.1's GuiEventListener (not the real interface).
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
