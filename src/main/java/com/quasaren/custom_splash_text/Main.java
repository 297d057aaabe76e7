/*
 * Holds the shared Random and splash list that TitleScreenMixin and SplashScreen both use. At
 * client start it runs SplashManager.load and then Config.load.
 */
package com.quasaren.custom_splash_text;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ClientModInitializer;

public class Main implements ClientModInitializer {

	public static Random RANDOM = new Random();
	/**
	 * This mutable list is the one the title screen reads from and the splash editor edits in
	 * place.
	 */
	public static List<String> SPLASHES = new ArrayList<>();

	@Override
	public void onInitializeClient() {
		SplashManager.load();
		Config.load();
	}
}
