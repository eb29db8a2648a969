/*
 * A frame layout with two wheels, one for whole hours and one for a count of minute steps, that
 * adds the chosen offset to the current clock time and shows the result in a text view. The
 * constructor reads a width cap, inflates the layout, finds the views and then wires listeners.
 * Each wheel change calls updateTiming with both wheel values, which fills the timing fields read
 * by the getters. onMeasure caps the width and shares the leftover width as side padding on the
 * outer wheels. dispatchDraw paints two divider bars around the selection row.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ir.util.DeviceIcons;
import app.ir.util.Logger;

import com.garberex.appcompat.picker.COUINumberPicker;

import java.util.Calendar;
import java.util.Locale;

import theme.DarkModeUtil;

public class TimingPicker extends FrameLayout {
    public LinearLayout pickerLayout;
    public COUINumberPicker hourPicker;
    public COUINumberPicker minutePicker;
    public TextView timingTimeShow;
    public TextView minuteText;
    /**
     * Index in pickerLayout of the first visible picker child, recomputed in each onMeasure; -1
     * when none is visible.
     */
    public int firstPickerIndex = -1;
    public int lastPickerIndex = -1;
    public Calendar calendar;
    /**
     * Distance in pixels from the vertical middle of pickerLayout to each divider bar drawn in
     * dispatchDraw.
     */
    public int dividerOffset;
    public int sideMargin;
    public TextView hourText;
    /**
     * Width cap from the styled attribute; 0 means onMeasure applies no cap.
     */
    public int maxWidth;
    /**
     * Target clock hour of day, 0 to 23, set by updateTiming.
     */
    public int timingHour = 0;
    public int timingMinute = 0;
    /**
     * Offset from now in minutes, not a clock time; see updateTiming.
     */
    public int timingTime = 0;
    public TextView timingTitle;
    public int timingStep = 30; //time step in minute, toggle 1 equals timingStep minute
    /**
     * Picks the open or close strings for the title and the tip; initViews reads this initial
     * value, and setTimingOpen changes it later.
     */
    public boolean timingOpen = true;

    public TimingPicker(Context context) {
        this(context, null);
    }

    public TimingPicker(Context context, AttributeSet attrs) {
        this(context, attrs, com.support.picker.R.style.TimePickerStyle);
    }

    public TimingPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta =
                context.obtainStyledAttributes(
                        attrs, com.support.picker.R.styleable.COUIPickersCommonAttrs, defStyleAttr, 0);
        // The attribute array is recycled right after this single read.
        maxWidth = ta.getDimensionPixelSize(com.support.picker.R.styleable.COUIPickersCommonAttrs_couiPickersMaxWidth, 0);
        ta.recycle();
        DarkModeUtil.setForceDarkAllow(this, true);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this view, so the inflated children can be found by initViews, which must
        // run after this.
        inflater.inflate(com.oplus.consumerIRApp.R.layout.timing_picker, this, true);

        // Views are found before listeners are bound, and the setValue(0) calls in initViews run
        // while no listener is set, so construction never reaches updateTiming.
        initViews();
        bindListeners();

        // updateTiming needs this calendar to read the current time.
        calendar = Calendar.getInstance();

        dividerOffset = context.getResources().getDimensionPixelOffset(com.oplus.consumerIRApp.R.dimen.default_dp_24);
        sideMargin = context.getResources().getDimensionPixelOffset(com.oplus.consumerIRApp.R.dimen.default_dp_16);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public final void bindListeners() {
        hourPicker.setOnValueChangedListener(new COUINumberPicker.f_2() {
            @Override
            public void a(COUINumberPicker picker, int oldVal, int newVal) {
                // Passes the new hour with the current minute wheel index; updateTiming turns the
                // index into minutes.
                updateTiming(newVal, minutePicker.getValue());
            }
        });
        hourPicker.setOnScrollingStopListener(new COUINumberPicker.e_2() {
            @Override
            public void a() {
                // The event text is filled by dispatchPopulateAccessibilityEvent with the spoken
                // wheel values.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
        });
        minutePicker.setOnValueChangedListener(new COUINumberPicker.f_2() {
            @Override
            public void a(COUINumberPicker picker, int oldVal, int newVal) {
                updateTiming(hourPicker.getValue(), newVal);
            }
        });
        minutePicker.setOnScrollingStopListener(new COUINumberPicker.e_2() {
            @Override
            public void a() {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
        });
    }

    /**
     * The hour wheel gives offsets of 0 to 23 hours; the minute wheel range of 0 to 1 fits the
     * default step of 30, so index 1 means 30 minutes.
     */
    public final void initViews() {
        hourPicker = findViewById(com.oplus.consumerIRApp.R.id.hour_picker);
        hourPicker.o0();
        hourPicker.setWrapSelectorWheel(true);
        hourPicker.setUnitText(getResources().getString(com.support.picker.R.string.coui_hour_abbreviation));
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setDisplayedValues(DeviceIcons.getHourValues());

        minutePicker = findViewById(com.oplus.consumerIRApp.R.id.minute_picker);
        minutePicker.o0();
        minutePicker.setWrapSelectorWheel(true);
        minutePicker.setUnitText(getResources().getString(com.support.picker.R.string.coui_minute_abbreviation));
        minutePicker.setOnLongPressUpdateInterval(100L);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(1);

        hourPicker.setValue(0);
        minutePicker.setValue(0);

        pickerLayout = findViewById(com.oplus.consumerIRApp.R.id.picker_layout);
        timingTimeShow = findViewById(com.oplus.consumerIRApp.R.id.timing_time_show);
        timingTitle = findViewById(com.oplus.consumerIRApp.R.id.timing_title);
        // At this point timingOpen still holds its initial value; setTimingOpen updates the title
        // afterwards.
        if (timingOpen) {
            timingTitle.setText(getResources().getString(com.oplus.consumerIRApp.R.string.timing_open));
        } else {
            timingTitle.setText(getResources().getString(com.oplus.consumerIRApp.R.string.timing_close));
        }

        minuteText = findViewById(com.oplus.consumerIRApp.R.id.timepicker_minute_text);
        hourText = findViewById(com.oplus.consumerIRApp.R.id.timepicker_hour_text);
        minuteText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        hourText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        if (hourPicker.X()) {
            String msg = getContext().getResources().getString(com.support.picker.R.string.picker_talkback_tip);
            hourPicker.w(getContext().getString(com.support.picker.R.string.coui_hour) + msg);
            minutePicker.w(getContext().getString(com.support.picker.R.string.coui_minute) + msg);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A new Paint is made on every draw.
        Paint paint = new Paint();
        paint.setColor(getContext().getColor(com.oplus.consumerIRApp.R.color.pick_background));

        // Adding pickerLayout.getTop() puts the bar in this view's coordinates; with height 300,
        // offset 24 and top 40, the top bar starts at 150 - 24 + 40 = 166 and the bottom bar at
        // 214, each divider_height tall and inset by sideMargin on both sides.
        int top = (int) (pickerLayout.getHeight() / 2.0f - dividerOffset + pickerLayout.getTop());
        canvas.drawRect(sideMargin, top, getWidth() - sideMargin,
                top + getResources().getDimensionPixelOffset(com.oplus.consumerIRApp.R.dimen.divider_height), paint);

        int bottom = (int) (pickerLayout.getHeight() / 2.0f + dividerOffset + pickerLayout.getTop());
        canvas.drawRect(sideMargin, bottom, getWidth() - sideMargin,
                bottom + getResources().getDimensionPixelOffset(com.oplus.consumerIRApp.R.dimen.divider_height), paint);

        // Called after the bars so the children draw on top of them.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);

        // Reads the spoken time from the wheel values, with the minute step index converted into
        // the minute count.
        String selectedDateUtterance = getCurrentHour().toString() + getContext().getString(com.support.picker.R.string.coui_hour)
                + (getCurrentMinute() * timingStep) + getContext().getString(com.support.picker.R.string.coui_minute);
        event.getText().add(selectedDateUtterance);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Remeasures so onMeasure recomputes the width cap and the wheel padding for the new
        // configuration.
        requestLayout();
    }

    @Override
    public int getBaseline() {
        return hourPicker.getBaseline();
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Fills the event from this view only and returns true without asking the children to add
        // their text.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is capped when maxWidth is positive: a spec of 1080 with maxWidth 800 becomes 800,
        // and the original mode is kept.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && measuredWidth > maxWidth) {
            measuredWidth = maxWidth;
        }
        int limitedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, mode);

        // Only the first index is reset; lastPickerIndex keeps its old value if no visible picker
        // is found.
        firstPickerIndex = -1;
        for (int i = 0; i < pickerLayout.getChildCount(); i++) {
            View child = pickerLayout.getChildAt(i);
            if (child instanceof COUINumberPicker) {
                if (child.getVisibility() == View.VISIBLE) {
                    if (firstPickerIndex == -1) {
                        firstPickerIndex = i;
                    }
                    lastPickerIndex = i;
                    ((COUINumberPicker) child).y();
                    // Each visible picker is measured against the uncapped spec, and its width is
                    // subtracted from the capped width; with 800 and two wheels of 250, 300
                    // remains.
                    measurePickerChild(child, widthMeasureSpec, heightMeasureSpec);
                    measuredWidth -= child.getMeasuredWidth();
                }
            }
        }

        // Half of the leftover goes to each side, 150 in the example; the value is negative if the
        // wheels are wider than the cap.
        int paddingHorizontal = measuredWidth / 2;
        // Swaps the indices so the left and right padding follow the mirrored order in
        // right-to-left layouts.
        if (isLayoutRtl()) {
            int temp = firstPickerIndex;
            firstPickerIndex = lastPickerIndex;
            lastPickerIndex = temp;
        }
        // With no visible picker the index is -1, getChildAt returns null, and the instanceof
        // check skips the padding.
        if (pickerLayout.getChildAt(firstPickerIndex) instanceof COUINumberPicker) {
            ((COUINumberPicker) pickerLayout.getChildAt(firstPickerIndex)).setNumberPickerPaddingLeft(paddingHorizontal);
        }
        if (pickerLayout.getChildAt(lastPickerIndex) instanceof COUINumberPicker) {
            ((COUINumberPicker) pickerLayout.getChildAt(lastPickerIndex)).setNumberPickerPaddingRight(paddingHorizontal);
        }
        // The frame itself is measured with the capped spec.
        super.onMeasure(limitedWidthMeasureSpec, heightMeasureSpec);
    }

    public final void measurePickerChild(View child, int widthMeasureSpec, int heightMeasureSpec) {
        // The child's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childWidthMeasureSpec = getChildMeasureSpec(
                widthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
        int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    public void setTimingChangeListener(OnTimingChangeListener callback) {
    }

    /**
     * With the clock at 22:50, hour offset 1 and minute index 1 at step 30: minute = 30,
     * timingMinute = 80 % 60 = 20, timingHour = (22 + 1 + 80 / 60) % 24 = 0, and timingTime = 90.
     */
    public void updateTiming(int hourOfDay, int minute) {
        minute = minute * timingStep;
        // The clock is read on each wheel change, so the stored time is relative to the last
        // change, not to when the getters are called.
        calendar.setTimeInMillis(System.currentTimeMillis());
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute  = calendar.get(Calendar.MINUTE);

        timingMinute = (currentMinute + minute) % 60;
        timingHour = (currentHour+ hourOfDay + (currentMinute + minute) / 60) % 24;
        Logger.log("TimingPicker","currentHour = "+ currentHour +
                "  currentMinute = "+ currentMinute +
                "  mTimingMinute = "+timingMinute + "  mTimingHour = "+timingHour);
        String timingTips;
        if(timingOpen) {
            timingTips = getResources().getString(com.oplus.consumerIRApp.R.string.timing_open_tips, timingHour, timingMinute);
        }else{
            timingTips = getResources().getString(com.oplus.consumerIRApp.R.string.timing_close_tips, timingHour, timingMinute);
        }
        // The tip stays hidden until the first wheel change, because this is the only place that
        // shows it.
        timingTimeShow.setVisibility(VISIBLE);
        timingTimeShow.setText(timingTips);
        timingTime = hourOfDay * 60 + minute;
    }

    /**
     * Returns the raw wheel value; for the minute wheel this is a step index, not minutes.
     */
    public Integer getCurrentHour() { return hourPicker.getValue(); }

    public Integer getCurrentMinute() { return minutePicker.getValue(); }

    /**
     * Get the number value of hour setted.
     * @return int value of timing hour setted.
     */
    public int getTimingHour() {
        return timingHour;
    }

    /**
     * Get the number value of minute setted.
     * @return int value of timing minute setted.
     */
    public int getTimingMinute() {
        return timingMinute;
    }

    /**
     * Get the time value of timing whole setted.
     * @return int value of timing time setted.
     */
    public int getTimingTime() {
        return timingTime;
    }

    /**
     * The wheel range keeps index times step below 60: step 10 gives 0 to 5, 30 gives 0 to 1, and
     * 60 gives only 0. Any other step changes timingStep and the labels but leaves the range as it
     * was. Stored timing fields are not recomputed here.
     */
    public void setTimingStep (int timingStep) {
        this.timingStep = timingStep;
        if (timingStep == 10) {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(5);
        } else if (timingStep == 30) {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(1);
        } else if (timingStep == 60) {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(0);
        }
        String[] displayedValues = DeviceIcons.getMinuteValues(this.timingStep);
        minutePicker.setDisplayedValues(displayedValues);
    }

    /**
     * Only the title is updated; the shown tip keeps its old wording until the next updateTiming.
     */
    public void setTimingOpen(boolean timingOpen) {
        this.timingOpen = timingOpen;
        if (this.timingOpen) {
            timingTitle.setText(getResources().getString(com.oplus.consumerIRApp.R.string.timing_open));
        } else {
            timingTitle.setText(getResources().getString(com.oplus.consumerIRApp.R.string.timing_close));
        }
    }

    @Override
    public boolean isLayoutRtl() {
        // The direction comes from the default locale rather than the view's resolved layout
        // direction.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL;
    }


    public interface OnTimingChangeListener {

    }

}
