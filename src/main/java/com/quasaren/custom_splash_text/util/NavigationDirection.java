/*
 * Defines four screen directions, where DOWN and RIGHT count as positive, matching how
 * ScreenPos.add moves along them. isBefore and isAfter order two coordinates along the direction.
 */
package com.quasaren.custom_splash_text.util;

import it.unimi.dsi.fastutil.ints.IntComparator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum NavigationDirection {
	UP,
	DOWN,
	LEFT,
	RIGHT;

	/**
	 * Built on isBefore. For LEFT, compare(5, 3) is -1, because 5 comes first when moving left.
	 */
	private final IntComparator comparator = (a, b) -> a == b ? 0 : (this.isBefore(a, b) ? -1 : 1);

	public NavigationAxis getAxis() {
		return this != UP && this != DOWN ? NavigationAxis.HORIZONTAL : NavigationAxis.VERTICAL;
	}

	public NavigationDirection getOpposite() {
		return this == UP ? DOWN : (this == DOWN ? UP : (this == LEFT ? RIGHT : LEFT));
	}

	public boolean isPositive() {
		return this == DOWN || this == RIGHT;
	}

	public boolean isAfter(int a, int b) {
		if (this.isPositive()) {
			return a > b;
		} else {
			return b > a;
		}
	}

	public boolean isBefore(int a, int b) {
		if (this.isPositive()) {
			return a < b;
		} else {
			return b < a;
		}
	}

	public IntComparator getComparator() {
		return this.comparator;
	}
}
