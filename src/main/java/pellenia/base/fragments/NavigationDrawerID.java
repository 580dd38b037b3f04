/*
 * Holds integer identifiers for navigation drawer entries: main items numbered 1 to 14, payment at
 * 50, help and settings items from 120 to 143, footer items from 150 to 155, and a group labelled
 * BP from 1000 to 1004. Every value is distinct, so each identifier maps to exactly one entry.
 */
package pellenia.base.fragments;

public final class NavigationDrawerID {

	public static final int IDENTITY_VERIFICATION = 1;

	public static final int LOGIN = 2;

	public static final int LOGOUT = 3;

	public static final int OFFER = 4;

	public static final int RESULTS = 5;

	public static final int CASINO = 6;

	public static final int TICKET = 7;

	public static final int TICKET_HISTORY = 8;

	public static final int TICKET_CREDIT = 9;

	public static final int BONUS = 10;

	public static final int SPORTBOX_MAP = 11;

	public static final int REGISTRATION = 12;

	public static final int CASINO_HISTORY = 13;

	public static final int STORED_TICKETS = 14;

	public static final int PAYMENT = 50;

	/**
	 * These values are not in ascending order here; sorted, 140 to 143 are CONDITIONS_HELP,
	 * RULES_OF_GAME, RESPONSIBLE_GAMING and DOCUMENTS.
	 */
	public static final int RESPONSIBLE_GAMING = 142;

	public static final int RULES_OF_GAME = 141;

	public static final int CONDITIONS_HELP = 140;

	public static final int SETTINGS = 130;

	public static final int CONTACT = 120;

	public static final int DOCUMENTS = 143;

	public static final int DRAWER_FOOTER_GAMBLING = 150;

	public static final int DRAWER_FOOTER_LOGIN_TIME = 151;

	public static final int DRAWER_FOOTER_CONTACT_US = 152;

	public static final int DRAWER_FOOTER_CASINO_LICENCE = 153;

	public static final int DRAWER_FOOTER_CASINO_LOYALTY = 154;

	public static final int DRAWER_FOOTER_CASINO_VIP_BONUS = 155;

	// BP group
	public static final int BP_PERSONAL_INFO = 1000;
	/**
	 * Continues the BP group consecutively from 1000, so the next free value in this group is
	 * 1005.
	 */
	public static final int BP_IDENTITY_VERIFICATION = 1001;
	public static final int BP_APPLICATION_SETTING = 1002;
	public static final int BP_CHANGE_PASSWORD = 1003;
	public static final int BP_RESPONSIBLE_GAMING = 1004;
}
