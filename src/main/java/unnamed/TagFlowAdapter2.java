/*
 * Tag adapter that turns each string into a white, size-14 text chip with a fixed background and
 * the padding given at construction.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.syjy.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

public class TagFlowAdapter2 extends com.zhy.view.flowlayout.TagAdapter<String> {
    public final PersonalActivity activity;
    public final LayoutInflater inflater;
    public final int paddingHorizontal;
    public final int paddingVertical;

    /**
     * datas is a raw List, so its elements must be Strings because the base adapter is typed to
     * String.
     */
    public TagFlowAdapter2(PersonalActivity activity, List datas,
                           LayoutInflater inflater, int horizontal, int vertical) {
        super(datas);
        this.activity = activity;
        this.inflater = inflater;
        this.paddingHorizontal = horizontal;
        this.paddingVertical = vertical;
    }

    @Override
    public View getView(FlowLayout parent, int position, String data) {
        // Inflates against the activity's tflDescription without attaching, so the layout params
        // match that parent while the flow layout adds the view itself.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_tag_flow_item,
                activity.tflDescription,
                false);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundResource(R.drawable.bg_personal_label);
        // The one-argument setTextSize uses scaled pixels, so 14 follows the user's font scale.
        tv.setTextSize(14);
        // Horizontal padding goes on the left and right, vertical padding on the top and bottom.
        tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tv.setText(data);
        return tv;
    }

}
