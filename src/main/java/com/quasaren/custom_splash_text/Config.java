/*
 * Keeps the settings in one shared instance: load replaces it from config.json in the loader's
 * config directory, or, if that file is missing, resets to defaults and writes them out. I/O
 * failures are rethrown unchecked.
 */
package com.quasaren.custom_splash_text;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

import net.fabricmc.loader.api.FabricLoader;

public class Config {

	public static Config INSTANCE = new Config();

	private static final Gson GSON = new Gson();

	public boolean show_title_screen_button = true;

	// Writes the defaults when the file is missing.
	public static void load() {
		Path path = FabricLoader.getInstance().getConfigDir().resolve("custom_splash_text/config.json");
		try {
			if (Files.exists(path)) {
				// Settings missing from the JSON keep their field defaults, because Gson builds
				// the object through the no-argument constructor.
				INSTANCE = GSON.fromJson(new String(Files.readAllBytes(path), StandardCharsets.UTF_8), Config.class);
			} else {
				INSTANCE = new Config();
				Files.createDirectories(path.getParent());
				Files.write(path, GSON.toJson(INSTANCE).getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
