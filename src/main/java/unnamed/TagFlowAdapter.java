/*
 * Flow-layout adapter for the profile data tab's tags. Each tag is inflated as a TextView with
 * white text, a rounded background of a random colour from COLORS, and the given padding.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.syjy.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import java.util.Random;

/**
 * The profile data tab's label chips, each on a rounded background of a colour picked at random
 * from a few; space and vSpace are the chip's horizontal and vertical padding in pixels.
 */
public class TagFlowAdapter extends TagAdapter<String> {
    public static final String[] COLORS = {"#F78BA7", "#8BB6F7", "#F7C58B", "#9B8BF7", "#7ED3B2"};

    public final DataFragment fragment;
    /**
     * The colour is drawn on every getView call, so a tag's colour can change when the layout
     * rebuilds its views.
     */
    public final Random random;
    public final int space;
    public final int vSpace;

    public TagFlowAdapter(DataFragment fragment, List<String> tags, Random random, int space, int vSpace) {
        super(tags);
        this.fragment = fragment;
        this.random = random;
        this.space = space;
        this.vSpace = vSpace;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // The item layout's root must be a TextView, because the result is cast to it.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tag_flow_item, parent, false);
        GradientDrawable background = new GradientDrawable();
        // 12 dp is converted to pixels so the corner radius looks the same across screen
        // densities.
        background.setCornerRadius(DensityUtil.dp2px(12));
        // nextInt of COLORS.length gives an index from 0 to 4, always within the array.
        background.setColor(Color.parseColor(COLORS[random.nextInt(COLORS.length)]));
        tv.setBackground(background);
        tv.setTextColor(Color.WHITE);
        // space pads left and right, and vSpace pads top and bottom.
        tv.setPadding(space, vSpace, space, vSpace);
        tv.setText(tag);
        return tv;
    }
}
