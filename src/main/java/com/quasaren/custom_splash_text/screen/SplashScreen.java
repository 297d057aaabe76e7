/*
 * Edits Main.SPLASHES through a text box, Add/Save, Delete and Cancel widgets, and a scrollable
 * list drawn newest first. The text box's content is shown as a rotated, pulsing preview. Each
 * render recomputes hoveredSplash. A left click on a hovered row selects it, loads its text into
 * the box, relabels Add as Save and sets field_22763 on Delete and Cancel. Add then replaces the
 * selected entry instead of appending. Add and Delete call SplashManager.save after they change
 * the list, while Cancel only clears the selection. Back returns to the screen given to the
 * constructor.
 */
package com.quasaren.custom_splash_text.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.quasaren.custom_splash_text.Main;
import com.quasaren.custom_splash_text.SplashManager;
import com.quasaren.custom_splash_text.util.RenderUtils;

import net.minecraft.class_156;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;

public class SplashScreen extends class_437 {

    /**
     * Index into Main.SPLASHES of the entry being edited, or -1 when Add should append.
     */
    public int selectedSplash = -1;
    /**
     * List index under the mouse as found by the last render; method_25402 uses it for clicks.
     */
    public int hoveredSplash = -1;
    /**
     * Vertical scroll in pixels. It is 0 at the top and negative once scrolled, and method_25401
     * clamps it.
     */
    double offset = 0;

    protected class_342 txtBoxSplash;
    public class_4185 deleteButton;
    public class_4185 cancelButton;
    public class_4185 addButton;
    private class_437 prevScreen;

    public SplashScreen(class_437 screen) {
        super(new class_2585("Splash Screen"));
        this.prevScreen = screen;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        method_25411(new class_4185(8, 8, 60, 20, new class_2585("Back"), button -> field_22787.method_1507(prevScreen)));

        this.txtBoxSplash = new class_342(this.field_22793, this.field_22789 / 2 - 150, this.field_22790 / 2 - 74, 300, 20, new class_2585(""));
        this.txtBoxSplash.method_1880(32500);
        method_25411(this.txtBoxSplash);

        // With a selection, Add overwrites that entry; otherwise it appends, and the new entry
        // then shows as the top row. In both cases the box, the label and the selection are reset
        // before saving.
        addButton = this.method_25411(new class_4185(this.field_22789 / 2 + 112, field_22790 / 2 - 48, 40, 20, new class_2585("Add"), button -> {
            if (selectedSplash != -1) {
                Main.SPLASHES.set(selectedSplash, txtBoxSplash.method_1882());
            } else {
                Main.SPLASHES.add(txtBoxSplash.method_1882());
            }

            txtBoxSplash.method_1852("");
            addButton.method_25355(new class_2585("Add"));
            txtBoxSplash.method_1876(true);
            deleteButton.field_22763 = false;
            cancelButton.field_22763 = false;
            selectedSplash = -1;
            hoveredSplash = -1;

            SplashManager.save();
        }));

        deleteButton = this.method_25411(new class_4185(this.field_22789 / 2 - 151, this.field_22790 / 2 - 48, 40, 20, new class_2585("Delete"), button -> {
            // This is List.remove(int), so it removes by index. Delete's field_22763 is set true
            // only together with a selection, and init derives it from selectedSplash.
            Main.SPLASHES.remove(selectedSplash);
            selectedSplash = -1;
            hoveredSplash = -1;

            button.field_22763 = false;
            cancelButton.field_22763 = false;

            txtBoxSplash.method_1852("");

            addButton.method_25355(new class_2585("Add"));

            SplashManager.save();
        }));

        cancelButton = this.method_25411(new class_4185(this.field_22789 / 2 - 107, this.field_22790 / 2 - 48, 40, 20, new class_2585("Cancel"), button -> {
            selectedSplash = -1;
            hoveredSplash = -1;

            deleteButton.field_22763 = false;
            button.field_22763 = false;

            txtBoxSplash.method_1852("");

            addButton.method_25355(new class_2585("Add"));
        }));

        // selectedSplash survives a rebuild, so these flags are derived from it again rather than
        // reset.
        deleteButton.field_22763 = selectedSplash != -1;
        cancelButton.field_22763 = selectedSplash != -1;

        method_20085(txtBoxSplash);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Cleared first, so it stays -1 unless a row under the mouse is found below.
        hoveredSplash = -1;

        method_25420(matrices);

        // The list box is 300 by 112 pixels and centred horizontally. 112 / 16 gives 7 rows, the
        // same 7 that the scroll logic uses.
        int x1 = this.field_22789 / 2 - 150;
        int y1 = this.field_22790 / 2 - 20;
        int x2 = this.field_22789 / 2 + 150;
        int y2 = this.field_22790 / 2 + 92;
        // Rows scrolled outside the box can still fall in the mouse's y range, so hovering also
        // requires the mouse to be inside the box.
        boolean withinBounds = mouseX >= x1 && mouseX < x2 && mouseY >= y1 && mouseY < y2;

        method_25294(matrices, x1 - 1, y1 - 1, x2 + 1, y2 + 1, -4473925);
        method_25294(matrices, x1, y1, x2, y2, -13421773);

        RenderUtils.enableScissor(x1, y1, x2, y2);

        // The list is drawn newest first, so row i shows splash j
        for (int i = 0; i < Main.SPLASHES.size(); i++) {
            int j = Main.SPLASHES.size() - 1 - i;
            // Each row is 16 pixels tall and shifted by offset. For example, an offset of -32
            // moves row 2 to the top of the box.
            int y3 = this.field_22790 / 2 - 20 + i * 16 + (int) offset;
            int y4 = this.field_22790 / 2 - 20 + 16 + i * 16 + (int) offset;
            boolean hovered = withinBounds && mouseY >= y3 && mouseY < y4;
            String splash = Main.SPLASHES.get(j);
            // %USER% is replaced only for display; the stored entry keeps the placeholder.
            splash = splash.replaceAll("%USER%", class_310.method_1551().method_1548().method_1676());

            if (hovered) {
                // This stores the list index j, not the row number i, so the click handler can
                // index SPLASHES directly.
                hoveredSplash = j;
            }

            if (selectedSplash == j) {
                method_25294(matrices, this.field_22789 / 2 - 150, y3, this.field_22789 / 2 + 150, y4, -1320058);
            } else {
                // Stripes alternate by row position i, and hovering swaps in a different fill for
                // each stripe.
                if (i % 2 == 0) {
                    method_25294(matrices, this.field_22789 / 2 - 150, y3, this.field_22789 / 2 + 150, y4, hovered ? -9803158 : -12303292);
                } else {
                    method_25294(matrices, this.field_22789 / 2 - 150, y3, this.field_22789 / 2 + 150, y4, hovered ? -10855846 : -11908534);
                }
            }

            this.field_22793.method_1729(matrices, splash, this.field_22789 / 2 - 146, (int) (this.field_22790 / 2 - 20 + i * 16 + 4 + offset), selectedSplash == j ? 0xFF000000 : -1);
        }

        RenderUtils.disableScissor();

        super.method_25394(matrices, mouseX, mouseY, delta);

        String splashText = txtBoxSplash.method_1882();

        // The preview is built from the box's text with %USER% replaced, the same way the title
        // screen shows it.
        if (splashText != null) {
            splashText = splashText.replaceAll("%USER%", class_310.method_1551().method_1548().method_1676());

            RenderSystem.pushMatrix();
            RenderSystem.translatef(this.field_22789 / 2 + 90, 70.0F, 0.0F);
            RenderSystem.rotatef(-20.0F, 0.0F, 0.0F, 1.0F);
            // The base scale is 1.8 minus a term that repeats every 1000 units of method_658.
            // 6.2831855 is 2π, which turns that phase into a full cycle.
            float scale = 1.8F - class_3532.method_15379(class_3532.method_15374((class_156.method_658() % 1000L) / 1000.0F * 6.2831855F) * 0.1F);
            // Shrinks the preview with text width. A 68-pixel text gives 100 / (68 + 32) = 1 and
            // keeps the base scale, while wider text is drawn smaller.
            scale = scale * 100.0F / (this.field_22793.method_1727(splashText) + 32);
            RenderSystem.scalef(scale, scale, scale);
            class_442.method_25300(matrices, this.field_22793, splashText, 0, -8, 1157627648);
            RenderSystem.popMatrix();
        }
    }

    @Override
    public void method_25393() {
        this.txtBoxSplash.method_1865();
        super.method_25393();
    }

    // Keeps the typed text when the screen is rebuilt on resize
    @Override
    public void method_25410(class_310 client, int width, int height) {
        String s = this.txtBoxSplash.method_1882();
        // The text is read from the old box first and written into txtBoxSplash afterwards,
        // because the rebuild runs method_25426, which assigns a new box.
        this.method_25423(client, width, height);
        this.txtBoxSplash.method_1852(s);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        // offset is kept within -(n * 16 - 112) and 0, moving 6 pixels per scroll unit, and any
        // move past 0 snaps to 0. With 10 splashes the floor is -(160 - 112) = -48, which exposes
        // the last 3 rows. With 7 or fewer, offset never goes below 0.
        if (offset + amount * 6 > 0) {
            offset = 0;
        } else if (Main.SPLASHES.size() > 7) {
            if (offset + amount * 6 < -(Main.SPLASHES.size() * 16 - 112)) {
                offset = -(Main.SPLASHES.size() * 16 - 112);
            } else {
                offset += amount * 6;
            }
        }
        return super.method_25401(mouseX, mouseY, amount);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 on a row found in the last render selects. Clicks elsewhere keep the
        // current selection, and super still receives every click.
        if (button == 0 && hoveredSplash != -1) {
            selectedSplash = hoveredSplash;
            deleteButton.field_22763 = true;
            cancelButton.field_22763 = true;
            // The raw entry is loaded, so %USER% stays as a placeholder while it is edited.
            this.txtBoxSplash.method_1852(Main.SPLASHES.get(selectedSplash));
            addButton.method_25355(new class_2585("Save"));
        }

        return super.method_25402(mouseX, mouseY, button);
    }
}
