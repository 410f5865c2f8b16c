/*
 * Builds an undecorated, non-modal dialog holding a two-column table headed Excel Fields and vCard
 * Fields, plus a Cancel button that disposes it. The table starts with no rows; callers either add
 * rows to the model from getTableModel or swap in a whole model through setTableModel.
 */
package vcard.code;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import vcard.activation.AboutDialog;

public class ShowMappings extends JDialog {
	private static final long serialVersionUID = 1L;
	DefaultTableModel tableModel;
	private final JPanel contentPanel = new JPanel();
	JFrame frame = null;
	JButton cancel;
	private JTable table;
	
	
	/**
	 * Returns the model the table shows.
	 */
	public DefaultTableModel getTableModel() {
		return tableModel;
	}
	
	/**
	 * Replaces what the table displays, and the model getTableModel returns.
	 */
	public void setTableModel(DefaultTableModel tableModel) {
		this.tableModel = tableModel;
		this.table.setModel(tableModel);
	}

	public ShowMappings(JFrame parent) {

		// The one-argument JDialog constructor makes the dialog non-modal, so setVisible(true)
		// returns at once and the caller keeps running.
		super(parent);

		this.frame = parent;

		setIconImage(Toolkit.getDefaultToolkit().getImage(AboutDialog.class.getResource("/128x128.png")));
		setBounds(100, 100, 615, 391);
		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setForeground(Color.BLACK);
		contentPanel.setBackground(SystemColor.text);
		contentPanel.setBorder(new LineBorder(new Color(51, 153, 255)));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		{

			cancel = new JButton("Cancel");

			cancel.setToolTipText("Click here to Cancel");
			cancel.setEnabled(true);
			cancel.setRolloverEnabled(false);
			cancel.setRequestFocusEnabled(false);
			cancel.setOpaque(false);
			cancel.setFocusable(false);
			cancel.setFocusTraversalKeysEnabled(false);
			cancel.setFocusPainted(false);
			cancel.setDefaultCapable(false);
			cancel.setContentAreaFilled(false);

			cancel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
			
			cancel.setBounds(248, 337, 125, 34);
			contentPanel.add(cancel);
			
			JScrollPane scrollPane = new JScrollPane();
			scrollPane.setBounds(40, 36, 527, 271);
			contentPanel.add(scrollPane);
			
			table = new JTable();
			scrollPane.setViewportView(table);
			
			setTableModel(new DefaultTableModel(
				new Object[][] {
				},
				new String[] {
					"Excel Fields", "vCard Fields"
				}
			));
		}

	}

}
