package norravel.screenshot.copy;

import static org.junit.Assert.assertEquals;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

public class MainTest {
	// copies each image, then keeps the last when handed a file that is no image
	@Test
	public void copiesImagesAndKeepsTheLastOnBadFile() throws Exception {
		for (int width : new int[] { 4, 7 }) {
			File file = File.createTempFile("shot", ".png");
			ImageIO.write(new BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", file);
			assertEquals(width, copyAndPaste(file));
		}
		assertEquals(7, copyAndPaste(Files.createTempFile("text", ".txt").toFile()));
	}

	private static int copyAndPaste(File file) throws Exception {
		Main.copyImageToClipboard(file.toPath());
		Thread.sleep(2000);
		DataFlavor png = new DataFlavor("image/png;class=java.awt.Image");
		return ((Image) Toolkit.getDefaultToolkit().getSystemClipboard().getData(png)).getWidth(null);
	}
}
