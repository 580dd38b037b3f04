/*
 * Supplies the navigation actions that lead out of the ticket screen. Each is a NavDirections
 * carrying only an action id and no arguments, and the private constructor keeps the class
 * static-only.
 */
package pellenia.base.ticket;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import pellenia.base.R;

public class TicketFragmentDirections {
  private TicketFragmentDirections() {
  }

  public static NavDirections actionTicketToFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticket_to_fragment);
  }

  public static NavDirections actionTicketToCombinations() {
    return new ActionOnlyNavDirections(R.id.action_ticket_to_combinations);
  }
}
