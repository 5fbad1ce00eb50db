/*
 * Feeds the profile screen's flow layout. TagAdapter holds the label list and asks getView for
 * each chip, which inflates layout_tag_flow_item and sets the label text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.syjy.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * One label chip per personal label of the profile screen.
 */
public class LabelTagAdapter extends TagAdapter<String> {
    public final PersonalActivity activity;
    public final LayoutInflater inflater;

    public LabelTagAdapter(PersonalActivity activity, List<String> labels, LayoutInflater inflater) {
        super(labels);
        this.activity = activity;
        this.inflater = inflater;
    }

    @Override
    public View getView(FlowLayout parent, int position, String label) {
        // Inflated against parent without attaching, so the flow layout adds the chip itself and
        // its layout params come from parent.
        TextView tv = (TextView) inflater.inflate(R.layout.layout_tag_flow_item, parent, false);
        // The background is set in code, replacing any background the item layout declares.
        tv.setBackgroundResource(R.drawable.bg_personal_label);
        tv.setText(label);
        return tv;
    }
}
