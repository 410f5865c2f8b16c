/*
 * The program's main window and its start: a frame titled with the product name and version, with
 * a gradient banner across the top. It also holds the shared font, colour and stop flag that the
 * dialogs of vcard.code read and set.
 */
package vcard.code;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

import vcard.activation.All_Data;

public class ExcelToVcard extends JFrame {
	private static final long serialVersionUID = 1L;
	static Font dflt = new Font("Tahoma", Font.PLAIN, 12);
	// The blue that Lablegradient paints.
	static Color frcolor = new Color(72, 81, 204);
	// Set by LoadingDialog's Abort; the conversion loop reads it from another thread.
	static volatile boolean stopConvert;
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
	}

}
