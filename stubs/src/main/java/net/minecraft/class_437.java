// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 extends class_332 implements class_364 {
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private final List<class_339> buttons = new ArrayList<>();

	/**
	 * The title is dropped; Minecraft's Screen keeps it.
	 */
	protected class_437(class_2561 title) {
	}

	protected void method_25426() {
	}

	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.textRenderer;
		field_22789 = width;
		field_22790 = height;
		buttons.clear();
		method_25426();
	}

	protected <T extends class_339> T method_25411(T button) {
		buttons.add(button);
		return button;
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		for (class_339 button : buttons) {
			button.method_25394(matrices, mouseX, mouseY, delta);
		}
	}

	public void method_25420(class_4587 matrices) {
	}

	public void method_25393() {
	}

	public void method_25410(class_310 client, int width, int height) {
		method_25423(client, width, height);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return buttons.stream().anyMatch(widget -> widget.method_25402(mouseX, mouseY, button));
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		// Offers the character to each widget until one takes it; Minecraft's screen passes it
		// only to the focused element.
		return buttons.stream().anyMatch(widget -> widget.method_25400(chr, modifiers));
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		return buttons.stream().anyMatch(widget -> widget.method_25404(keyCode, scanCode, modifiers));
	}

	protected void method_20085(class_364 element) {
		if (element instanceof class_342) {
			((class_342) element).method_1876(true);
		}
	}
}
