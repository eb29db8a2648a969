/*
 * Sends a synchronous "reportSession" request to the statistics component through the IPC
 * dispatcher and only inspects whether it succeeded.
 */
package app.session;

import android.content.Context;

import com.oplus.epona.PrinodorManager;
import com.oplus.epona.Request;
import com.oplus.epona.Response;

import app.ir.util.Logger;
import model.BasicField;
import util.ServiceUtils;

/**
 * Hands the session report to the system statistics service through the IPC library.
 */
public class ServiceReporter implements SessionReporter {
    @Override
    public void report(Context context, BasicField basicField) {
        Response response = PrinodorManager.dispatch(new Request.Builder()
                .setComponentName(ServiceUtils.STATISTICS_COMPONENT).setActionName("reportSession").build()).execute();
        // A failed response is only logged, with no retry and no exception for the caller.
        if (!response.isSuccessful()) {
            Logger.w("ServiceReporter", "session report not taken: " + response);
        }
    }
}
