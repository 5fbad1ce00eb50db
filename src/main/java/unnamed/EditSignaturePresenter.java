/*
 * Presenter for the signature screen that checks the text, sends it in one request under a loading
 * indicator, and reports it back to the screen.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.views.activity.EditSignatureActivity;
import com.live.jk.net.ApiFactory;

/**
 * Saves the signature (user_intro) through anchor/update_anchor_info.
 */
public class EditSignaturePresenter extends BasePresenter<EditSignatureActivity> {

    public EditSignaturePresenter(EditSignatureActivity view) {
        super(view);
    }

    /**
     * An empty signature shows a toast and sends nothing.
     */
    public void submitSignature(String signature) {
        if (TextUtils.isEmpty(signature)) {
            ToastUtils.show("请输入个性签名");
            return;
        }
        // edit takes one slot per profile field. Only the seventh argument carries a value and the
        // other eleven are null, so the signature is the one value this request sets.
        ApiFactory.getInstance().edit(null, null, null, null, null, null, signature, null, null, null, null, null,
                new BaseObserver() {
                    @Override
                    public void start() {
                        view.showLoading();
                    }

                    @Override
                    public void success() {
                        // The screen gets the same text it passed in, not a value read from the
                        // server, and only after the request succeeds.
                        view.onSignatureChanged(signature);
                    }

                    @Override
                    public void completed() {
                        view.dismissLoading();
                    }
                });
    }
}
