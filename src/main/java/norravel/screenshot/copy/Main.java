/*
 * Copies an image file to the system clipboard for a Fabric mod. Each copyImageToClipboard call
 * starts a thread that decodes the file with ImageIO, wraps it in a Transferable offering a PNG
 * flavor and the standard image flavor, and sets the AWT system clipboard.
 */
package norravel.screenshot.copy;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Main implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("screenshotcopy");
	private static DataFlavor pngFlavor;

	static {
		// Set during class loading, before this class first uses the Toolkit, because a headless
		// AWT has no system clipboard.
		System.setProperty("java.awt.headless", "false");
		pngFlavor = new DataFlavor("image/png;class=java.awt.Image", "PNG Image");
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Screenshot Copy initialised");
	}

	public static void copyImageToClipboard(Path path) {
		// reading the file and setting the clipboard happen off the calling thread
		new Thread(() -> {
			try {
				BufferedImage image = ImageIO.read(path.toFile());
				// ImageIO.read returns null when no installed reader recognises the format.
				if (image == null) {
					LOGGER.error("Failed to copy image (error reading image)");
					return;
				}

				Transferable multiFlavorTransferable = new Transferable() {
					@Override
					public DataFlavor[] getTransferDataFlavors() {
						return new DataFlavor[] { pngFlavor, DataFlavor.imageFlavor };
					}

					@Override
					public boolean isDataFlavorSupported(DataFlavor flavor) {
						for (DataFlavor f : getTransferDataFlavors()) {
							if (f.equals(flavor)) {
								return true;
							}
						}
						return false;
					}

					@Override
					public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
						// Both flavors yield the same decoded image, matching
						// isDataFlavorSupported.
						if (flavor.equals(pngFlavor) || flavor.equals(DataFlavor.imageFlavor)) {
							return image;
						} else {
							throw new UnsupportedFlavorException(flavor);
						}
					}
				};

				// A null owner means no callback when the contents are later replaced.
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(multiFlavorTransferable, null);
			} catch (Exception e) {
				// Failures end only this worker thread; the caller is never told.
				e.printStackTrace();
			}
		}).start();
	}
}
