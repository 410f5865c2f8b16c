/*
 * Runs under Xvfb: checks the window that the program's start opens.
 */
package vcard.code;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ExcelToVcardTest {

	@Test
	void startOpensTitledWindowWithGradientBanner() throws Exception {
		// main only queues the frame; the empty invokeAndWait below runs after it, so the frame is
		// showing by then.
		ExcelToVcard.main(new String[0]);
		EventQueue.invokeAndWait(() -> {
		});
		ExcelToVcard frame = null;
		for (Window w : Window.getWindows())
			if (w instanceof ExcelToVcard && w.isShowing())
				frame = (ExcelToVcard) w;
		assertEquals("Vendor Excel to vCard Converter 23.9", frame.getTitle());

		Lablegradient banner = frame.banner;
		BufferedImage img = new BufferedImage(banner.getWidth(), banner.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		// Paints off screen, then checks the corners: top-left nearly transparent, bottom-right
		// the opaque blue of foregroundColor.
		banner.paint(g);
		g.dispose();
		assertTrue(new Color(img.getRGB(0, 0), true).getAlpha() < 20);
		Color end = new Color(img.getRGB(img.getWidth() - 1, img.getHeight() - 1), true);
		assertEquals(new Color(72, 81, 204), new Color(end.getRGB() & 0xFFFFFF));
		assertTrue(end.getAlpha() > 245);
		frame.dispose();
	}

	@Test
	void gradientLabelPaintsItsTextOverTheGradient() {
		// Both labels share one size and differ only in text.
		assertFalse(Arrays.equals(pixels(new Lablegradient("Contacts")), pixels(new Lablegradient())));
	}

	private static int[] pixels(Lablegradient label) {
		// The label is not in a window, so it is sized by hand to match the 200 by 40 image.
		label.setSize(200, 40);
		BufferedImage img = new BufferedImage(200, 40, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		label.paint(g);
		g.dispose();
		return img.getRGB(0, 0, 200, 40, null, 0, 200);
	}
}
