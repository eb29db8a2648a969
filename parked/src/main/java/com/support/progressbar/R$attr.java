/*
 * Holds integer identifiers for the custom XML attributes of the progress bar, loading view,
 * lottie loading and install/download widgets, one public static field per attribute name. These
 * values are what R$styleable copies into its int arrays, so a widget reads an attribute by
 * passing such an array to the Android theme/TypedArray lookup and then indexing with the matching
 * R$styleable constant. Most fields here appear in at least one of those arrays. The
 * Style-suffixed ones and a few colour attributes appear in none.
 */
package com.support.progressbar;

/**
 * The fields are static but not final, so every reader, including the array initialisers in
 * R$styleable, sees whatever value the field holds when it is read. The values rise in the same
 * order as the names are listed.
 */
public final class R$attr {
    /**
     * Index 0 of R$styleable.COUIInstallLoadProgress, although it lacks the coui prefix that the
     * other entries of that array carry.
     */
    public static int brightness = 2130968771;
    public static int couiAutoPlay = 2130969049;
    public static int couiCircleMax = 2130969091;
    public static int couiCircleProgress = 2130969092;
    public static int couiCircleProgressBarBgCircleColor = 2130969093;
    public static int couiCircleProgressBarColor = 2130969094;
    public static int couiCircleProgressBarHeight = 2130969095;
    /**
     * The LargeStyle, MediumStyle and plain Style entries for circle, circular, loading-view and
     * install widgets are in no R$styleable array, so no index constant reads them.
     */
    public static int couiCircleProgressBarLargeStyle = 2130969096;
    public static int couiCircleProgressBarMediumStyle = 2130969097;
    public static int couiCircleProgressBarStyle = 2130969098;
    public static int couiCircleProgressBarType = 2130969099;
    public static int couiCircleProgressBarWidth = 2130969100;
    public static int couiCircularErrorDrawableTint = 2130969101;
    public static int couiCircularMax = 2130969102;
    public static int couiCircularPauseDrawableTint = 2130969103;
    public static int couiCircularProgress = 2130969104;
    public static int couiCircularProgressBarColor = 2130969105;
    public static int couiCircularProgressBarHeight = 2130969106;
    public static int couiCircularProgressBarLargeStyle = 2130969107;
    public static int couiCircularProgressBarMediumStyle = 2130969108;
    public static int couiCircularProgressBarSize = 2130969109;
    public static int couiCircularProgressBarStyle = 2130969110;
    public static int couiCircularProgressBarTrackColor = 2130969111;
    public static int couiCircularProgressBarType = 2130969112;
    public static int couiCircularProgressBarWidth = 2130969113;
    public static int couiDefaultDrawable = 2130969216;
    public static int couiHorizontalProgressBarBackgroundColor = 2130969274;
    public static int couiHorizontalProgressBarProgressColor = 2130969275;
    public static int couiHorizontalProgressBarStyle = 2130969276;
    public static int couiHorizontalProgressNeedRadius = 2130969277;
    /**
     * Install attributes from here through couiInstallViewWidth (except the four Style entries)
     * fill positions 1 to 7 of COUIInstallLoadProgress.
     */
    public static int couiInstallDefaultColor = 2130969288;
    public static int couiInstallGiftBg = 2130969289;
    public static int couiInstallLoadProgressCircleStyle = 2130969290;
    public static int couiInstallLoadProgressLargeStyle = 2130969291;
    public static int couiInstallLoadProgressSmallStyle = 2130969292;
    public static int couiInstallLoadProgressStyle = 2130969293;
    public static int couiInstallPadding = 2130969294;
    public static int couiInstallTextsize = 2130969295;
    public static int couiInstallTextview = 2130969296;
    public static int couiInstallViewHeight = 2130969297;
    public static int couiInstallViewWidth = 2130969298;
    public static int couiLoadProgressColor = 2130969316;
    public static int couiLoadProgressStyle = 2130969317;
    public static int couiLoadingType = 2130969318;
    public static int couiLoadingViewBgCircleColor = 2130969319;
    public static int couiLoadingViewColor = 2130969320;
    public static int couiLoadingViewHeight = 2130969321;
    public static int couiLoadingViewLargeStyle = 2130969322;
    public static int couiLoadingViewMediumStyle = 2130969323;
    public static int couiLoadingViewStyle = 2130969324;
    public static int couiLoadingViewType = 2130969325;
    public static int couiLoadingViewWidth = 2130969326;
    /**
     * Listed in two arrays at different positions: index 2 in COUICompProgressIndicator and index
     * 0 in COUILottieLoadingView, so each widget must use its own index constant.
     */
    public static int couiLottieLoadingJsonName = 2130969327;
    /**
     * Appears only in COUICompProgressIndicator, at index 3; COUILottieLoadingView has no
     * raw-resource slot.
     */
    public static int couiLottieLoadingRawRes = 2130969328;
    public static int couiLottieLoadingViewHeight = 2130969329;
    public static int couiLottieLoadingViewStyle = 2130969330;
    public static int couiLottieLoadingViewWidth = 2130969331;
    public static int couiMax = 2130969338;
    public static int couiProgress = 2130969393;
    /**
     * These three progressbar colour attributes and couiSeekBarProgressColorDisabled belong to no
     * R$styleable array.
     */
    public static int couiProgressbarBackgroundColorDisabled = 2130969394;
    public static int couiProgressbarBackgroundColorNormal = 2130969395;
    public static int couiProgressbarProgressColorDisabled = 2130969396;
    public static int couiRepeatCount = 2130969401;
    public static int couiSeekBarProgressColorDisabled = 2130969441;
    public static int couiSmallLottieLoadingViewHeight = 2130969448;
    public static int couiSmallLottieLoadingViewWidth = 2130969449;
    public static int couiState = 2130969454;
    public static int couiStyle = 2130969463;
    public static int couiTextFix = 2130969551;
    public static int couiThemeColor = 2130969557;
    public static int couiThemeColorSecondary = 2130969558;
    public static int couiThemeTextColor = 2130969560;
    public static int couiTransferProgressStyle = 2130969576;
    public static int couiUploadProgressStyle = 2130969580;
    /**
     * The four coui_state_* attributes sit at indices 5 to 8 of COUILoadProgress, directly after
     * couiState at index 4.
     */
    public static int coui_state_default = 2130969593;
    public static int coui_state_fail = 2130969594;
    public static int coui_state_ing = 2130969595;
    public static int coui_state_wait = 2130969597;
    public static int disabledColor = 2130969657;
    public static int loadingButtonNeedVibrate = 2130970133;
    /**
     * Last array entry of COUICompProgressIndicator, read with index 10.
     */
    public static int loadingTips = 2130970136;

    /**
     * The private constructor keeps this a pure holder of static fields.
     */
    private R$attr() {
    }
}
