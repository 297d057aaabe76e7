/*
 * Pins the navigation helpers to fixed answers: each axis and direction maps to its partner, and
 * direction comparisons order larger coordinates first for UP and LEFT but last for DOWN.
 */
package com.quasaren.custom_splash_text.util;

import static com.quasaren.custom_splash_text.util.NavigationDirection.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NavigationTest {
	@Test
	void helpersAnswerAsWritten() {
		assertEquals(NavigationAxis.VERTICAL, NavigationAxis.HORIZONTAL.getOther());
		assertEquals(UP, NavigationAxis.VERTICAL.getDirection(false));
		assertEquals(RIGHT, LEFT.getOpposite());
		assertEquals(NavigationAxis.HORIZONTAL, LEFT.getAxis());
		assertTrue(UP.isBefore(5, 2) && DOWN.isAfter(5, 2));
		assertEquals(-1, LEFT.getComparator().compare(5, 2));
		assertEquals(1, DOWN.getComparator().compare(5, 2));
		assertEquals(0, UP.getComparator().compare(3, 3));
		// of(VERTICAL, 5, 2) puts 5 on y and 2 on x, and a step UP lowers y from 5 to 4.
		ScreenPos pos = ScreenPos.of(NavigationAxis.VERTICAL, 5, 2).add(UP);
		assertEquals(2, pos.x());
		assertEquals(4, pos.y());
	}
}
