// Stand-in for Minecraft's DrawableHelper.
package net.minecraft;

public abstract class class_332 {
	/**
	 * Draws nothing; Minecraft's fill paints the rectangle.
	 */
	public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
	}

	public static void method_25300(class_4587 matrices, class_327 textRenderer, String text, int x, int y, int color) {
		textRenderer.method_1729(matrices, text, x - textRenderer.method_1727(text) / 2, y, color);
	}
}
