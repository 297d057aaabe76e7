/*
 * Defines the two screen axes. Each axis maps to the perpendicular axis and to its signed
 * directions: HORIZONTAL gives RIGHT as positive and LEFT as negative, and VERTICAL gives DOWN and
 * UP. getDirection picks one of the two by a boolean.
 */
package com.quasaren.custom_splash_text.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum NavigationAxis {
	HORIZONTAL,
	VERTICAL;

	public NavigationAxis getOther() {
		return this == HORIZONTAL ? VERTICAL : HORIZONTAL;
	}

	public NavigationDirection getPositiveDirection() {
		return this == HORIZONTAL ? NavigationDirection.RIGHT : NavigationDirection.DOWN;
	}

	public NavigationDirection getNegativeDirection() {
		return this == HORIZONTAL ? NavigationDirection.LEFT : NavigationDirection.UP;
	}

	public NavigationDirection getDirection(boolean positive) {
		return positive ? this.getPositiveDirection() : this.getNegativeDirection();
	}
}
