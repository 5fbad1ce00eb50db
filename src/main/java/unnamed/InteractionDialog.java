/*
 * A DialogFragment-based sheet. The caller sets data and listener before it is shown; onCreateView
 * hands both to the InteractionPagerLayout, and onStart pins the window to the bottom at full
 * width. Nothing here reacts to a tap itself, because the pager calls listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.live.jk.net.response.InteractionResponse;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.syjy.R;

import java.util.List;

/**
 * Bottom sheet of the room interactions (live_room/interaction): the room page that opened it
 * sends the one tapped and closes it.
 */
public class InteractionDialog extends BaseDialogFragment {
    public List<InteractionResponse.DataBean> data;
    public InteractionPagerLayout.GiftClickCallback listener;

    /**
     * Must be called before onCreateView runs; a later call does not reach a pager that has
     * already been built.
     */
    public void setData(List<InteractionResponse.DataBean> data) {
        this.data = data;
    }

    public void setListener(InteractionPagerLayout.GiftClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, themed with the app's dialogStyle.
        setStyle(0, R.style.dialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Done before the view is returned, because the no-title feature must be requested before
        // the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_interaction, container, false);
        InteractionPagerLayout pagerLayout = view.findViewById(R.id.interaction_pager);
        pagerLayout.setInteractions(data, listener);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window's gravity and size are set here, after the dialog has been created, so the
        // bottom, match_parent width layout is what appears.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
