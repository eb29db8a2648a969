/*
 * Holds an infrared frequency and pulse pattern and transmits it on request. The pattern comes
 * either as a ready int array or as a pulse string, which may hold two codes joined by "&". String
 * halves are parsed lazily through c3_2.d and cached in separate slots. Each sendIr builds the
 * current pattern and, for an "&" pulse, flips a flag so calls alternate between the halves. The
 * result goes to a supplied Sender if one is set, else to the phone's ConsumerIrManager.
 */
package com.hzy.tvmao.ir;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;

import com.hzy.tvmao.KookongSDK;
import com.seldeno.sdk.ir.c3_2;
import com.seldeno.sdk.ir.x0_2;

/**
 * 作用：发送红外
 * 说明：工具类: 解析脉冲, 发送红外, 取反。依赖于具体的发射对象, 如手机的API, 硬件控制器等
 * 使用：
 * - 手机方式
 * - 硬件控制器方式，只需要设置 Sender
 */
@Deprecated
public class IrSender {
    /**
     * Passed unchanged as the carrier frequency to whichever transmitter is used.
     */
    private int   freqence;
    private int[] curPattern;
    private int[] patterns0;
    private int[] patterns1;
    /**
     * Selects which half of an "&" pulse the next build uses; it only changes when isReverseCode
     * is true.
     */
    private boolean isReverse;
    private boolean isReverseCode;

    private String strPattern;
    private Sender sender; // 一旦设置, 那么将由当前的 sender 发送; 否则, 默认由手机红外发送。

    /**
     * A ready-made array goes straight into patterns0 with the string cleared, so getPattern
     * returns it without parsing and sends never alternate.
     */
    public void setIr(int freqence, int[] pattern) {
        this.freqence = freqence;
        this.strPattern = null;
        this.isReverseCode = false;
        this.patterns0 = pattern;
        this.patterns1 = null;
        this.curPattern = null;
        this.isReverse = false;
    }

    public IrSender() {

    }

    /**
     * 构造
     * ps. 脉冲可为 "码0&码1" 的形式, 此时两段码交替发送
     *
     * @param freq  频率
     * @param pulse 脉冲
     */
    public IrSender(int freq, String pulse) {
        setIr(freq, pulse);
    }

    /**
     * Resets the caches and the toggle, so a new pulse always starts from its first half.
     */
    public void setIr(int freqence, String pulse) {
        this.freqence = freqence;
        this.strPattern = pulse;

        if (TextUtils.isEmpty(pulse)) {
            throw new RuntimeException("pulse can not be null.");
        }

        this.isReverseCode = pulse.contains("&");
        this.patterns0 = null;
        this.patterns1 = null;
        this.curPattern = null;
        this.isReverse = false;
    }

    /**
     * Parses at most once per slot. Without "&", patterns0 serves both flag values.
     */
    private int[] getPattern(boolean isReverse) {
        if (isReverseCode) {
            if ((isReverse && patterns1 == null) || (!isReverse && patterns0 == null)) {
                log("不存在：解析");
                parseIntArrayByPulse(isReverse);
            } else {
                log("有缓存：isReverse:" + isReverse);
            }
            return isReverse ? patterns1 : patterns0;

        } else {
            if (patterns0 == null) {
                log("不存在：解析");
                parseIntArrayByPulse(isReverse);
            } else {
                log("有缓存：isReverse:" + isReverse);
            }
            return patterns0;
        }
    }

    private void log(String log) {
        x0_2.a(log);
    }

    /**
     * 解析脉冲字符串并缓存结果
     *
     * @param isReverse 是否解析 & 之后的第二段码
     */
    private void parseIntArrayByPulse(boolean isReverse) {
        String pulse = null;
        int index = -1;
        // For "A&B", a false flag parses "A" into patterns0 and a true flag parses "B" into
        // patterns1.
        if (isReverseCode) {
            String[] arCodes = strPattern.split("&");
            if (arCodes.length > 1) {
                if (isReverse) {
                    pulse = arCodes[1]; // 脉冲
                    index = 1;
                } else {
                    pulse = arCodes[0]; // 脉冲
                    index = 0;
                }
            }
        } else {
            pulse = strPattern;
            index = 0;
        }

        if (index == 0) {
            patterns0 = c3_2.d(pulse);
        } else {
            patterns1 = c3_2.d(pulse);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void sendIrInner(int freq, int[] pattern) {
        // A set Sender always takes precedence over the phone's own IR hardware.
        if (sender != null) {
            // 由设置的 sender 发送
            sender.sendIr(freq, pattern);
        } else {
            // 默认由当前的手机发送
            ConsumerIrManager cir = (ConsumerIrManager) KookongSDK.getContext().getSystemService(Context.CONSUMER_IR_SERVICE);
            cir.transmit(freq, pattern);
        }
    }

    public int[] getCurrentPattern() {
        return curPattern;
    }

    public int getFreqence() {
        return freqence;
    }

    /**
     * With "A&B", successive calls give A, B, A and so on. Without "&" the flag stays false.
     */
    public void buildIr() {
        this.curPattern = getPattern(isReverse);
        // 翻转
        if (isReverseCode) {
            isReverse = !isReverse;
        }
    }

    /**
     * Building must come first so curPattern is filled before transmission.
     */
    public void sendIr() {
        // 1. 生成数据并翻转
        buildIr();

        // 2. 发送
        sendIrInner(freqence, curPattern);
    }

    public IrSender setSender(Sender sender) {
        this.sender = sender;
        return this;
    }

    /**
     * Lets external hardware receive the same frequency and pattern in place of the phone.
     */
    public interface Sender {
        void sendIr(int freqence, int[] pattern);
    }

}
