// Stand-in for Minecraft 1.20.1's Language (not the real class): the en_us strings of the loaded mods.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    public static void load(String namespace) throws java.io.IOException {
        // Reads only en_us, whatever language is selected, unlike Minecraft's language manager.
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null)
                STRINGS.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    public static String get(String key) { return STRINGS.getOrDefault(key, key); }
}
