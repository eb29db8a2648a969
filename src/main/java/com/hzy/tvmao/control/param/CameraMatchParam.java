/*
 * Holds the options for a camera-based match: the picture path, fixed at construction, plus flags
 * and a progress callback set through setters that each return this, so calls can be chained.
 */
package com.hzy.tvmao.control.param;

import com.hzy.tvmao.utils.callback.ProgressCallback;

public class CameraMatchParam {

    /**
     * Every flag starts false and the callback starts null until its setter is called; this class
     * does not check the path or the combination of flags.
     */
    private boolean matchBle;

    private boolean precise;
    private String picPath;

    public CameraMatchParam(String picPath){
        this.picPath = picPath;
    }


    private boolean filter;

    //是否做检测，检测图片是否有效
    private boolean checkPic;
    private ProgressCallback callback;

    public ProgressCallback getCallback() {
        return callback;
    }

    public String getPicPath() {
        return picPath;
    }

    public boolean isCheckPic() {
        return checkPic;
    }

    public boolean isFilter() {
        return filter;
    }

    public boolean isMatchBle() {
        return matchBle;
    }

    public boolean isPrecise() {
        return precise;
    }

    /**
     * Chained use looks like new CameraMatchParam(path).setCheckPic(true).setPrecise(true), and
     * getters then return exactly what was stored.
     */
    public CameraMatchParam setCallback(ProgressCallback callback) {
        this.callback = callback;
        return this;
    }

    public CameraMatchParam setCheckPic(boolean checkPic) {
        this.checkPic = checkPic;
        return this;
    }

    public CameraMatchParam setFilter(boolean filter) {
        this.filter = filter;
        return this;
    }

    public CameraMatchParam setMatchBle(boolean matchBle) {
        this.matchBle = matchBle;
        return this;
    }

    public CameraMatchParam setPrecise(boolean precise) {
        this.precise = precise;
        return this;
    }
}
