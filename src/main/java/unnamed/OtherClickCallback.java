/*
 * Turns a report with a written reason into a personalReport request for the card's user id.
 * RoomReportObserver, bound to the same card, handles the answer.
 */
package unnamed;

/**
 * A report with a written reason from the room user card: reports the card's user.
 */
public class OtherClickCallback implements ClickCallback {
    public final RoomPersonDialog dialog;

    public OtherClickCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void reportOther(String type, String content) {
        com.live.jk.net.ApiFactory.getInstance().personalReport(RoomPersonDialog.getUserInfo(dialog).getUser().getUser_id(),
                type, content, new RoomReportObserver(dialog));
    }
}
