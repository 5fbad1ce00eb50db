/*
 * View contract of the skills tab, bound to SkillPresenter.
 */
package unnamed;

import android.view.View;

/**
 * The view contract of the profile skills tab.
 */
public interface SkillView extends BaseView<SkillPresenter> {
    /**
     * Takes the inflated root view.
     */
    void createView(View view);
}
