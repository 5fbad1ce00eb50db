/*
 * Fixes the setup order every fragment follows and the teardown that undoes it. Subclasses supply
 * only the layout and presenter and may opt into EventBus, which is registered when the view is
 * created and unregistered when it is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.live.jk.baselibrary.baseUI.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the fragments: inflates setLayoutRes(), binds its views, makes the presenter, runs init()
 * and initData(), then starts the presenter. Loading is shown by the hosting BaseActivity.
 */
public abstract class BaseMvpFragment<P extends CallbackOwner> extends Fragment implements BaseView<P> {
    public P presenter;
    public Activity activity;
    public Unbinder unbinder;

    public abstract int setLayoutRes();

    public abstract P initPresenter();

    public void init() {
    }

    public void initData() {
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach so subclasses have the host activity before any view exists.
        activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutRes(), container, false);
        // The Unbinder is released in onDestroyView so bound views are not held after the view
        // goes.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isRegisterEventBus()) {
            ViewUtils.registerEventBus(this);
        }
        // Created before init() so subclass setup can already use presenter.
        presenter = initPresenter();
        init();
        initData();
        presenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(MessageEvent event) {
    }

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @Override
    public void showLoading() {
        // Outside a BaseActivity host, loading calls do nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).dismissLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // isRegisterEventBus() must answer as it did at creation, or unregister would not match
        // register.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
