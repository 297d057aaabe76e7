// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;
	private boolean selected;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
	}

	public String method_1882() {
		return text;
	}

	public void method_1852(String text) {
		this.text = text;
	}

	public void method_1876(boolean selected) {
		this.selected = selected;
	}

	public void method_1865() {
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		class_310.print("field \"" + text + "\"");
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		if (!selected || text.length() >= maxLength) {
			return false;
		}
		// Always appends at the end; Minecraft's field inserts at the cursor and drops invalid
		// characters.
		text += chr;
		return true;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!selected || keyCode != 259 || text.isEmpty()) {
			return false;
		}
		text = text.substring(0, text.length() - 1);
		return true;
	}
}
