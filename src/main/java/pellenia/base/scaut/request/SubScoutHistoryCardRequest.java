/*
 * Carries a list position and a sub-scout id; ScoutHandlerImpl's bus listener sends the id as the
 * subScoutId request parameter and passes the position back in the response unchanged.
 */
package pellenia.base.scaut.request;

public class SubScoutHistoryCardRequest {
    private int position;
    private Long subScoutId;

    public SubScoutHistoryCardRequest(final int position, final Long subScoutId) {
        this.position = position;
        this.subScoutId = subScoutId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Long getSubScoutId() {
        return subScoutId;
    }

    public void setSubScoutId(Long subScoutId) {
        this.subScoutId = subScoutId;
    }
}
