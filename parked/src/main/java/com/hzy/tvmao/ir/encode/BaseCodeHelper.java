/*
 * Wraps native remote encoding around a handle kept in np. initRemote fills np through a
 * one-element out array, encProxy passes np with the air-conditioner state to CodeHelper.enc or
 * CodeHelper.enc2, and release hands np back and resets it to 0. So the order is initRemote, then
 * any number of encProxy calls, then release before the next initRemote. executeScript is
 * separate: it does not touch np, and it runs a Lua script over a byte array in a fresh Lua state.
 */
package com.hzy.tvmao.ir.encode;

import android.util.Log;
import android.util.SparseIntArray;

import com.seldeno.sdk.ir.SdkLog;

/**
 * 
 * 底层工具类
 *
 */
public class BaseCodeHelper {

    /**
     * Static, so one setting covers every instance; it is read on each encProxy call, so changing
     * it takes effect on the next encode.
     */
    public static boolean enableSyncAcPoweroffState; // 是否同步关机的脉冲序号

    /**
     * Stays 0 until initRemote succeeds and goes back to 0 after release.
     */
    private long np = 0; // 与java层交互的struct指针

    /**
     * Synchronized with initRemote and release, so np cannot be swapped or cleared in the middle
     * of an encode.
     */
    public synchronized byte[][] encProxy(int power, int mode, int dstTmp, int windSpeed, int windDir, int fid, int nmtValue, int nmsValue, byte[] custom, String luaScript) {
        if (enableSyncAcPoweroffState) {
            return CodeHelper.enc2(power, np, mode, dstTmp, windSpeed, windDir, fid, nmtValue, nmsValue,custom, luaScript);
        } else {
            return CodeHelper.enc(power, np, mode, dstTmp, windSpeed, windDir, fid, nmtValue, nmsValue,custom, luaScript);
        }
    }

    /***
     * 执行lua脚本
     * @param bytes 波形byte数组
     * @param script  lua脚本
     * @param extra 未使用
     * @param power  0 关机 1 开机
     * @param mode  0 制冷 1 制热  2 自动 3除湿 4送风
     * @param dstTmp 温度
     * @param windSpeed 0:自动 1~5:风速
     * @param windDir 上下摆风1~7，扫风8
     * @param fid 服务器功能id(本地临时码需要提供正确的fid)
     * @param exts 扩展键值对
     * @param nmt 上，下温度值， -100 无效
     * @param nms  上，下温度索引（非矢量波形为-1）
     * @return 脚本处理后的波形byte数组，失败时返回原数组
     */
    public byte[] executeScript(byte[] bytes, String script, String extra, int power, int mode, int dstTmp, int windSpeed, int windDir, int fid, SparseIntArray exts, double nmt, int nms) {
        // A null or empty script returns the input array itself, and no Lua state is created.
        if (null == script || script.length() <= 0) {
            return bytes;
        }
        // Starts at 0 so the finally block has a value to pass even if createLuaState throws.
        long id = 0;
        try {
            id = CodeHelper.createLuaState();
            CodeHelper.setLuaGlobalArrayBufferVariable(id, "bytes", bytes);
            CodeHelper.setLuaGlobalNumberVariable(id, "power", power);
            CodeHelper.setLuaGlobalNumberVariable(id, "mode", mode);
            CodeHelper.setLuaGlobalNumberVariable(id, "temperature", dstTmp);
            CodeHelper.setLuaGlobalNumberVariable(id, "windSpeed", windSpeed);
            CodeHelper.setLuaGlobalNumberVariable(id, "udWindMode", windDir);

            CodeHelper.setLuaGlobalNumberVariable(id, "functionId", fid);

            // Per the doc, -100 marks an invalid nmt, so only values above it become a Lua global;
            // with nmt = -100 the fresh state has no nmt set at all.
            if (nmt > (double)-100){
                CodeHelper.setLuaGlobalNumberVariable(id, "nmt", (double)nmt);
            }
            // A negative index, such as -1 for a non-vector waveform, is likewise left unset.
            if (nms >= 0){
                CodeHelper.setLuaGlobalNumberVariable(id, "nms", (double)nms);
            }

            // Flattens the map into two parallel arrays in SparseIntArray's ascending key order;
            // for example {3→1, 7→0} gives keys [3, 7] and values [1, 0].
            if (null != exts && exts.size() > 0) {
                double[] keyArr = new double[exts.size()];
                double[] valArr = new double[exts.size()];
                for (int i = 0; i < exts.size(); i++) {
                    keyArr[i] = (double)exts.keyAt(i);
                    valArr[i] = (double)exts.get(exts.keyAt(i));
                }
                CodeHelper.setLuaGlobalNumberMapVariable(id, "exts", keyArr, valArr);
            }

            // Only the exact string "OK" counts as success; any other result is logged and the
            // method falls through to return the original bytes.
            String r = CodeHelper.runLuaScript(id, script);
            if ("OK".equals(r)) {
                // The result is whatever the script left in the global "bytes", so a script must
                // write its output back to that name.
                return CodeHelper.getLuaGlobalArrayBufferVariable(id, "bytes");
            } else {
                Log.e("BaseCodeHelper", "evaluate script return error:" + r);
            }
        } catch (Exception e) {
            Log.e("BaseCodeHelper", "evaluate script failed", e);
        } finally {
            // Runs on every path, including the successful return, so each state created here is
            // released.
            CodeHelper.releaseLuaState(id);
        }
        return bytes;
    }

    /**
     * Throws if a handle is already held, so release must come before the next initRemote. np
     * changes only when initRemote2 returns 0; any other code is logged and returned, and np stays
     * 0.
     */
    public synchronized int initRemote(int index, int type, String[] customCache) {
        if (np != 0l) {
            throw new IllegalStateException("BaseCodeHelper.initRemote np 不为0");
        }
        long[] np2 = new long[1];
        int code = CodeHelper.initRemote2(index, type, customCache, np2);
        if (code != 0) {
            SdkLog.logDebug("init remote " + index + " failed,code=" + code);
        } else {
            np = np2[0];
        }
        return code;
    }

    /**
     * 释放用户自定义波形缓存
     */
    public synchronized void release(int index) {
        // Does nothing without a handle, so a second release in a row makes no native call. The
        // index is not checked against the one given to initRemote.
        if (np != 0l) {
            CodeHelper.release2(index, np);
            np = 0;
        }
    }

}
