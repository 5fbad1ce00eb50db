/*
 * Declares getters for the display data and setters for the parts that change while queued: the
 * send count, the refresh time and the current index.
 */
package unnamed;

/**
 * A gift waiting in the gift display queue: which gift, who sent it, how long it stays on screen
 * and when it was last refreshed. Items order by their last refresh time.
 */
public interface GiftQueueItem extends Comparable<GiftQueueItem> {

    int getTheGiftId();

    int getTheUserId();

    long getTheGiftStay();

    int getTheSendGiftSize();

    void setTheSendGiftSize(int size);

    long getTheLatestRefreshTime();

    void setTheLatestRefreshTime(long time);

    void setTheCurrentIndex(int index);
}
