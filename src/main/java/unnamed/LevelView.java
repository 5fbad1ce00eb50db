/*
 * Declares the one binding call the level screen takes.
 */
package unnamed;

import com.live.jk.mine.entity.LevelResponse;

/**
 * The view contract of the level screen.
 */
public interface LevelView extends BaseView<LevelPresenter> {
    void bindLevel(LevelResponse levelResponse);
}
