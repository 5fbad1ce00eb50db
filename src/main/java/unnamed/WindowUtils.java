/*
 * Tells callers how far the soft keyboard reaches into a window, from the gap between the content
 * view's bottom and its visible display frame.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import com.blankj.utilcode.util.BarUtils;

/**
 * Measures the soft keyboard through the window's content view.
 */
public class WindowUtils {

    /**
     * How much of the window's content the keyboard covers; 0 while it is hidden (a difference no
     * larger than the system bars is not the keyboard).
     */
    public static int getContentViewHeight(Window window) {
        View contentView = window.findViewById(android.R.id.content);
        Rect outRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(outRect);
        // abs keeps the gap positive whichever edge is lower; a content bottom of 1920 and a frame
        // bottom of 1100 give 820.
        int delta = Math.abs(contentView.getBottom() - outRect.bottom);
        if (delta <= BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight()) {
            return 0;
        }
        return delta;
    }
}
