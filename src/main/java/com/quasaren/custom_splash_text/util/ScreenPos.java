/*
 * Mutable integer point with helpers keyed on NavigationAxis and NavigationDirection. of puts
 * sameAxis on the given axis and otherAxis on the other one. add returns a new point one unit
 * along a direction.
 */
package com.quasaren.custom_splash_text.util;

public class ScreenPos {
	public int x;
	public int y;

	public ScreenPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public static ScreenPos of(NavigationAxis axis, int sameAxis, int otherAxis) {
		// For example, of(VERTICAL, 5, 2) gives x = 2 and y = 5.
		return axis == NavigationAxis.HORIZONTAL ? new ScreenPos(sameAxis, otherAxis) : new ScreenPos(otherAxis, sameAxis);
	}

	public ScreenPos add(NavigationDirection direction) {
		if (direction == NavigationDirection.DOWN) {
			return new ScreenPos(x, y + 1);
		} else if (direction == NavigationDirection.UP) {
			return new ScreenPos(x, y - 1);
		} else if (direction == NavigationDirection.LEFT) {
			return new ScreenPos(x - 1, y);
		}

		// RIGHT, and also a null direction, reach this line and step x by +1.
		return new ScreenPos(x + 1, y);
	}

	public int getComponent(NavigationAxis axis) {
		return axis == NavigationAxis.HORIZONTAL ? this.x : this.y;
	}

	public int y() {
		return y;
	}

	public int x() {
		return x;
	}
}
