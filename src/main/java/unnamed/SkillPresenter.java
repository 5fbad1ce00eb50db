/*
 * Asks the server for a user's skills and adds the child skills to the fragment when there are
 * any.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.jk.broadcaster.views.fragment.SkillFragment;
import com.live.jk.net.ApiFactory;

/**
 * Loads a user's skills (anchor/anchor_skill): the answer holds them as its list of child skills,
 * which is empty (null) for a user without skills.
 */
public class SkillPresenter extends BasePresenter<SkillFragment> {

    public SkillPresenter(SkillFragment view) {
        super(view);
    }

    public void loadSkills(String userId) {
        // userId selects whose skills are fetched.
        ApiFactory.getInstance().skillList(userId, new BaseEntityObserver<SkillBean>() {
            @Override
            public void success(SkillBean skillBean) {
                // When there are no skills nothing is added, so the fragment keeps showing what it
                // had.
                if (skillBean.getSkill() != null) {
                    view.addSkills(skillBean.getSkill());
                }
            }
        });
    }
}
