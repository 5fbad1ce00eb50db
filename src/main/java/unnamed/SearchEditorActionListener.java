package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;

/**
 * The keyboard's search key searches the contacts of the tab shown for the typed nickname.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ContactActivity activity;

    public SearchEditorActionListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions return false, so the default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String keyword = activity.etInput.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入搜索内容");
            // Returns true and consumes the action even when nothing is searched.
            return true;
        }
        // The pager index picks the contact type by position: tab i must line up with EContactType
        // constant i, otherwise the wrong type is searched or the index runs past the array.
        EContactType type = EContactType.values()[activity.viewPager.getCurrentItem()];
        activity.presenter.search(keyword, type);
        return true;
    }
}
