/*
 * Receives the picked date, reads only month and day, and writes both the birthday text and the
 * constellation straight into the activity's views.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows the birthday (month and day) picked on the certification screen and the constellation it
 * falls in.
 */
public class BirthdayPickListener implements OnTimeSelectListener {
    /**
     * The first day of each constellation, from 水瓶座 on 1-20 to 摩羯座 on 12-22.
     */
    public static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Thirteen entries so index can reach 12; 摩羯座 sits at both ends for early January and late
     * December.
     */
    public static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    public final BroadcasterCertificationActivity activity;

    public BirthdayPickListener(BroadcasterCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months start at 0; +1 gives 1 to 12, which START_DAYS[month - 1] needs.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        activity.tvBirthday.setText(String.format("%02d-%02d", month, day));
        // Before the month's start day the previous constellation still holds.
        int index = day < START_DAYS[month - 1] ? month - 1 : month;
        activity.tvConstellation.setText(CONSTELLATIONS[index]);
    }
}
