// Stand-in for Minecraft's TextRenderer: prints each string; glyphs are 6 pixels wide.
package net.minecraft;

public class class_327 {
	public void method_1729(class_4587 matrices, String text, float x, float y, int color) {
		class_310.print("text \"" + text + "\" x=" + (int) x + " y=" + (int) y + " color=" + color);
	}

	public int method_1727(String text) {
		return text.length() * 6;
	}
}
