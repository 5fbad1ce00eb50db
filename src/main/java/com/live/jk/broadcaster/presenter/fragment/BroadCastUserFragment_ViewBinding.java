/*
 * Binds the fragment's refresh layout and user list from its inflated view, and clears both
 * references on unbind. A binding instance can be unbound only once.
 */
package com.live.jk.broadcaster.presenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BroadCastUserFragment_ViewBinding implements Unbinder
{
    public BroadCastUserFragment target;

    @UiThread
    public BroadCastUserFragment_ViewBinding(BroadCastUserFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another type, and it
        // names the field in its message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BroadCastUserFragment target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.userList = null;
    }
}
