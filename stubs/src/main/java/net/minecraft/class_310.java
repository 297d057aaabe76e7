// Stand-in for Minecraft's MinecraftClient, and the stand-in game's loop.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_310 {
	private static class_310 instance;
	private static boolean printing;
	final class_327 textRenderer = new class_327();
	private final class_1041 window = new class_1041();
	private final class_320 session;
	private class_437 screen;
	private int mouseX;
	private int mouseY;

	private class_310(class_320 session) {
		this.session = session;
	}

	public static void start(String username) throws IOException {
		instance = new class_310(new class_320(username));
		instance.method_1507(new class_442());
		instance.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	private void run(BufferedReader in) throws IOException {
		for (String line = ""; line != null && !line.equals("quit"); line = in.readLine()) {
			String[] words = line.split(" ");
			if (words[0].equals("click") || words[0].equals("scroll")) {
				// Rendered at the pointer first, as a running game has, so hover is current.
				mouseX = Integer.parseInt(words[1]);
				mouseY = Integer.parseInt(words[2]);
				screen.method_25394(new class_4587(), mouseX, mouseY, 0);
				if (words[0].equals("click")) {
					screen.method_25402(mouseX, mouseY, 0);
				} else {
					screen.method_25401(mouseX, mouseY, Double.parseDouble(words[3]));
				}
			} else if (words[0].equals("type")) {
				for (char chr : line.substring(Math.min(5, line.length())).toCharArray()) {
					screen.method_25400(chr, 0);
				}
			} else if (words[0].equals("backspace")) {
				screen.method_25404(259, 0, 0);
			} else if (words[0].equals("resize")) {
				window.framebufferWidth = Integer.parseInt(words[1]) * 2;
				window.framebufferHeight = Integer.parseInt(words[2]) * 2;
				screen.method_25410(this, window.framebufferWidth / 2, window.framebufferHeight / 2);
			}
			screen.method_25393();
			System.out.println("== " + screen.getClass().getSimpleName() + " " + screen.field_22789 + "x" + screen.field_22790);
			printing = true;
			screen.method_25394(new class_4587(), mouseX, mouseY, 0);
			printing = false;
		}
	}

	public static void print(String line) {
		if (printing) {
			System.out.println(line);
		}
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		// The screen gets half the framebuffer size, a fixed scale of 2; Minecraft passes the
		// window's scaled size, and a null screen opens the title screen there when no world is
		// loaded but throws here.
		screen.method_25423(this, window.framebufferWidth / 2, window.framebufferHeight / 2);
	}

	public class_320 method_1548() {
		return session;
	}

	public class_1041 method_22683() {
		return window;
	}
}
