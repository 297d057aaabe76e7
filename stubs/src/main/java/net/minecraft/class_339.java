// Stand-in for Minecraft's AbstractButtonWidget.
package net.minecraft;

public abstract class class_339 implements class_364 {
	public int field_22760;
	public int field_22761;
	public int field_22758;
	public int field_22759;
	public boolean field_22763 = true;
	private class_2561 message;

	public class_339(int x, int y, int width, int height, class_2561 message) {
		this.field_22760 = x;
		this.field_22761 = y;
		this.field_22758 = width;
		this.field_22759 = height;
		this.message = message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		class_310.print("button \"" + message + "\" x=" + field_22760 + " y=" + field_22761 + " w=" + field_22758 + " h=" + field_22759 + (field_22763 ? " active" : " inactive"));
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Ignores which mouse button was pressed; Minecraft's widget takes only the left button.
		return field_22763 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
	}
}
