/*
 * Checks that each copied screenshot path lands on the system clipboard as an image, and that
 * copying a file with no image in it keeps the previous image there.
 */
package norravel.screenshot.copy;

import static org.junit.Assert.assertEquals;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class MainTest {
	@Test
	public void copiesEachImageAndKeepsTheLastOnAFileThatIsNoImage() throws Exception {
		DataFlavor png = new DataFlavor("image/png;class=java.awt.Image");
		int last = 0;
		// Expected pasted widths are 4, 7, then still 7.
		for (int width : new int[] { 4, 7, 0 }) {
			File file = File.createTempFile("shot", ".png");
			// width 0 leaves the file empty, no image, so the clipboard must keep the last one
			if (width > 0) {
				ImageIO.write(new BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", file);
				// Only updated when an image is written, so the empty file's turn checks the
				// earlier width.
				last = width;
			}
			Main.copyImageToClipboard(file.toPath());
			Thread.sleep(2000);
			Image pasted = (Image) Toolkit.getDefaultToolkit().getSystemClipboard().getData(png);
			assertEquals(last, pasted.getWidth(null));
		}
	}
}
