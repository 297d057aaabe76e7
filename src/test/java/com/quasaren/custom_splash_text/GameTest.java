/*
 * Runs the game end to end for each case: fixtures go into a JUnit temporary game directory, play
 * pipes scripted commands to the launcher and keeps only the last printed frame, and the tests
 * search that frame and read back what was saved.
 */
package com.quasaren.custom_splash_text;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Plays the mod in the stand-in game as the README starts it.
class GameTest {
	/**
	 * Click points in the 427x240 GUI; OPEN lands in the title button's box, x 363 to 423 and y 4
	 * to 24.
	 */
	static final String OPEN = "click 370 10", ADD = "click 330 80", DELETE = "click 70 80", CANCEL = "click 110 80";
	/**
	 * Rows are 16 pixels apart from y=104, so these pick the top, newest row and the second.
	 */
	static final String ROW_0 = "click 100 105", ROW_1 = "click 100 120";

	@TempDir
	Path dir;

	/**
	 * Matches the launcher's gameDir/config plus the mod's folder, created so fixtures can be
	 * written before the first run.
	 */
	Path file(String name) throws Exception {
		return Files.createDirectories(dir.resolve("config/custom_splash_text")).resolve(name);
	}

	void splashes(String... splashes) throws Exception {
		Files.write(file("splashes.txt"), Arrays.asList(splashes));
	}

	void saved(String... splashes) throws Exception {
		assertEquals(Arrays.asList(splashes), Files.readAllLines(file("splashes.txt")));
	}

	String play(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// When the commands run out the game loop reads end of stream and returns, so main does
		// not wait for more.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Launcher.main(new String[] {"--username", "Alex", "--gameDir", dir.toString()});
		} finally {
			System.setOut(out);
		}
		String frames = printed.toString("UTF-8");
		// Each frame opens with a == header, so cutting at the last one keeps only the final
		// frame.
		return frames.substring(frames.lastIndexOf("== "));
	}

	void has(String frame, String... parts) {
		for (String part : parts) {
			assertTrue(frame.contains(part), frame);
		}
	}

	@Test
	void startDrawsAListedSplashAndTheButton() throws Exception {
		splashes("Hello %USER%");
		has(play(), "== class_442 427x240", "text \"Hello Alex\"", "button \"Splashes\" x=363 y=4 w=60 h=20 active");
	}

	@Test
	void withoutSplashesTheOwnSplashStaysAndDefaultsAreWritten() throws Exception {
		has(play(), "text \"Stand-in splash!\"");
		// Without splashes.txt the title keeps its own text; defaults are written in Gson's
		// compact form.
		assertEquals("{\"show_title_screen_button\":true}", new String(Files.readAllBytes(file("config.json")), UTF_8));
	}

	@Test
	void buttonOpensTheEditorUnlessTheSettingIsFalse() throws Exception {
		has(play(OPEN), "== SplashScreen 427x240");
		Files.write(file("config.json"), "{\"show_title_screen_button\": false}".getBytes(UTF_8));
		String frame = play(OPEN);
		assertTrue(frame.startsWith("== class_442") && !frame.contains("Splashes"), frame);
	}

	@Test
	void addPutsTheNewestOnTopAndSaves() throws Exception {
		// Shown newest on top but appended at the end of the file, with %USER% kept raw.
		has(play(OPEN, "type First", ADD, "type Second %USER%", ADD), "\"Second Alex\" x=67 y=104", "\"First\" x=67 y=120");
		saved("First", "Second %USER%");
	}

	@Test
	void editLoadsTheRawRowAndSavesInPlace() throws Exception {
		splashes("First %USER%", "Second");
		has(play(OPEN, ROW_1), "field \"First %USER%\"", "button \"Save\"", "\"First Alex\" x=67 y=120 color=-16777216",
				"\"Delete\" x=62 y=72 w=40 h=20 active", "\"Cancel\" x=106 y=72 w=40 h=20 active");
		// Typing extends the selected row's raw text, and the add button then saves over that row.
		play(OPEN, ROW_1, "type !", ADD);
		saved("First %USER%!", "Second");
	}

	@Test
	void deleteRemovesTheSelectedRowOnce() throws Exception {
		splashes("First", "Second");
		// The second DELETE hits an inactive button, so only one row goes.
		String frame = play(OPEN, ROW_0, DELETE, DELETE);
		has(frame, "\"First\"", "field \"\"", "\"Delete\" x=62 y=72 w=40 h=20 inactive");
		assertFalse(frame.contains("Second"));
		saved("First");
	}

	@Test
	void cancelDropsTheSelectionWithoutSaving() throws Exception {
		splashes("First", "Second");
		has(play(OPEN, ROW_0, "type !", CANCEL), "field \"\"", "button \"Add\"", "\"Cancel\" x=106 y=72 w=40 h=20 inactive");
		saved("First", "Second");
	}

	@Test
	void scrollMovesSixPixelsAStepWithinTheList() throws Exception {
		splashes("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
		// One -1 step moves the top row from y=104 to 98; a long scroll stops at 56 and one back
		// stops at 104.
		has(play(OPEN, "scroll 100 120 -1"), "scissor x=126 y=56 w=600 h=224", "\"9\" x=67 y=98");
		has(play(OPEN, "scroll 100 120 -20"), "\"9\" x=67 y=56");
		has(play(OPEN, "scroll 100 120 -20", "scroll 100 120 20"), "\"9\" x=67 y=104");
	}

	@Test
	void previewDrawsTheTypedSplash() throws Exception {
		// Seven glyphs of 6 pixels centred on x=0 give x=-21.
		has(play(OPEN, "type Hi %USER%"), "text \"Hi Alex\" x=-21 y=-8");
	}

	@Test
	void backAfterDeletingEverySplashShowsTheOwnSplash() throws Exception {
		splashes("Hello");
		has(play(OPEN, ROW_0, DELETE, "click 20 15"), "== class_442", "text \"Stand-in splash!\"");
	}

	@Test
	void resizeKeepsTheTypedText() throws Exception {
		has(play(OPEN, "type abc", "resize 500 300"), "== SplashScreen 500x300", "field \"abc\"");
	}
}
