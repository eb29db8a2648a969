/*
 * Pairs each widget's attribute-id array with index constants for reading it. A widget passes an
 * array such as COUILoadingView to obtainStyledAttributes and gets a TypedArray whose slot i holds
 * the value for array[i]. It then reads that slot with the matching constant, which always equals
 * the position of that attribute in the array. In each array the attribute ids ascend, and the
 * index constants count up from 0 in the same order.
 */
package com.support.progressbar;

public final class R$styleable {
    /**
     * Indices 0 to 6 follow the seven entries of COUICircleProgressBar; for example index 0 reads
     * R$attr.couiCircleMax.
     */
    public static int COUICircleProgressBar_couiCircleMax = 0;
    public static int COUICircleProgressBar_couiCircleProgress = 1;
    public static int COUICircleProgressBar_couiCircleProgressBarBgCircleColor = 2;
    public static int COUICircleProgressBar_couiCircleProgressBarColor = 3;
    public static int COUICircleProgressBar_couiCircleProgressBarHeight = 4;
    public static int COUICircleProgressBar_couiCircleProgressBarType = 5;
    public static int COUICircleProgressBar_couiCircleProgressBarWidth = 6;
    /**
     * Ten entries, 0 to 9; couiCircularProgress is index 3 even though couiCircularMax is 1, since
     * the error and pause tints sort between them.
     */
    public static int COUICircularProgressBar_couiCircularErrorDrawableTint = 0;
    public static int COUICircularProgressBar_couiCircularMax = 1;
    public static int COUICircularProgressBar_couiCircularPauseDrawableTint = 2;
    public static int COUICircularProgressBar_couiCircularProgress = 3;
    public static int COUICircularProgressBar_couiCircularProgressBarColor = 4;
    public static int COUICircularProgressBar_couiCircularProgressBarHeight = 5;
    public static int COUICircularProgressBar_couiCircularProgressBarSize = 6;
    public static int COUICircularProgressBar_couiCircularProgressBarTrackColor = 7;
    public static int COUICircularProgressBar_couiCircularProgressBarType = 8;
    public static int COUICircularProgressBar_couiCircularProgressBarWidth = 9;
    /**
     * Eleven entries, 0 to 10: autoplay, loading type, the lottie json, raw, size and small-size
     * attributes, repeat count, text fix and loading tips.
     */
    public static int COUICompProgressIndicator_couiAutoPlay = 0;
    public static int COUICompProgressIndicator_couiLoadingType = 1;
    public static int COUICompProgressIndicator_couiLottieLoadingJsonName = 2;
    public static int COUICompProgressIndicator_couiLottieLoadingRawRes = 3;
    public static int COUICompProgressIndicator_couiLottieLoadingViewHeight = 4;
    public static int COUICompProgressIndicator_couiLottieLoadingViewWidth = 5;
    public static int COUICompProgressIndicator_couiRepeatCount = 6;
    public static int COUICompProgressIndicator_couiSmallLottieLoadingViewHeight = 7;
    public static int COUICompProgressIndicator_couiSmallLottieLoadingViewWidth = 8;
    public static int COUICompProgressIndicator_couiTextFix = 9;
    public static int COUICompProgressIndicator_loadingTips = 10;
    /**
     * Only three entries, 0 to 2, for background colour, progress colour and the radius flag.
     */
    public static int COUIHorizontalProgressBar_couiHorizontalProgressBarBackgroundColor = 0;
    public static int COUIHorizontalProgressBar_couiHorizontalProgressBarProgressColor = 1;
    public static int COUIHorizontalProgressBar_couiHorizontalProgressNeedRadius = 2;
    /**
     * Index 0 reads brightness; disabledColor is the last entry at 12, so the array holds 13 ids.
     */
    public static int COUIInstallLoadProgress_brightness = 0;
    public static int COUIInstallLoadProgress_couiInstallDefaultColor = 1;
    public static int COUIInstallLoadProgress_couiInstallGiftBg = 2;
    public static int COUIInstallLoadProgress_couiInstallPadding = 3;
    public static int COUIInstallLoadProgress_couiInstallTextsize = 4;
    public static int COUIInstallLoadProgress_couiInstallTextview = 5;
    public static int COUIInstallLoadProgress_couiInstallViewHeight = 6;
    public static int COUIInstallLoadProgress_couiInstallViewWidth = 7;
    public static int COUIInstallLoadProgress_couiStyle = 8;
    public static int COUIInstallLoadProgress_couiThemeColor = 9;
    public static int COUIInstallLoadProgress_couiThemeColorSecondary = 10;
    public static int COUIInstallLoadProgress_couiThemeTextColor = 11;
    public static int COUIInstallLoadProgress_disabledColor = 12;
    /**
     * State index 4 is followed by the four state-specific attributes at 5 to 8, and the vibrate
     * flag ends the array at 9.
     */
    public static int COUILoadProgress_couiDefaultDrawable = 0;
    public static int COUILoadProgress_couiLoadProgressColor = 1;
    public static int COUILoadProgress_couiMax = 2;
    public static int COUILoadProgress_couiProgress = 3;
    public static int COUILoadProgress_couiState = 4;
    public static int COUILoadProgress_coui_state_default = 5;
    public static int COUILoadProgress_coui_state_fail = 6;
    public static int COUILoadProgress_coui_state_ing = 7;
    public static int COUILoadProgress_coui_state_wait = 8;
    public static int COUILoadProgress_loadingButtonNeedVibrate = 9;
    /**
     * Five entries; type is 3 and width 4, after height at 2.
     */
    public static int COUILoadingView_couiLoadingViewBgCircleColor = 0;
    public static int COUILoadingView_couiLoadingViewColor = 1;
    public static int COUILoadingView_couiLoadingViewHeight = 2;
    public static int COUILoadingView_couiLoadingViewType = 3;
    public static int COUILoadingView_couiLoadingViewWidth = 4;
    /**
     * The same json-name attribute is index 0 here but 2 in COUICompProgressIndicator, so the
     * constants are not interchangeable between arrays.
     */
    public static int COUILottieLoadingView_couiLottieLoadingJsonName = 0;
    public static int COUILottieLoadingView_couiLottieLoadingViewHeight = 1;
    public static int COUILottieLoadingView_couiLottieLoadingViewWidth = 2;
    /**
     * Each array copies the R$attr field values when this class initialises, so its order fixes
     * the meaning of the index constants above; reordering or inserting an entry means renumbering
     * every constant after it.
     */
    public static int[] COUICircleProgressBar = {R$attr.couiCircleMax, R$attr.couiCircleProgress, R$attr.couiCircleProgressBarBgCircleColor, R$attr.couiCircleProgressBarColor, R$attr.couiCircleProgressBarHeight, R$attr.couiCircleProgressBarType, R$attr.couiCircleProgressBarWidth};
    public static int[] COUICircularProgressBar = {R$attr.couiCircularErrorDrawableTint, R$attr.couiCircularMax, R$attr.couiCircularPauseDrawableTint, R$attr.couiCircularProgress, R$attr.couiCircularProgressBarColor, R$attr.couiCircularProgressBarHeight, R$attr.couiCircularProgressBarSize, R$attr.couiCircularProgressBarTrackColor, R$attr.couiCircularProgressBarType, R$attr.couiCircularProgressBarWidth};
    /**
     * Shares three attribute ids with COUILottieLoadingView but places them at 2, 4 and 5 instead
     * of 0, 1 and 2.
     */
    public static int[] COUICompProgressIndicator = {R$attr.couiAutoPlay, R$attr.couiLoadingType, R$attr.couiLottieLoadingJsonName, R$attr.couiLottieLoadingRawRes, R$attr.couiLottieLoadingViewHeight, R$attr.couiLottieLoadingViewWidth, R$attr.couiRepeatCount, R$attr.couiSmallLottieLoadingViewHeight, R$attr.couiSmallLottieLoadingViewWidth, R$attr.couiTextFix, R$attr.loadingTips};
    public static int[] COUIHorizontalProgressBar = {R$attr.couiHorizontalProgressBarBackgroundColor, R$attr.couiHorizontalProgressBarProgressColor, R$attr.couiHorizontalProgressNeedRadius};
    /**
     * Starts with brightness because its id is the smallest of the thirteen.
     */
    public static int[] COUIInstallLoadProgress = {R$attr.brightness, R$attr.couiInstallDefaultColor, R$attr.couiInstallGiftBg, R$attr.couiInstallPadding, R$attr.couiInstallTextsize, R$attr.couiInstallTextview, R$attr.couiInstallViewHeight, R$attr.couiInstallViewWidth, R$attr.couiStyle, R$attr.couiThemeColor, R$attr.couiThemeColorSecondary, R$attr.couiThemeTextColor, R$attr.disabledColor};
    public static int[] COUILoadProgress = {R$attr.couiDefaultDrawable, R$attr.couiLoadProgressColor, R$attr.couiMax, R$attr.couiProgress, R$attr.couiState, R$attr.coui_state_default, R$attr.coui_state_fail, R$attr.coui_state_ing, R$attr.coui_state_wait, R$attr.loadingButtonNeedVibrate};
    public static int[] COUILoadingView = {R$attr.couiLoadingViewBgCircleColor, R$attr.couiLoadingViewColor, R$attr.couiLoadingViewHeight, R$attr.couiLoadingViewType, R$attr.couiLoadingViewWidth};
    /**
     * A three-entry subset of the lottie attributes, with no raw-resource, size-small or repeat
     * entries.
     */
    public static int[] COUILottieLoadingView = {R$attr.couiLottieLoadingJsonName, R$attr.couiLottieLoadingViewHeight, R$attr.couiLottieLoadingViewWidth};

    /**
     * Private so the class is never instantiated.
     */
    private R$styleable() {
    }
}
