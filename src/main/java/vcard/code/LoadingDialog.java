/*
 * Builds an undecorated modal wait dialog shown over a frame while an Excel file is read, with a
 * heading, an animated image, an empty status label and an Abort button. Abort starts disabled;
 * once enabled, a click asks for confirmation and, on Yes, sets the shared
 * ExcelToVcard.stopConvert flag, leaving it to the conversion code to notice the flag.
 */
package vcard.code;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import vcard.activation.AboutDialog;
import vcard.activation.All_Data;

public class LoadingDialog extends JDialog {

	private final JPanel contentPanel = new JPanel();
	JFrame frame = null;
	JLabel status;
	JButton stop;

	public LoadingDialog(JFrame parent) {
		// true makes the dialog modal, so setVisible(true) blocks input to the parent frame until
		// the dialog is hidden or disposed.
		super(parent, true);

		this.frame = parent;
		setIconImage(Toolkit.getDefaultToolkit().getImage(AboutDialog.class.getResource("/128x128.png")));
		setBounds(10, 0, 473, 134);
		// Must run before the dialog becomes displayable; Swing throws
		// IllegalComponentStateException otherwise.
		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBackground(SystemColor.text);
		contentPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout every child is placed only by its setBounds call, so moved or resized
		// components need new coordinates here.
		contentPanel.setLayout(null);
		{
			JLabel heading = new JLabel("Please Wait Reading Excel File.....");
			heading.setFont(new Font("Trebuchet MS", Font.BOLD, 11));
			heading.setBounds(10, 11, 295, 14);
			contentPanel.add(heading);
		}

		JLabel animation = new JLabel("");
		animation.setBackground(new Color(135, 206, 235));
		animation.setBounds(357, 0, 88, 88);
		animation.setIcon(new ImageIcon(ExcelToVcard.class.getResource("/act.gif")));
		animation.setVisible(true);
		contentPanel.add(animation);

		// Starts empty; package access lets other vcard.code classes write progress text into it.
		status = new JLabel("");
		status.setBounds(10, 76, 295, 26);
		contentPanel.add(status);

		stop = new JButton("Abort");
		stop.setFont(ExcelToVcard.defaultFont);
		stop.setForeground(ExcelToVcard.foregroundColor);
		stop.setBackground(Color.WHITE);
		stop.setBorder(new LineBorder(ExcelToVcard.foregroundColor, 1, true));
		// A disabled button fires no action events and the hover handler checks isEnabled, so both
		// the prompt and the hover colours stay inactive until other code enables it.
		stop.setEnabled(false);
		stop.setBounds(353, 95, 95, 28);
		stop.setRolloverEnabled(false);
		stop.setRequestFocusEnabled(false);
		stop.setFocusable(false);
		stop.setFocusTraversalKeysEnabled(false);
		stop.setFocusPainted(false);
		stop.setDefaultCapable(false);
		stop.setContentAreaFilled(false);
		stop.setFont(new Font("Tahoma", Font.BOLD, 14));
		stop.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {

				if (stop.isEnabled()) {
					stop.setOpaque(true);
					stop.setForeground(Color.WHITE);
					stop.setBackground(ExcelToVcard.foregroundColor);
					stop.setBorder(new LineBorder(Color.WHITE, 1, true));
				}
			}

			@Override
			public void mouseExited(MouseEvent e) {
				// Restores the idle colours whether or not the button was enabled, matching the
				// styling set at construction.
				stop.setBorder(new LineBorder(ExcelToVcard.foregroundColor, 1, true));
				stop.setForeground(ExcelToVcard.foregroundColor);
				stop.setBackground(Color.WHITE);
			}
		});

		stop.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int result = JOptionPane.showConfirmDialog(null, "If you Click Yes, your file might get currupted.", All_Data.messageboxtitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, new ImageIcon(ExcelToVcard.class.getResource("/about-icon-2.png")));

				if (result == JOptionPane.YES_OPTION) {

					// Only the flag changes here; the dialog stays open, and ending the work
					// depends on code that reads stopConvert.
					ExcelToVcard.stopConvert = true;

				}
			}
		});

		contentPanel.add(stop);
	}

}
