// Stand-in for Blaze3D's RenderSystem: prints the scissor box.
package com.mojang.blaze3d.systems;

import net.minecraft.class_310;

public class RenderSystem {
	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void translatef(float x, float y, float z) {
	}

	public static void rotatef(float angle, float x, float y, float z) {
	}

	public static void scalef(float x, float y, float z) {
	}

	/**
	 * Only prints the box; Blaze3D sets the GL scissor.
	 */
	public static void enableScissor(int x, int y, int width, int height) {
		class_310.print("scissor x=" + x + " y=" + y + " w=" + width + " h=" + height);
	}

	public static void disableScissor() {
	}
}
