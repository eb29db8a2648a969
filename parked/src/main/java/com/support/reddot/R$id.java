/*
 * Holds id-type resource identifiers, one distinct int per name, ranging from shape-like names
 * such as circle and roundRect to tag parts such as tagTextView.
 */
package com.support.reddot;

public final class R$id {
    public static int circle = 2131296507;
    public static int largeCircle = 2131296878;
    public static int largeOval = 2131296879;
    public static int largerCircle = 2131296883;
    public static int middleCircle = 2131296963;
    public static int noPoint = 2131297030;
    public static int pointNumStroke = 2131297124;
    public static int pointOnlyStroke = 2131297125;
    public static int pointWithNum = 2131297126;
    public static int ponitOnly = 2131297127;
    public static int rectangle = 2131297160;
    public static int roundRect = 2131297194;
    public static int smallCircle = 2131297279;
    public static int smallOval = 2131297281;
    /**
     * tagBackground, tagImageView, tagLeftImageView and tagTextView have consecutive identifiers
     * 2131297360 to 2131297363.
     */
    public static int tagBackground = 2131297360;
    public static int tagImageView = 2131297361;
    public static int tagLeftImageView = 2131297362;
    public static int tagTextView = 2131297363;

    /**
     * The private constructor prevents instances.
     */
    private R$id() {
    }
}
