package norravel.screenshot.copy.mixin;

import java.io.File;

import norravel.screenshot.copy.Main;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

// class_318 is ScreenshotRecorder; method_1661 is the lambda that writes the screenshot file
@Mixin(targets = "net.minecraft.class_318")
public class ScreenshotRecorderMixin {
	@ModifyVariable(method = "method_1661", at = @At("TAIL"), argsOnly = true)
	private static File copyScreenshot(File file) {
		Main.copyImageToClipboard(file.toPath());
		return file;
	}
}
