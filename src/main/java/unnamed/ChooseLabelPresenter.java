/*
 * The request starts in the constructor, so creating the presenter is enough to load the labels;
 * on success each label string becomes a ChooseLabelEntity and the whole list goes to showLabels.
 * submit later reads the checked flags from whatever list the view passes back.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.jk.mine.views.activity.ChooseLabelActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.LabelListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the anchor labels to choose from (anchor/get_anchor_label) as soon as the screen is made,
 * and hands the checked ones back joined with "|".
 */
public class ChooseLabelPresenter extends BasePresenter<ChooseLabelActivity> {

    public ChooseLabelPresenter(ChooseLabelActivity view) {
        super(view);
        // The view is handed to super first, so it is set before any response can arrive.
        ApiFactory.getInstance().getLabelList(new BaseEntityObserver<LabelListResponse<String>>() {
            @Override
            public void success(LabelListResponse<String> data) {
                List<ChooseLabelEntity> entities = new ArrayList<>();
                for (String label : data.getList()) {
                    entities.add(new ChooseLabelEntity(label));
                }
                view.showLabels(entities);
            }
        });
    }

    /**
     * With no label checked a toast asks for one and nothing is handed back.
     */
    public void submit(List<ChooseLabelEntity> labels) {
        List<String> checked = new ArrayList<>();
        for (ChooseLabelEntity entity : labels) {
            if (entity.isChecked()) {
                checked.add(entity.getLabel());
            }
        }
        if (checked.isEmpty()) {
            ToastUtils.show("请选择标签");
            return;
        }
        // Keeps the order of the list given: with A and C checked out of A, B, C the result is
        // "A|C".
        view.returnResult(TextUtils.join("|", checked));
    }
}
