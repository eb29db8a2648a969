/*
 * Fetches program data for a channel category and date on a background task named
 * PROGRAM_DATA_TASK_NAME. It regroups the returned ProgramData by category into UIProgramData and
 * hands that to the callback with the server's code and message. getInstance creates one shared
 * instance the first time it is called.
 */
package com.hzy.tvmao.control;

import com.hzy.tvmao.model.legacy.api.data.UIProgramData;
import com.seldeno.app.data.ProgramData;
import com.seldeno.sdk.ir.ApiResult;
import com.seldeno.sdk.ir.ApiService;
import com.seldeno.sdk.ir.ProgramCategorizer;
import com.seldeno.sdk.ir.ResponseBean;

/**
 * 节目数据控制层。
 * <p>
 * {@link #loadProgramData} 拉取指定频道分类和日期的节目数据，
 * 转换为 {@link UIProgramData} 返回。
 */
public class ProgramDataControl extends BaseControl {

    public static ProgramDataControl instance;

    public static ProgramDataControl getInstance() {
        if (instance == null) {
            instance = new ProgramDataControl();
        }
        return instance;
    }

    /**
     * Passed to ControlTask as the task name for every loadProgramData call.
     */
    public static String PROGRAM_DATA_TASK_NAME = "getProgramData";

    /**
     * @param channelCategoryId 频道分类
     * @param curDate 指定日期
     */
    public void loadProgramData(final int channelCategoryId, final String curDate,
                                ControlCallback callback) {
        new ControlTask(callback, PROGRAM_DATA_TASK_NAME) {
            @Override
            public ResponseBean doInBackground() {
                // The category id goes out as its decimal string, so 12 becomes "12"; the third
                // argument is always null.
                ApiResult<ProgramData> result = ApiService.getProgramData(String.valueOf(channelCategoryId), curDate, null);
                // Grouping runs on the background thread, so the callback receives UIProgramData
                // that is already grouped.
                UIProgramData uiProgramData = ProgramCategorizer.groupByCategory(result.data);
                return new ResponseBean(result.code, result.message, uiProgramData);
            }
        }.exec();
    }

}
