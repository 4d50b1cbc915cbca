/*
 * Runs one CountDownTimer at a time and switches the view between two looks. The counting look
 * shows the prefix, the formatted remaining time and the suffix, uses the count-down color, and
 * takes clicks only as configured. The normal look shows the normal text and color and is
 * clickable. The timer field doubles as the counting flag: setters for the normal look apply at
 * once only when it is null, and otherwise the value waits for showNormal. A countdown ends
 * through onFinish, which also calls the finish listener, or through cancel or detaching from the
 * window, which do not.
 */
package com.welroria.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that counts seconds down: prefix + remaining time + suffix while it runs, the normal text
 * before and after. Used as the SMS-code button (startCountDown) and as a coupon expiry timer
 * (setTime). Every setter returns the view, so they chain.
 */
public class CountDownTextView extends AppCompatTextView {
    private String normalText = "";
    private String prefix = "";
    private String suffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable = true;
    private boolean showFormatTime;
    private boolean showDays;
    private boolean showHours;
    private boolean showMinutes;
    /**
     * Null means no color was set, so the current text color is left alone.
     */
    private Integer normalColor;
    private Integer countDownColor;
    private OnFinishListener finishListener;
    /**
     * Non-null only while a countdown runs; onFinish and cancel set it back to null.
     */
    private CountDownTimer timer;

    public interface OnFinishListener {
        void onFinish();
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        // While counting, the new text is only stored and is shown when the countdown ends.
        if (timer == null) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        return this;
    }

    public CountDownTextView setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * @param normalText shown when no countdown runs (e.g. after it ran out)
     * @param suffix     after the remaining time
     */
    public CountDownTextView setTexts(String normalText, String suffix) {
        this.suffix = suffix;
        return setNormalText(normalText);
    }

    /**
     * Whether a running countdown goes on after the view leaves the window; by default it stops
     * there.
     */
    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    /**
     * Whether the view takes clicks while counting.
     */
    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /**
     * Time as "59秒" / "01时05分09秒" instead of the plain number of seconds.
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setShowDays(boolean showDays) {
        this.showDays = showDays;
        return this;
    }

    public CountDownTextView setShowHours(boolean showHours) {
        this.showHours = showHours;
        return this;
    }

    public CountDownTextView setShowMinutes(boolean showMinutes) {
        this.showMinutes = showMinutes;
        return this;
    }

    public CountDownTextView setNormalColor(int color) {
        this.normalColor = color;
        if (timer == null) {
            setTextColor(color);
        }
        return this;
    }

    public CountDownTextView setCountDownColor(int color) {
        this.countDownColor = color;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    public CountDownTextView setOnFinishListener(OnFinishListener listener) {
        return setOnCountDownFinishListener(listener);
    }

    /**
     * Starts (or restarts) the countdown from seconds.
     */
    public void startCountDown(long seconds) {
        // Stops any earlier timer so two timers never update the text; the normal look that cancel
        // shows is replaced at once by the lines below.
        cancel();
        setClickable(countDownClickable);
        if (countDownColor != null) {
            setTextColor(countDownColor);
        }
        // Shown right away so the full time appears before the timer's first tick.
        setText(prefix + formatTime(seconds) + suffix);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with seconds = 60, 59001 ms left shows 60 and 58999 ms shows 59, so
                // the start value stays for a full second and a tick never shows 0.
                setText(prefix + formatTime((millisUntilFinished + 999) / 1000) + suffix);
            }

            @Override
            public void onFinish() {
                // Cleared before showNormal and the listener, so that setters and a restart from
                // the listener see no running countdown.
                timer = null;
                showNormal();
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    public CountDownTextView setTime(long seconds) {
        startCountDown(seconds);
        return this;
    }

    /**
     * Stops a running countdown and shows the normal text again, without calling the finish
     * listener.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            showNormal();
        }
    }

    private void showNormal() {
        setClickable(true);
        if (normalColor != null) {
            setTextColor(normalColor);
        }
        setText(normalText);
    }

    private String formatTime(long seconds) {
        // With no format flag the time is the bare number of seconds; for example, 90 gives "90".
        if (!showFormatTime && !showDays && !showHours && !showMinutes) {
            return String.valueOf(seconds);
        }
        StringBuilder sb = new StringBuilder();
        if (showDays) {
            sb.append(seconds / 86400).append("天");
            // Each enabled unit takes its share and leaves the remainder to the next, so a
            // disabled unit rolls into the smaller one: 3909 seconds with hours and minutes gives
            // "01时05分09秒", and with minutes only "65分09秒".
            seconds %= 86400;
        }
        if (showHours) {
            sb.append(twoDigits(seconds / 3600)).append("时");
            seconds %= 3600;
        }
        if (showMinutes) {
            sb.append(twoDigits(seconds / 60)).append("分");
            seconds %= 60;
        }
        return sb.append(twoDigits(seconds)).append("秒").toString();
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onDetachedFromWindow() {
        // With closeKeepCountDown set, the timer keeps running and keeps setting text on the
        // detached view.
        if (!closeKeepCountDown) {
            cancel();
        }
        super.onDetachedFromWindow();
    }
}
