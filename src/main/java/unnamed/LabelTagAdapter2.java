/*
 * Feeds the certification screen's label flow layout. Each tag is inflated from
 * layout_label_tag_item, padded by the sizes given at construction, and given its label text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.syjy.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * One tag per chosen label on the certification screen; horizontal and vertical are the tags'
 * paddings in pixels.
 */
public class LabelTagAdapter2 extends TagAdapter<String> {
    public final BroadcasterCertificationActivity activity;
    public final LayoutInflater inflater;
    public final int paddingHorizontal;
    public final int paddingVertical;

    public LabelTagAdapter2(BroadcasterCertificationActivity activity, List<String> labels,
                            LayoutInflater inflater, int horizontal, int vertical) {
        super(labels);
        this.activity = activity;
        this.inflater = inflater;
        this.paddingHorizontal = horizontal;
        this.paddingVertical = vertical;
    }

    @Override
    public View getView(FlowLayout parent, int position, String label) {
        // Inflates against activity.labelLayout rather than the parent passed in, so the layout
        // params are generated from labelLayout; nothing is attached.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_label_tag_item, activity.labelLayout, false);
        // Applies the same padding on both sides: horizontal 20 and vertical 8 give 20 px left and
        // right and 8 px top and bottom. It replaces the layout's own padding.
        tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        tv.setText(label);
        return tv;
    }
}
