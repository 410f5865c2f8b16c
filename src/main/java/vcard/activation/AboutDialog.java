/*
 * Empty dialog class kept for its resource lookups: LoadingDialog and ShowMappings load the window
 * icon through AboutDialog.class.getResource. Nothing opens an About box.
 */
package vcard.activation;

import javax.swing.JDialog;

public class AboutDialog extends JDialog {
}
