/*
 * Contract the summary fragment uses to fill groups, attach per-group history, read a sub-scout,
 * and check for missing history.
 */
package pellenia.base.fragments.scout.list;

import pellenia.base.api.dto.scout.ApiSubScout;

import java.util.List;

public interface SubScoutList {
    void update(List<ApiSubScout> scout);
    void updateSubScoutHistory(int groupPosition, List<ApiSubScout> scout);
    ApiSubScout get(int index);
    boolean updateChild(int groupPosition);
}
