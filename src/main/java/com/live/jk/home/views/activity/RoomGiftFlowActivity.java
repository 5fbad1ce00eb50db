/*
 * Shows a room's gift-coin totals and lets the user pick a start and end date before opening a
 * detail screen for that range. On init the activity reads the room id and type from the intent,
 * asks the presenter for the totals, computes a date 90 days back for the picker and fills both
 * date views with today. The presenter answers through roomGiftSucces, which fills the coin views
 * and keeps the week total. Each date click records in DATA_TAG which date is being picked and
 * opens a picker whose listener adjusts the other date. Back navigation picks a live-room screen
 * by room type.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomGiftFlowContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftFlowPresenter;
import com.live.syjy.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ActivityJumper;
import unnamed.ActivityStack;
import unnamed.DatePickDialog;
import unnamed.ViewUtils;

public class RoomGiftFlowActivity extends BaseActivity<RoomGiftFlowPresenter> implements RoomGiftFlowContract.View {

    @BindView(R.id.default_title)
    public DefaultTitleLayout defaultTitle;
    @BindView(R.id.tv_week_coin)
    public TextView tvWeekCoin;
    @BindView(R.id.tv_yesterday_coin)
    public TextView tvYesterdayCoin;
    @BindView(R.id.tv_prev_week_coin)
    public TextView tvPrevWeekCoin;
    @BindView(R.id.tv_today_coin)
    public TextView tvTodayCoin;
    @BindView(R.id.tv_start_data)
    public TextView tvStartData;
    @BindView(R.id.rl_start_dat)
    public RelativeLayout rlStartDat;
    @BindView(R.id.tv_end_data)
    public TextView tvEndData;
    @BindView(R.id.rl_end_data)
    public RelativeLayout rlEndData;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    public final int START_TIME = 1;
    public String startData;
    public String roomId;
    public int week_coin;
    public Calendar now;
    public int startYear;
    public int startMonth;
    public int startDay;
    public String selectData;
    public String start;
    public String endDataStr;
    public final int END_TIME = 3;
    public String endData;
    public String dataDeauflt;
    public int DATA_TAG;
    public int startSelectYear;
    public int startSelectMonth;
    public int startSelectDay;
    public String selectDataSpl;
    public String dataDeaufltSpl;
    public int roomType;

    /**
     * Joins five action keys with commas into "detail,today,yesterday,week,prev_week", which is
     * sent to the presenter with the room id.
     */
    private String getActions() {
        StringBuffer sb = new StringBuffer();
        sb.append("detail").append(",")
                .append("today").append(",")
                .append("yesterday").append(",")
                .append("week").append(",")
                .append("prev_week");
        return sb.toString().trim();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.room_gift_activity;
    }

    @Override
    public RoomGiftFlowPresenter initPresenter() {
        return new RoomGiftFlowPresenter(this);
    }

    @Override
    public boolean isUseImmersion() {
        return true;
    }

    @Override
    public void init() {
        // A missing extra yields 0, which falls to the last branch in back and onBackPressed.
        roomType = getIntent().getIntExtra("room_type", 0);
        roomId = getIntent().getStringExtra("room_detail_id");
        defaultTitle.setTitle(getString(R.string.room_gift_flow_title));
        defaultTitle.setTitleTextColor(getColor(R.color.color_fffffff));
        defaultTitle.setTitleTextSize(2, 16);
        defaultTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        defaultTitle.setLeftImg(R.mipmap.ic_white_back);
        now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        // If the room id extra was absent, String.valueOf on the null String sends the text
        // "null".
        presenter.roomGiftDetails(String.valueOf(roomId), getActions());
        getActions();
        initSarttime();
        setDefaultData();
    }

    @OnClick(R.id.back)
    public void back() {
        if (roomType == 112233) {
            ActivityJumper.jump(this, SinglePlayerLiveVideoActivity.class);
        } else if (roomType == 112234) {
            ActivityJumper.jump(this, MultiPlayerAudioLiveActivity.class);
        } else {
            ActivityJumper.jump(this, SpeedAudioLiveActivity.class);
        }
        finish();
    }

    /**
     * Stores the year, 1-based month and day of the date 90 days before now; the picker opens on
     * this date.
     */
    private void initSarttime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -90);
        Date nowDate = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day. On a ParseException
            // the start fields stay 0.
            nowDate = simpleDateFormat.parse(simpleDateFormat.format(new Date(calendar.getTime().toString())));

            Calendar date = Calendar.getInstance();
            date.setTime(nowDate);
            startYear = date.get(Calendar.YEAR);
            startMonth = date.get(Calendar.MONTH) + 1;
            startDay = date.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds today in two forms: the joined form in dataDeauflt for the integer comparisons in the
     * picker listener, and the dashed form used as display text and end-date clamp.
     */
    private void setDefaultData() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd");
        String year = sdf.format(date);
        String month = sdf1.format(date);
        String day = sdf2.format(date);
        dataDeauflt = ActivityJumper.joinDate(year, month, day);
        dataDeaufltSpl = year + "-" + month + "-" + day;
        tvStartData.setText(year + "-" + month + "-" + day);
        tvEndData.setText(year + "-" + month + "-" + day);
    }

    /**
     * The dialog's default is today and its selected date is the one from initSarttime, so that
     * function must have run first. Which date view the pick updates depends on DATA_TAG at the
     * moment a date is picked.
     */
    private void setTime() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        DatePickDialog datePickDialog = new DatePickDialog(this);
        datePickDialog.setCyclic(true);
        datePickDialog.setShowTitle(true);
        datePickDialog.setTextColor(getResources().getColor(R.color.color_444444));
        datePickDialog.setDividerColor(getResources().getColor(R.color.color_99999));
        datePickDialog.setSelectedTextColors(getResources().getColor(R.color.color_444444), getResources().getColor(R.color.color_444444));
        datePickDialog.setTextSize(ActivityStack.toPx(this, 36.0F));
        datePickDialog.setDefaultDate(year, month, day);
        datePickDialog.setSelectedDate(startYear, startMonth, startDay);
        datePickDialog.setCancelable(false);
        datePickDialog.setOnDatePickListener(new DatePickDialog.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                selectData = year + month + day;
                selectDataSpl = year + "-" + month + "-" + day;
                // DATA_TAG 1: start date was picked, 3: end date was picked
                if (DATA_TAG == 1) {
                    tvStartData.setText(selectDataSpl);
                    // Counts the days from the start date to the end date. A value from 0 to 7
                    // keeps the current end date. A negative value, or one above 7, moves the
                    // end date.
                    int diff = daysBetween(tvStartData.getText().toString(), tvEndData.getText().toString());
                    if (diff <= 7 && diff >= 0) {
                        tvEndData.setText(tvEndData.getText().toString());
                        tvStartData.setText(selectDataSpl);
                    } else {
                        // The true flag gives a form that is passed to Integer.parseInt, so it
                        // must be digits only; otherwise parseInt throws NumberFormatException.
                        String shiftDate = ViewUtils.shiftDate(7, selectDataSpl, true);
                        // When start + 7 would pass today, the end date is clamped to today.
                        // Otherwise the end date is set to start + 7.
                        if (Integer.parseInt(shiftDate) > Integer.parseInt(dataDeauflt)) {
                            tvEndData.setText(dataDeaufltSpl);
                        } else if (Integer.parseInt(shiftDate) <= Integer.parseInt(dataDeauflt)) {
                            String shiftDate2 = ViewUtils.shiftDate(7, selectDataSpl, false);
                            tvEndData.setText(shiftDate2);
                        }
                    }
                } else if (DATA_TAG == 3) {
                    tvEndData.setText(selectDataSpl);
                    // Picking an end date moves the start to seven days before it only when that
                    // shifted date is before today; otherwise the start date is left as it was.
                    String shiftDate3 = ViewUtils.shiftDate(-7, selectDataSpl, true);
                    if (Integer.parseInt(shiftDate3) < Integer.parseInt(dataDeauflt)) {
                        tvStartData.setText(ViewUtils.shiftDate(-7, selectDataSpl, false));
                    }
                }
            }
        });
        datePickDialog.show();
    }

    /**
     * Rounding to the nearest whole day, rather than truncating, keeps a day that is an hour short
     * or long across a clock change from being counted wrong. For example, a start three days
     * before the end returns 3 and an end before the start gives a negative count. An unparsable
     * string returns -1, which the caller treats as out of range and so moves the end date.
     */
    private int daysBetween(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long millis = format.parse(end).getTime() - format.parse(start).getTime();
            return (int) Math.round(millis / 86400000.0);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onBackPressed() {
        // Same routing as back: the two room-type values choose their screens and every other
        // value, including the default 0, goes to the speed audio screen.
        if (roomType == 112233) {
            ActivityJumper.jump(this, SinglePlayerLiveVideoActivity.class);
        } else if (roomType == 112234) {
            ActivityJumper.jump(this, MultiPlayerAudioLiveActivity.class);
        } else {
            ActivityJumper.jump(this, SpeedAudioLiveActivity.class);
        }
        finish();
    }

    @OnClick({R.id.tv_end_data, R.id.tv_start_data, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_data:
                DATA_TAG = 3;
                setTime();
                break;
            case R.id.tv_start_data:
                setTime();
                DATA_TAG = 1;
                break;
            case R.id.tv_start:
                // week_coin is still 0 if the presenter has not answered yet. Both dates are sent
                // as the dashed text shown in the views.
                Intent intent = new Intent(RoomGiftFlowActivity.this, RoomGiftDetailsActivity.class);
                intent.putExtra("room_detail_id", roomId);
                intent.putExtra("room_week_coin", week_coin);
                intent.putExtra("start_data", tvStartData.getText().toString());
                intent.putExtra("end_data", tvEndData.getText().toString());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void roomGiftSucces(GiftFlowBean giftFlowBean) {
        giftFlowBean.getPrev_week_coin();
        week_coin = giftFlowBean.getWeek_coin();
        tvWeekCoin.setText(String.valueOf(week_coin));
        tvTodayCoin.setText(getString(R.string.today_coin_text, String.valueOf(giftFlowBean.getToday_coin())));
        tvYesterdayCoin.setText(getString(R.string.yesterday_coin_text, String.valueOf(giftFlowBean.getYesterday_coin())));
        tvPrevWeekCoin.setText(getString(R.string.prev_week_coin_text, String.valueOf(giftFlowBean.getPrev_week_coin())));
    }
}
