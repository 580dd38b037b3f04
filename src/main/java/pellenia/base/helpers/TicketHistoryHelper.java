/*
 * Keeps only the history count entries typed last, lost or won, in their original order. Guava's
 * filter returns a live view, so it is copied into a new list that later changes to the input do
 * not affect.
 */
package pellenia.base.helpers;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import pellenia.base.history.adapter.HistoryCountDto;
import pellenia.base.history.enums.HistoryTicketType;

import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class TicketHistoryHelper {

    private final static String CLASS_TAG = TicketHistoryHelper.class.getSimpleName();

    public static List<HistoryCountDto> filter(List<HistoryCountDto> counts) {
        Collection<HistoryCountDto> filteredCollection = Collections2.filter(counts,
                new Predicate<HistoryCountDto>(){
            public boolean apply(final HistoryCountDto el) {
                HistoryTicketType type = el.getType();
                // Switching on a null type throws NullPointerException, so every entry must have a
                // type.
                switch (type) {
                    case last:
                    case lost:
                    case won:
                        return true;
                    default: return false;
                }
            }
        });
        Timber.d("result: " + filteredCollection);
        return Lists.newArrayList(filteredCollection);
    }
}
