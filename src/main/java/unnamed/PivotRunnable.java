/*
 * Sets a view's transform pivot to its centre or to one of its four corners, chosen by the ordinal
 * of the holder's mode and computed from the measured size. Run it after measurement, for example
 * posted to the view. Before that, width and height are zero and every pivot lands at 0,0.
 */
package unnamed;

public class PivotRunnable implements Runnable {
    public final PivotHolder holder;

    public PivotRunnable(PivotHolder view) {
        this.holder = view;
    }

    @Override
    public void run() {
        switch (holder.mode.ordinal()) {
            case 0: // center
                // Integer division happens before the float cast, so an odd width such as 101
                // gives a pivot of 50, not 50.5.
                holder.view.setPivotX((float) (holder.view.getMeasuredWidth() / 2));
                holder.view.setPivotY((float) (holder.view.getMeasuredHeight() / 2));
                break;
            case 1: // top left
                holder.view.setPivotX(0f);
                holder.view.setPivotY(0f);
                break;
            case 2: // top right
                holder.view.setPivotX((float) holder.view.getMeasuredWidth());
                holder.view.setPivotY(0f);
                break;
            case 3: // bottom left
                holder.view.setPivotX(0f);
                holder.view.setPivotY((float) holder.view.getMeasuredHeight());
                break;
            case 4: // bottom right
                holder.view.setPivotX((float) holder.view.getMeasuredWidth());
                holder.view.setPivotY((float) holder.view.getMeasuredHeight());
                // Any ordinal above 4 matches no case and leaves the pivot unchanged.
                break;
        }
    }
}
