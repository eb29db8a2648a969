/*
 * Holds a feedback notice status with a server time and two request-pacing values, reqInterval and
 * reqLimitDay, all plain fields behind accessors.
 */
package com.seldeno.app.data;

public class FeedbackNotice {

    private int status;
    /**
     * A long, unlike the int fields beside it.
     */
    private long curTime;
    private int reqInterval;
    private int reqLimitDay;


    public int getStatus() {
        return status;
    }
    public long getCurTime() {
        return curTime;
    }
    public int getReqInterval() {
        return reqInterval;
    }
    public int getReqLimitDay() {
        return reqLimitDay;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }
    public void setReqInterval(int reqInterval) {
        this.reqInterval = reqInterval;
    }
    public void setReqLimitDay(int reqLimitDay) {
        this.reqLimitDay = reqLimitDay;
    }
    /**
     * Has no members and is a separate type from the long field of the same name.
     */
    public static class curTime {
    }

}
