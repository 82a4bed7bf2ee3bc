package net.minecraft;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's I18n: reads the mod's en_us.json from the class path. */
public final class class_1074 {
    private static Map<String, String> lang;

    @SuppressWarnings("unchecked")
    public static String method_4662(String key, Object... args) {
        if (lang == null) {
            lang = new HashMap<>();
            var in = class_1074.class.getResourceAsStream("/assets/enzonicclient/lang/en_us.json");
            if (in != null) lang = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        }
        String v = lang.get(key);
        // A bad format string throws here, while Minecraft returns a format-error text.
        return v == null ? key : String.format(v, args);
    }
}
