/*
 * Its presenter calls renderRanking once per successful request, with the server's list as given.
 */
package unnamed;

import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * The view of one charm ranking (total, day or week), in the order the server ranks the users.
 */
public interface CharmListChildView extends BaseView<CharmListChildPresenter> {
    void renderRanking(List<CloseResponse> list);
}
