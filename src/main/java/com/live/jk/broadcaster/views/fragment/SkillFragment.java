/*
 * Lists the current user's skills in a RecyclerView and forwards taps on a row's call view to the
 * host. init reads the user id from shared preferences, asks the presenter to load skills for it,
 * and sets up the adapter; loaded skills are appended through addSkills. The host must implement
 * OnSkillActionListener: onAttach takes the listener from the context and onDetach drops it.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.broadcaster.entity.SkillBean;
import com.live.syjy.R;

import java.util.List;

import unnamed.SpConfigHelper;
import unnamed.SkillAdapter;
import unnamed.BaseMvpFragment;
import unnamed.SkillPresenter;
import unnamed.SkillView;

public class SkillFragment extends BaseMvpFragment<SkillPresenter> implements SkillView {
    @BindView(R.id.rv_skill)
    public RecyclerView rvSkill;


    public SkillAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach; the click handler checks it for null before calling
     * it.
     */
    public SkillFragment.OnSkillActionListener listener;


    public String userId;

    @Override
    public void init() {
        // An empty string is used when no id is stored, and it is passed to the presenter as is.
        userId = SpConfigHelper.getInstance().prefs.getString("0x001", "");
        presenter.loadSkills(userId);
        adapter = new SkillAdapter();
        rvSkill.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSkill.setAdapter(adapter);
        adapter.addChildClickViewIds();
        // Only the view with this id reports child clicks, and the row position is not passed on
        // to the listener.
        adapter.addChildClickViewIds(R.id.tv_call_viedoe);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (null != listener) {
                listener.onSkillSelected();
            }

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface throws a RuntimeException at
        // once.
        if (context instanceof OnSkillActionListener) {
            listener = (OnSkillActionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to a detached host.
        listener = null;
    }

    @Override
    public void createView(View view) {

    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_skill;
    }

    @Override
    public SkillPresenter initPresenter() {
        return new SkillPresenter(this);
    }

    public void addSkills(List<SkillBean> skillList) {
        // Appends to the rows already shown without clearing them, so delivering the same list
        // twice shows each skill twice.
        adapter.addData(skillList);
    }

    public interface OnSkillActionListener {
        void onSkillSelected();
    }
}
