/*
 * Contract for sending one session report built from a context and its basic fields.
 */
package app.session;

import android.content.Context;

import model.BasicField;

public interface SessionReporter {
    /**
     * 上报session
     */
    void report(Context context, BasicField basicField);
}
