// Stand-in for Forge 47's RegisterGuiOverlaysEvent (not the real class).
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
    public static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();

    /**
     * A repeated id silently replaces here; Forge rejects duplicates.
     */
    public void registerAboveAll(String id, IGuiOverlay overlay) { OVERLAYS.put(id, overlay); }
}
