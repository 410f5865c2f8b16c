/*
 * Runs under Xvfb: drives the Convert action after the file chooser, answering its modal boxes by
 * code, and checks the .vcf, the mappings dialog and Abort.
 */
package vcard.code;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

// A broken job may leave a box unanswered; the timeout turns that hang into a failure.
@Timeout(60)
class ConvertTest {
	/**
	 * JUnit gives each test its own temporary directory, so the contacts.xlsx and contacts.vcf of
	 * one test never meet those of another.
	 */
	@TempDir
	Path dir;

	/**
	 * Writes contacts.xlsx with one sheet row for each array, in order; an empty string creates no
	 * cell, so BOB's "" leaves column 1 of its row without a cell, which the converter then
	 * formats as empty and skips.
	 */
	File workbook(String[]... rows) throws Exception {
		File file = dir.resolve("contacts.xlsx").toFile();
		// Try-with-resources closes the workbook and the stream after the write, so the file is
		// complete before convert reads it.
		try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
			Sheet sheet = wb.createSheet();
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++)
					if (!rows[r][c].isEmpty())
						row.createCell(c).setCellValue(rows[r][c]);
			}
			wb.write(out);
		}
		return file;
	}

	/** Waits for a showing window of the type, or with an answer for a showing message or confirm box, which it answers. */
	static Component await(Class<? extends Window> type, Object answer) throws Exception {
		// A one-element array, because the lambda can only capture effectively final locals; the
		// loop keeps polling until something is found.
		Component[] found = new Component[1];
		while (found[0] == null)
			EventQueue.invokeAndWait(() -> {
				// The scan and the setValue run on the event thread, where Swing opens and closes
				// these windows; if several boxes show, the last one listed wins.
				for (Window w : Window.getWindows())
					if (type.isInstance(w) && w.isShowing())
						if (answer == null)
							found[0] = w;
						else if (((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
							found[0] = ((JDialog) w).getContentPane().getComponent(0);
				// Setting a value on the option pane closes its dialog and hands that value back
				// to the code that opened the box.
				if (answer != null && found[0] != null)
					((JOptionPane) found[0]).setValue(answer);
			});
		return found[0];
	}

	/** Converts, clicking Abort when the second row starts and answering its prompt; returns the report. */
	String convert(File file, Object abortAnswer) throws Exception {
		// The status text is set through invokeAndWait before the stopConvert check, so a click
		// made on the text "Converting 2 of 3" is handled before row 2 is read; with Yes, only
		// Ann's card is written.
		AWTEventListener clickAbort = e -> {
			if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof LoadingDialog) {
				LoadingDialog loading = (LoadingDialog) e.getSource();
				loading.status.addPropertyChangeListener("text", p -> {
					if ("Converting 2 of 3".equals(p.getNewValue()))
						loading.stop.doClick();
				});
			}
		};
		// Registered before the frame exists, so the LoadingDialog's WINDOW_OPENED is caught; the
		// finally block removes it so later tests are not clicked.
		Toolkit.getDefaultToolkit().addAWTEventListener(clickAbort, AWTEvent.WINDOW_EVENT_MASK);
		try {
			ExcelToVcard[] frame = new ExcelToVcard[1];
			EventQueue.invokeAndWait(() -> frame[0] = new ExcelToVcard());
			// invokeLater, not invokeAndWait, because convert blocks in modal boxes that this
			// thread must answer.
			EventQueue.invokeLater(() -> frame[0].convert(file));
			// When an answer is given, the Abort prompt comes first; the report box comes next and
			// is answered OK.
			if (abortAnswer != null)
				await(JDialog.class, abortAnswer);
			return (String) ((JOptionPane) await(JDialog.class, JOptionPane.OK_OPTION)).getMessage();
		} finally {
			Toolkit.getDefaultToolkit().removeAWTEventListener(clickAbort);
		}
	}

	/**
	 * "FN" is a listed property, "Mobile Phone" becomes X-MOBILE-PHONE, and "email" uppercases to
	 * EMAIL; BOB has no phone and CY has no email.
	 */
	static final String[] HEADER = { "FN", "Mobile Phone", "email" };
	static final String[] ANN = { "Ann Lee", "555 1234", "ann@example.com" };
	static final String[] BOB = { "Bob", "", "bob@example.com" };
	static final String[] CY = { "Cy", "555 9876", "" };

	@Test
	void convertsRowsToVcardsAndListsMappingsWhenAbortIsAnsweredNo() throws Exception {
		String report = convert(workbook(HEADER, ANN, BOB, CY), JOptionPane.NO_OPTION);
		// The No answer must leave the flag false, and all three rows are written.
		assertFalse(ExcelToVcard.stopConvert);
		assertTrue(report.startsWith("3 vCards written to "), report);
		assertEquals(Arrays.asList("BEGIN:VCARD", "VERSION:3.0", "FN:Ann Lee", "X-MOBILE-PHONE:555 1234", "EMAIL:ann@example.com", "END:VCARD",
				"BEGIN:VCARD", "VERSION:3.0", "FN:Bob", "EMAIL:bob@example.com", "END:VCARD",
				"BEGIN:VCARD", "VERSION:3.0", "FN:Cy", "X-MOBILE-PHONE:555 9876", "END:VCARD"),
				Files.readAllLines(dir.resolve("contacts.vcf")));

		// The mappings window opens only after the report box is answered.
		ShowMappings mappings = (ShowMappings) await(ShowMappings.class, null);
		DefaultTableModel model = mappings.getTableModel();
		assertEquals(3, model.getRowCount());
		assertEquals(Arrays.asList("Mobile Phone", "X-MOBILE-PHONE"), Arrays.asList(model.getValueAt(1, 0), model.getValueAt(1, 1)));
		assertEquals("EMAIL", model.getValueAt(2, 1));
		// Cancel must dispose the dialog, which then stops being displayable.
		EventQueue.invokeAndWait(() -> mappings.cancel.doClick());
		assertFalse(mappings.isDisplayable());
	}

	@Test
	void abortAnsweredYesStopsWithTheCardsWrittenSoFar() throws Exception {
		String report = convert(workbook(HEADER, ANN, BOB, CY), JOptionPane.YES_OPTION);
		// The flag stays set, since only convert resets it.
		assertTrue(ExcelToVcard.stopConvert);
		assertTrue(report.startsWith("Conversion aborted after 1 vCards"), report);
		List<String> lines = Files.readAllLines(dir.resolve("contacts.vcf"));
		assertEquals(Arrays.asList("BEGIN:VCARD", "VERSION:3.0", "FN:Ann Lee", "X-MOBILE-PHONE:555 1234", "EMAIL:ann@example.com", "END:VCARD"), lines);
	}

	@Test
	void unreadableFileOrMissingHeaderWritesNoVcf() throws Exception {
		File text = dir.resolve("contacts.xlsx").toFile();
		// Plain text under an .xlsx name makes WorkbookFactory fail.
		Files.writeString(text.toPath(), "not a workbook");
		assertEquals("contacts.xlsx cannot be read as an Excel workbook.", convert(text, null));
		// An empty first row has no cells, so no columns are found.
		assertEquals("The first sheet of contacts.xlsx has no header row.", convert(workbook(new String[0], ANN), null));
		// Both failures throw before the writer is opened, so no .vcf is created.
		assertFalse(Files.exists(dir.resolve("contacts.vcf")));
		// done() disposes the LoadingDialog on failure too.
		for (Window w : Window.getWindows())
			assertFalse(w instanceof LoadingDialog && w.isShowing());
	}
}
