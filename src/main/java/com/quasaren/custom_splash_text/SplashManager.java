/*
 * Mirrors the shared Main.SPLASHES list to splashes.txt in the loader's config directory, one
 * UTF-8 line per entry in list order, and rethrows I/O failures unchecked.
 */
package com.quasaren.custom_splash_text;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class SplashManager {

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("custom_splash_text/splashes.txt");
	}

	public static void load() {
		// Cleared first, so reloading never duplicates entries and a missing file leaves the list
		// empty.
		Main.SPLASHES.clear();
		try {
			if (Files.exists(file())) {
				Main.SPLASHES.addAll(Files.readAllLines(file(), StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void save() {
		try {
			Files.createDirectories(file().getParent());
			Files.write(file(), Main.SPLASHES, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
