/*
 * Runs ModLoader.main as the start example with System.out captured, and checks that the output
 * lists the mod's blocks, items, pipe block entity types with their renderers, the extractor menu
 * with its screen, the battery HUD overlay, the accumulator decorator and the extractor's network
 * message.
 */
package net.mcreator.genetatorsores;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startExamplePrintsWhatTheModRegistered() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Restored in finally, so a failing main can't leave later tests printing into the buffer;
		// UTF-8 on both ends keeps the non-ASCII text intact.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			ModLoader.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString(StandardCharsets.UTF_8);
		for (String line : new String[] { "blocks: [genetators_ores:truba, genetators_ores:truba_predm, genetators_ores:bio, genetators_ores:bio_per, genetators_ores:bio_tank]",
				"genetators_ores:klyuch, genetators_ores:truba_upgrade, genetators_ores:battery, genetators_ores:block_battery, genetators_ores:accumulator]",
				"block entity type: genetators_ores:truba, renderer TrubaPortRenderer", "block entity type: genetators_ores:truba_predm, renderer TrubapredmPortRenderer",
				"menu: genetators_ores:bio_per_int, with its screen", "gui overlays: [battery_hud]", "item decorators: genetators_ores:accumulator x1",
				"network message on genetators_ores:genetators_ores: BioPerIntButtonMessage" })
			assertTrue(text.contains(line), line);
	}
}
