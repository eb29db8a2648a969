/*
 * Holds style resource ids for the progress, loading, lottie and load-progress widgets. Following
 * the usual Android convention, each underscore in a field name stands for a dot in the style
 * name, so Widget_COUI_ProgressBar_Small matches the resource Widget.COUI.ProgressBar.Small. That
 * same naming builds a parent chain: a Large or Medium entry sits under its base entry. These ids
 * are the kind of value passed as a default style resource when a widget reads its attributes.
 */
package com.support.progressbar;

public final class R$style {
    /**
     * These two lack the Widget_COUI prefix and stand alone.
     */
    public static int COUIProgressHorizontal = 2131952100;
    public static int COUIRatingBarSmall = 2131952101;
    /**
     * Base circle progress style with its Large and Medium children directly after.
     */
    public static int Widget_COUI_COUICircleProgressBar = 2131952877;
    public static int Widget_COUI_COUICircleProgressBar_Large = 2131952878;
    public static int Widget_COUI_COUICircleProgressBar_Medium = 2131952879;
    public static int Widget_COUI_COUICircularProgressBar = 2131952880;
    public static int Widget_COUI_COUICircularProgressBar_Large = 2131952881;
    /**
     * FollowTheme and OnImage variants exist only beneath the Large and Medium circular styles,
     * not the base one.
     */
    public static int Widget_COUI_COUICircularProgressBar_Large_FollowTheme = 2131952882;
    public static int Widget_COUI_COUICircularProgressBar_Large_OnImage = 2131952883;
    public static int Widget_COUI_COUICircularProgressBar_Medium = 2131952884;
    public static int Widget_COUI_COUICircularProgressBar_Medium_FollowTheme = 2131952885;
    public static int Widget_COUI_COUICircularProgressBar_Medium_OnImage = 2131952886;
    public static int Widget_COUI_COUICompProgressIndicator_SmallLottieViewStyleInMenu = 2131952887;
    public static int Widget_COUI_COUICompProgressIndicator_TipsTextView = 2131952888;
    public static int Widget_COUI_COUICompProgressIndicator_TipsTextView_Vertical = 2131952889;
    /**
     * Install/download and Transfer load-progress styles nest under this base style.
     */
    public static int Widget_COUI_COUILoadProgress = 2131952896;
    public static int Widget_COUI_COUILoadProgress_InstallDownload = 2131952897;
    public static int Widget_COUI_COUILoadProgress_InstallDownloadCircle = 2131952898;
    public static int Widget_COUI_COUILoadProgress_InstallDownloadLarge = 2131952899;
    public static int Widget_COUI_COUILoadProgress_InstallDownloadSmall = 2131952900;
    public static int Widget_COUI_COUILoadProgress_Transfer = 2131952901;
    public static int Widget_COUI_COUILoadingView = 2131952902;
    public static int Widget_COUI_COUILoadingView_Large = 2131952903;
    public static int Widget_COUI_COUILoadingView_Medium = 2131952904;
    /**
     * Lottie loading styles split into Large and into Dark and Light variants, also combined with
     * Large.
     */
    public static int Widget_COUI_COUILottieLoadingView = 2131952905;
    public static int Widget_COUI_COUILottieLoadingView_Dark = 2131952906;
    public static int Widget_COUI_COUILottieLoadingView_Large = 2131952907;
    public static int Widget_COUI_COUILottieLoadingView_Large_Dark = 2131952908;
    public static int Widget_COUI_COUILottieLoadingView_Large_Light = 2131952909;
    public static int Widget_COUI_COUILottieLoadingView_Light = 2131952910;
    /**
     * Generic progress bar styles with Horizontal, Inverse, Large, Small and Title children.
     */
    public static int Widget_COUI_ProgressBar = 2131952969;
    public static int Widget_COUI_ProgressBar_Horizontal = 2131952970;
    public static int Widget_COUI_ProgressBar_Inverse = 2131952971;
    public static int Widget_COUI_ProgressBar_Large = 2131952972;
    public static int Widget_COUI_ProgressBar_Large_Inverse = 2131952973;
    public static int Widget_COUI_ProgressBar_Small = 2131952974;
    public static int Widget_COUI_ProgressBar_Small_Inverse = 2131952975;
    public static int Widget_COUI_ProgressBar_Small_Title = 2131952976;

    /**
     * Private so the class is never instantiated.
     */
    private R$style() {
    }
}
