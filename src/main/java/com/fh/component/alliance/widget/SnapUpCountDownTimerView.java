/*
 * Shows a countdown as separate hour, minute and second digits plus a tenths digit. setTime or
 * setTimeValues writes the digits, and startTimer schedules a Timer task every 100 ms that posts
 * to the handler, which runs tick on the Looper of the constructing thread. tick works only on the
 * displayed text, subtracting one tenth and borrowing leftward through the digits, and at the end
 * stops the timer and shows zeros. The int digit fields are written by setTimeValues but never
 * read back.
 */
package com.fh.component.alliance.widget;

import android.content.Context;
import unnamed.R;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;


public class SnapUpCountDownTimerView extends LinearLayout {
    /**
     * 几位小时
     */
    private TextView hourUnitView;

    /**
     * 十位小时
     */
    private AppCompatTextView hourDecadeView;
    /**
     * 几位分钟
     */
    private TextView minUnitView;
    /**
     * 十位分钟
     */
    private TextView minDecadeView;
    /**
     * 几位秒
     */
    private TextView secUnitView;
    /**
     * 十位秒
     */
    private TextView secDecadeView;

    private TextView msecDecadeView;

    private Timer timer;

    private int hourUnit;
    private int hourDecade;
    private int minUnit;
    private int minDecade;
    private int secDecade;
    private int secUnit;
    private int msecDecade;

    private Context context;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tick();
        }
    };

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(
                R.layout.view_countdowntimer, this);

        hourDecadeView = view.findViewById(R.id.tv_hour_decade);
        hourUnitView = view.findViewById(R.id.tv_hour_unit);
        minDecadeView = view.findViewById(R.id.tv_min_decade);
        minUnitView = view.findViewById(R.id.tv_min_unit);
        secDecadeView = view.findViewById(R.id.tv_sec_decade);
        secUnitView = view.findViewById(R.id.tv_sec_unit);
        msecDecadeView = view.findViewById(R.id.tv_msec_decade);

        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.SnapUpCountDownTimerView);
        // viewSize defaults to 12 and is applied through setTextSize, which takes scaled pixels.
        int countDownSize = ta.getInteger(R.styleable.SnapUpCountDownTimerView_viewSize,12);
        ta.recycle();

        hourDecadeView.setTextSize(countDownSize);
        hourUnitView.setTextSize(countDownSize);
        minDecadeView.setTextSize(countDownSize);
        minUnitView.setTextSize(countDownSize);
        secDecadeView.setTextSize(countDownSize);
        secUnitView.setTextSize(countDownSize);

        TextView colonMinute = view.findViewById(R.id.colon_minute);
        colonMinute.setTextSize(countDownSize);

        TextView colonHour = view.findViewById(R.id.colon_hour);
        colonHour.setTextSize(countDownSize);

        TextView colonSec = view.findViewById(R.id.colon_msec);
        colonSec.setTextSize(countDownSize);
    }

    /**
     * 开始计时
     */
    public void startTimer() {
        // A call while a timer exists does nothing, so repeated calls do not stack tasks.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, so it only posts; views are changed
                    // in the handler.
                    handler.sendEmptyMessage(0);
                }
            }, 0, 100);
        }
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Nulling the timer lets a later startTimer create a fresh one.
            timer = null;
        }
    }

    /**
     * 设置时间为毫秒
     */
    public void setTime(long time) {
        if (time < 0) {
            return;
        } else {
            // Milliseconds are truncated: 3,723,500 ms gives 3723 s, which is 1 h 2 min 3 s; 60
            // hours or more makes setTimeValues throw.
            int totalSecs = (int) (time / 1000);
            int sec = totalSecs % 60;
            int min = (totalSecs / 60) % 60;
            int hour = totalSecs / 3600;
            setTimeValues(hour, min, sec);
        }
    }

    /**
     * 设置时间为hour:min:sec
     */
    public void setTimeValues(int hour, int minute, int secs) {
        if (hour >= 60 || minute >= 60 || secs >= 60 || hour < 0
                || minute < 0 || secs < 0) {
            throw new RuntimeException("时间格式错误,请检查你的代码");
        }

        hourDecade = hour / 10;
        hourUnit = hour - (hourDecade * 10);

        minDecade = minute / 10;
        minUnit = minute - (minDecade * 10);

        secDecade = secs / 10;
        secUnit = secs - (secDecade * 10);
        // The tenths digit always restarts at 0, so the first tick borrows a second: 00:00:05.0
        // becomes 00:00:04.9.
        msecDecade = 0;

        hourDecadeView.setText(hourDecade + "");
        hourUnitView.setText(hourUnit + "");
        minDecadeView.setText(minDecade + "");
        minUnitView.setText(minUnit + "");
        secDecadeView.setText(secDecade + "");
        secUnitView.setText(secUnit + "");
        msecDecadeView.setText(msecDecade + "");
    }

    /**
     * Each decrement returns true when its digit wraps, which passes the borrow to the next digit.
     * From 01:00:00.0 the units and tens wrap in turn until the hour units digit goes from 1 to 0,
     * giving 00:59:59.9.
     */
    private void tick() {
        if (decrementDigit(msecDecadeView)){
            if (decrementDigit(secUnitView)){
                if (decrementTens(secDecadeView)){
                    if (decrementDigit(minUnitView)){
                        if (decrementTens(minDecadeView) ){
                            if (decrementDigit(hourUnitView)){
                                // All digits wrap only when the display read 00:00:00.0; the
                                // wrapped values are then replaced by zeros.
                                if (decrementTens(hourDecadeView)){
                                    stopTimer();
                                    setTimeValues(0,0,0);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean decrementTens(TextView view) {
        // Parses the digit shown, so the text must be an integer; tens digits wrap from 0 to 5 as
        // in 60-based fields.
        int val = Integer.parseInt(view.getText().toString()) - 1;
        if (val < 0) {
            view.setText(5 + "");
            return true;
        } else {
            view.setText(val + "");
        }
        return false;
    }

    private boolean decrementDigit(TextView view) {
        // Unit digits wrap from 0 to 9.
        int val = Integer.parseInt(view.getText().toString()) - 1;
        if (val < 0) {
            view.setText(9 + "");
            return true;
        } else {
            view.setText(val + "");
        }
        return false;
    }
}
