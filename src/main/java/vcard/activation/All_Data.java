/*
 * Holds application-wide constants as plain fields with no methods: activation and purchase links,
 * version and title text, vendor and partner product URLs, help-page links and the default input
 * format. Most fields are public static and non-final, so any code can read them as All_Data.name
 * and can also reassign them for every later reader. The help-link strings and the two format
 * arrays are instance fields with package access, reachable only through an All_Data object from
 * within vcard.activation.
 */
package vcard.activation;

public class All_Data {
	//----------------Activation Link part-----------------//
		public static String ToolUri = "https://www.orders.example/activation-tool/vendor-excel-to-vcard-converter-activation.php?";
		
		/**
		 * The value keeps its leading space, so appending it to a word such as a product name
		 * yields a separated string without extra spacing code.
		 */
		public static String version = " 23.9";
		/**
		 * Used as the title of message boxes; LoadingDialog passes it to its abort confirmation
		 * prompt.
		 */
		public static String messageboxtitle = "Vendor Excel to vCard Converter";
		public static String orderTFvalue = "CIGEXCELTOVCARDORD"; 
		public static int Lictype = 3;
	
	//----------------All Info of Application and Company--------------//	
		public static String buyurl = "https://www.vendor.example/excel-to-vcard-converter/purchase-now.php";
		public static String infourl = "https://www.vendor.example/excel-to-vcard-converter/";
		public static String helpurl = "https://www.vendor.example/excel-to-vcard-converter/how-it-works.html";
		public static String updatedExeUrl = "https://www.vendor.example/demo-version/excel-to-vcard-converter-win.exe";
		public static String domain = "vendor.example";
		public static String Brand = "Vendor";
		public static String websiteurl = "https://www.vendor.example/";
		public static String exploremoreproducts = "https://www.vendor.example/products.html";
		
		public static String helpuri = "http://messenger.providesupport.com/messenger/YOUR_CHAT_ID.html";
		
		/**
		 * Kept as text rather than a number, so any numeric limit check must parse it first;
		 * protected gives access to this package and to subclasses only.
		 */
		protected static String demo_count    = "50";
	
	//----------Help Link

	 String enableimapgmail  = "https://www.partner.example/how-to/enable-imap-gmail";
	 String allowlesssecureappgmail = "https://www.partner.example/gmail-backup/allow-less-secure-apps.html";
	 String turnofftwostepverificationyahoo = "https://www.partner.example/yahoo-backup/how-to-turn-off-two-step-verification-in-yahoo-mail.html";
	 String generatethirdpartypassyahoo = "https://www.partner.example/yahoo-backup/how-to-generate-third-party-app-access-passwords-yahoo.html";
	 String createnewpasswordfor365 = "https://www.partner.example/office365-backup/create-new-password-for-office-365.html";
	 String multifatcorauthicationfor365 = "https://www.partner.example/office365-backup/disable-multi-factor-authentication-office-365.html";
	 String createnewpasswordforhotmail = "https://www.partner.example/hotmail-backup/create-app-password-hotmail.html";
	 String createapppasswordforaol = "https://www.partner.example/aol-backup/add-two-step-verification-and-create-aap-pwd-for-aol.html";
	 String turnofftwostepverificationgmail = "https://www.partner.example/gmail-backup/turn-on-two-step-verification.html";
	 String turnofftwostepverificationZohoMail = "https://www.partner.example/zoho-backup/create-app-password-for-zoho-mail.html";
	 String turnofftwostepverificationYandexMail = "https://yandex.com/support/passport/authorization/app-passwords.html";
		
	
	//--------------Product pages-----------------------------------------
		
	static String mailMigration ="https://www.partner.example/email-migration-software/";
	public static String pstreccoverylink =  "https://www.partner.example/outlook-pst-repair.html";
	public static String Psttonsflink =  "https://www.partner.example/outlook-pst-repair.html";
	public static String nsftopstflink = "https://www.partner.example/nsf-to-pst/";
	
	public static String edbreccoverylink = "https://www.partner.example/edb-to-pst-converter/";
	public static String ostreccoverylink = "https://www.partner.example/ost-recovery.html";
	
	// Convert----
		
		public static String ost = "https://www.partner.example/convert-ost-to-pst-online.html";
		
		
	// BackUp-----------------
		public static String gmail = "https://www.partner.example/gmail-backup/";
		public static String yahoo = "https://www.partner.example/yahoo-backup/";
		public static String imap = "https://www.partner.example/imap-backup/";
		public static String aol = "https://www.partner.example/ost-recovery.html";
		public static String office = "https://www.partner.example/office365-backup/";
		public static String officeBkprestore = "https://www.partner.example/office365-backup/";
		
	//-----Migration-----------
		public static String olm = "https://www.partner.example/convert-olm-to-pst.html";
		public static String mbox = "https://www.partner.example/mbox-migrator/";
		public static String eml = "https://www.partner.example/eml-converter/";
		public static String emlx = "https://www.partner.example/ost-recovery.html";
		public static String msg = "https://www.partner.example/msg-converter/";
		public static String zoho = "https://www.partner.example/zoho-backup/";
		public static String icloud = "https://partner.example/icloud-mail-backup/";
		public static String opera = "https://www.partner.example/opera-mail-backup/l";
		public static String thunderbird = "https://www.partner.example/thunderbird-backup/";
		public static String hotmail = "https://www.partner.example/hotmail-backup/";
		public static String mailldir = "https://www.partner.example/maildir-converter/";
		public static String godaddy = "https://www.partner.example/godaddy-backup/";
		public static String hostgator = "https://www.partner.example/hostgator-backup/";
		public static String yandex = "https://www.partner.example/yandex-backup/";
		public static String amazon = "https://www.partner.example/amazon-workmail-backup/";
		
		public static String pst2office = "https://www.partner.example/import-pst-to-office365/";
		public static String mbox2office = "https://www.partner.example/mbox-to-office-365/";
		
		public static String edbpst = "https://www.partner.example/edb-to-pst-converter/";
		
	//--------------- For Input Format-------------------------------------------
	String[] sop = {"Message File (.msg)"};
	/**
	 * The leading slash puts this path in the same absolute form the dialogs pass to
	 * Class.getResource for their images.
	 */
	String[] sop_img = {"/msg-cb.png"};
	
	/**
	 * Matches sop[0] exactly, so looking up the default label in sop finds index 0.
	 */
	public static String input_default = "Message File (.msg)";
	

}
