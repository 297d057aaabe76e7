// Stand-in for Minecraft's TitleScreen.
package net.minecraft;

public class class_442 extends class_437 {
	private String field_2586;

	public class_442() {
		super(new class_2585("Title Screen"));
	}

	@Override
	protected void method_25426() {
		// Always resets to fixed text; Minecraft picks a random splash once.
		field_2586 = "Stand-in splash!";
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		method_25300(matrices, field_22793, field_2586, field_22789 / 2 + 90, 70, -256);
		super.method_25394(matrices, mouseX, mouseY, delta);
	}
}
