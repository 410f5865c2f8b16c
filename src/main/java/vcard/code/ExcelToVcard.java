/*
 * The program's main window and its start: a frame titled with the product name and version, with
 * a gradient banner across the top and a Convert button. Convert reads the first sheet of a chosen
 * Excel workbook on a background thread behind a LoadingDialog, writes one vCard a non-blank row to
 * a .vcf beside the workbook, reports the count and lists the field mappings in ShowMappings. It
 * also holds the shared font, colour and stop flag that the dialogs of vcard.code read and set.
 */
package vcard.code;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.border.LineBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import vcard.activation.All_Data;

public class ExcelToVcard extends JFrame {
	private static final long serialVersionUID = 1L;
	static Font defaultFont = new Font("Tahoma", Font.PLAIN, 12);
	// The blue that Lablegradient paints.
	static Color foregroundColor = new Color(72, 81, 204);
	// Set by LoadingDialog's Abort; the conversion loop reads it from another thread.
	static volatile boolean stopConvert;
	static final List<String> PROPERTIES = Arrays.asList("FN", "N", "TEL", "EMAIL", "ADR", "ORG", "TITLE", "URL", "NOTE", "BDAY");
	Lablegradient banner;

	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new ExcelToVcard().setVisible(true);
			}
		});
	}

	public ExcelToVcard() {
		super(All_Data.messageboxtitle + All_Data.version);
		setIconImage(Toolkit.getDefaultToolkit().getImage(ExcelToVcard.class.getResource("/128x128.png")));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 615, 391);
		setResizable(false);
		JPanel contentPane = new JPanel();
		contentPane.setBackground(SystemColor.text);
		contentPane.setLayout(null);
		setContentPane(contentPane);

		banner = new Lablegradient();
		banner.setBounds(0, 0, 615, 70);
		contentPane.add(banner);

		JButton convert = new JButton("Convert");
		convert.setFont(defaultFont);
		convert.setForeground(foregroundColor);
		convert.setBackground(Color.WHITE);
		convert.setBorder(new LineBorder(foregroundColor, 1, true));
		convert.setFocusPainted(false);
		convert.setContentAreaFilled(false);
		convert.setBounds(245, 190, 125, 34);
		convert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser();
				chooser.setFileFilter(new FileNameExtensionFilter("Excel Workbook (*.xls, *.xlsx)", "xls", "xlsx"));
				if (chooser.showOpenDialog(ExcelToVcard.this) == JFileChooser.APPROVE_OPTION) {
					convert(chooser.getSelectedFile());
				}
			}
		});
		contentPane.add(convert);
	}

	/**
	 * The vCard property a header names, or an X- extension built from it.
	 */
	static String vcardField(String header) {
		String field = header.trim().toUpperCase(Locale.ROOT);
		return PROPERTIES.contains(field) ? field : "X-" + field.replace(' ', '-');
	}

	/**
	 * Runs on the event thread: the modal LoadingDialog blocks here until the background work
	 * disposes it, then the result is reported.
	 */
	void convert(final File file) {
		stopConvert = false;
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		final File out = new File(file.getAbsoluteFile().getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + ".vcf");
		final List<String[]> mappings = new ArrayList<String[]>();
		final LoadingDialog loading = new LoadingDialog(this);
		loading.stop.setEnabled(true);

		SwingWorker<String, Void> worker = new SwingWorker<String, Void>() {
			@Override
			protected String doInBackground() throws Exception {
				Workbook workbook;
				try {
					workbook = WorkbookFactory.create(file, null, true);
				} catch (Exception e) {
					throw new IOException(file.getName() + " cannot be read as an Excel workbook.", e);
				}
				try (workbook) {
					Sheet sheet = workbook.getSheetAt(0);
					DataFormatter formatter = new DataFormatter();
					List<Integer> columns = new ArrayList<Integer>();
					Row header = sheet.getRow(0);
					if (header != null) {
						for (Cell cell : header) {
							String text = formatter.formatCellValue(cell).trim();
							if (!text.isEmpty()) {
								columns.add(cell.getColumnIndex());
								mappings.add(new String[] { text, vcardField(text) });
							}
						}
					}
					if (columns.isEmpty()) {
						throw new IOException("The first sheet of " + file.getName() + " has no header row.");
					}
					int rows = sheet.getLastRowNum();
					int written = 0;
					try (Writer writer = Files.newBufferedWriter(out.toPath(), StandardCharsets.UTF_8)) {
						for (int i = 1; i <= rows; i++) {
							final String progress = "Converting " + i + " of " + rows;
							SwingUtilities.invokeAndWait(new Runnable() {
								public void run() {
									loading.status.setText(progress);
								}
							});
							if (stopConvert) {
								return "Conversion aborted after " + written + " vCards; they are in " + out;
							}
							Row row = sheet.getRow(i);
							StringBuilder lines = new StringBuilder();
							for (int c = 0; row != null && c < columns.size(); c++) {
								String value = formatter.formatCellValue(row.getCell(columns.get(c)));
								if (!value.isEmpty()) {
									lines.append(mappings.get(c)[1]).append(':').append(value).append("\r\n");
								}
							}
							if (lines.length() > 0) {
								writer.write("BEGIN:VCARD\r\nVERSION:3.0\r\n" + lines + "END:VCARD\r\n");
								written++;
							}
						}
					}
					return written + " vCards written to " + out;
				}
			}

			@Override
			protected void done() {
				loading.dispose();
			}
		};
		worker.execute();
		loading.setLocationRelativeTo(this);
		loading.setVisible(true);

		try {
			JOptionPane.showMessageDialog(this, worker.get(), All_Data.messageboxtitle, JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			JOptionPane.showMessageDialog(this, cause.getMessage(), All_Data.messageboxtitle, JOptionPane.ERROR_MESSAGE);
			return;
		}
		ShowMappings show = new ShowMappings(this);
		for (String[] mapping : mappings) {
			show.getTableModel().addRow(mapping);
		}
		show.setLocationRelativeTo(this);
		show.setVisible(true);
	}

}
