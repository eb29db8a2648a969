package com.hzy.tvmao.control;

import android.text.TextUtils;

import com.hzy.tvmao.control.caller.CallerInfo;
import com.hzy.tvmao.interf.IRequestResult;
import com.hzy.tvmao.interf.IRequestResult2;
import com.hzy.tvmao.interf.ISyncRequest;
import com.hzy.tvmao.interf.TaskState;
import com.seldeno.sdk.ir.HostKeys;
import com.seldeno.sdk.ir.ResponseBean;
import com.seldeno.sdk.ir.SdkLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * SDK control 层公共辅助类，提供回调桥接和常用 IO 操作。
 * <p>
 * {@link #wrapCallback} — 将 {@link IRequestResult} / {@link IRequestResult2}
 * 桥接为 control 层统一的 {@link BaseControl.ControlCallback}。
 */
public class ApiRequestHelper {

    // --- Callback bridge ---

    /**
     * 将 IRequestResult / IRequestResult2 回调桥接为 control 层的 ControlCallback。
     * <p>
     * 桥接逻辑：
     * <ul>
     *   <li>{@code onControlResponse} → 判断 success + data 非空 → onSuccess，否则 onFail</li>
     *   <li>{@code onStatus(PENDING, msg)} → 透传给 IRequestResult2.onAttach</li>
     *   <li>{@code onStatus(任何状态)} → 透传给 IRequestResult2.onState</li>
     *   <li>若 callback 实现 {@link ISyncRequest}，则设置为同步执行</li>
     * </ul>
     */
    @SuppressWarnings("unchecked")
    public static <T> BaseControl.ControlCallback wrapCallback(final IRequestResult<T> callback) {
        // Only callbacks that also implement IRequestResult2 receive attach and state notices; for
        // a plain IRequestResult this stays null and those notices are dropped.
        final IRequestResult2 cb2 = callback instanceof IRequestResult2 ? (IRequestResult2) callback : null;

        SdkLog.logDebug("parseControlResponseBean: " + callback.getClass().getName());

        // The caller info is taken from the original callback, not from this wrapper, so it
        // identifies the code that made the request.
        BaseControl.ControlCallback ctrlCallback = new BaseControl.ControlCallback(CallerInfo.from(callback)) {
            private String task;

            @Override
            public void onControlResponse(final ResponseBean bean) {
                // The task name is known only after a PENDING status has arrived; before that, log
                // lines carry no prefix.
                String prefix = task == null ? "" : task + " ";
                // A response that reports success but carries null data is still delivered as
                // onFail, so onSuccess never receives null data.
                if (bean.isSuccess() && bean.getData() != null) {
                    SdkLog.logDebug(prefix + "before onSuccess " + bean);
                    // This cast is unchecked: if the data type does not match T, the
                    // ClassCastException surfaces in the caller's code, not here.
                    callback.onSuccess(bean.getRespMsg(), (T) bean.getData());
                } else {
                    SdkLog.logDebug(prefix + "before onFail " + bean);
                    callback.onFail(bean.getRespCode(), bean.getRespMsg());
                }
            }

            @Override
            public void onStatus(TaskState state, String msg) {
                // The PENDING message is kept as the task name, and onAttach is called before
                // onState, so the listener sees the task name first.
                if (state == TaskState.PENDING) {
                    task = msg;
                    if (cb2 != null) {
                        cb2.onAttach(task);
                    }
                }
                if (cb2 != null) {
                    cb2.onState(state);
                }
            }
        };

        // Callbacks that implement ISyncRequest run synchronously; all other callbacks run
        // asynchronously.
        return ctrlCallback.setRunSync(callback instanceof ISyncRequest);
    }

    // --- IO helpers ---

    /** 拼接基础地址与路由。 */
    public static String buildUrl(String route) {
        return HostKeys.API_BASE_URL + route;
    }

    /**
     * 根据路径类型打开输入流：URL（http 开头）用 URL.openStream()，否则用 FileInputStream。
     */
    public static InputStream openInputStream(String pathOrUrl) throws IOException {
        // Any non-empty string starting with "http" (which includes "https") is opened as a URL.
        // Everything else, including null or empty, goes to FileInputStream, which throws for
        // those values.
        if (!TextUtils.isEmpty(pathOrUrl) && pathOrUrl.startsWith("http")) {
            return new URL(pathOrUrl).openStream();
        } else {
            return new FileInputStream(pathOrUrl);
        }
    }
}
