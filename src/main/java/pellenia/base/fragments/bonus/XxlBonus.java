/*
 * Declares initialisation, an enabled check, and filling a TextView from a CentralTicket.
 */
package pellenia.base.fragments.bonus;

import android.widget.TextView;

import pellenia.base.api.dto.ticket.ct.CentralTicket;

public
interface XxlBonus {
void init();

boolean isEnable();

void setSentence(TextView SentenceTxTView, CentralTicket getBean);

}
