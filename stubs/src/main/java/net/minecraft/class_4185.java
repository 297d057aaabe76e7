// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
	private final class_4241 onPress;

	public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (!super.method_25402(mouseX, mouseY, button)) {
			return false;
		}
		// No click sound plays; Minecraft's button plays one.
		onPress.onPress(this);
		return true;
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}
}
