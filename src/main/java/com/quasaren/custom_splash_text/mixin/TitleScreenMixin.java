/*
 * Hooks into class_442. After its init runs, the hook adds a Splashes widget if Config allows it
 * and picks a random index into Main.SPLASHES. The widget opens SplashScreen with this screen as
 * the one to return to. At the head of each render, the hook overwrites the shadowed field_2586
 * with the chosen splash, with %USER% replaced by the method_1676 value. An index of -1 stands for
 * an empty list and leaves field_2586 unchanged.
 */
package com.quasaren.custom_splash_text.mixin;

import com.quasaren.custom_splash_text.Config;
import com.quasaren.custom_splash_text.Main;
import com.quasaren.custom_splash_text.screen.SplashScreen;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin extends class_437 {
    public class_4185 btnSplashes;
    /**
     * -1 means no splash was chosen, which happens when SPLASHES was empty at init.
     */
    public int selectedSplash = -1;

    @Shadow private String field_2586;

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(at = @At("TAIL"), method = "init")
    private void init(CallbackInfo info) {
        if (Config.INSTANCE.show_title_screen_button) {
            btnSplashes = this.method_25411(new class_4185(this.field_22789 - 64, 4, 60, 20, new class_2585("Splashes"), button -> class_310.method_1551().method_1507(new SplashScreen((class_442) (Object) this))));
        }

        if (Main.SPLASHES.size() > 0) {
            // nextInt needs a positive bound, hence the size check. With 3 splashes it yields 0, 1
            // or 2.
            selectedSplash = Main.RANDOM.nextInt(Main.SPLASHES.size());
        } else {
            selectedSplash = -1;
        }
    }

    @Inject(at = @At("HEAD"), method = "render")
    private void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo info) {
        if (btnSplashes != null) {
            // The y value is set back to 4, the value the widget was created with, on every frame
            // before the rest of render runs.
            btnSplashes.field_22761 = 4;
        }
        if (selectedSplash != -1) {
            // This is injected at HEAD, so the field is replaced before the body of render reads
            // it.
            field_2586 = Main.SPLASHES.get(selectedSplash);
            field_2586 = field_2586.replaceAll("%USER%", class_310.method_1551().method_1548().method_1676());
        }
    }
}
