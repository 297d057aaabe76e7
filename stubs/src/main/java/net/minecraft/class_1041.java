// Stand-in for Minecraft's Window: 854x480 at GUI scale 2.
package net.minecraft;

public class class_1041 {
	int framebufferWidth = 854;
	int framebufferHeight = 480;

	public double method_4495() {
		return 2;
	}

	public int method_4506() {
		return framebufferHeight;
	}
}
