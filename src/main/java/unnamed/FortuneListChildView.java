/*
 * Contract that a fortune ranking page implements to receive a loaded list of ranking rows.
 */
package unnamed;

import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * The view of one fortune ranking (total, day or week), in the order the server ranks the users.
 */
public interface FortuneListChildView extends BaseView<FortuneListChildPresenter> {
    void updateRankings(List<CloseResponse> rankings);
}
