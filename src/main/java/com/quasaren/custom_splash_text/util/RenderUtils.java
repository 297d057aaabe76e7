/*
 * Turns a rectangle given by GUI corners into a RenderSystem scissor box in framebuffer pixels,
 * and clears it again.
 */
package com.quasaren.custom_splash_text.util;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1041;
import net.minecraft.class_310;

public class RenderUtils {

	// Corners in GUI pixels; the framebuffer counts y from its bottom.
	public static void enableScissor(int x1, int y1, int x2, int y2) {
		class_1041 window = class_310.method_1551().method_22683();
		double scale = window.method_4495();
		// With scale 2 and method_4506 giving 480, corners (63,100) and (363,212) give x=126,
		// y=480-424=56, w=600, h=224.
		RenderSystem.enableScissor((int) (x1 * scale), (int) (window.method_4506() - y2 * scale), (int) ((x2 - x1) * scale), (int) ((y2 - y1) * scale));
	}

	public static void disableScissor() {
		RenderSystem.disableScissor();
	}
}
