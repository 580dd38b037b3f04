/*
 * Empty subclass that exposes every BaseTicketUrl constant under its own name.
 */
package pellenia.base.oldticket.constants;

public class JAVATicketUrl extends BaseTicketUrl {
}
