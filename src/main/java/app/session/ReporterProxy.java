/*
 * Forwards session reports to a delegate chosen lazily on first use: ServiceReporter when
 * ServiceUtils says the service is supported for the context, DefaultReporter otherwise.
 */
package app.session;

import android.content.Context;

import model.BasicField;
import util.ServiceUtils;

public class ReporterProxy implements SessionReporter {
    
    public SessionReporter reporter;
    
    public abstract static class ReporterProxyHolder {
        public static ReporterProxy instance = new ReporterProxy();
        
        public static ReporterProxy getInstance() {
            return instance;
        }
    }
    
    
    public static ReporterProxy getInstance() {
        return ReporterProxyHolder.getInstance();
    }
    
    public ReporterProxy() {
    }
    
    @Override
    public void report(Context context, BasicField basicField) {
        ensureReporter(context);
        reporter.report(context, basicField);
    }
    
    /**
     * Runs before every report, so the delegate is never null when used; once set, it is kept for
     * the life of the shared instance, so only the first context decides.
     */
    public final void ensureReporter(Context context) {
        if (this.reporter != null) {
            return;
        }
        
        if (ServiceUtils.isServiceSupported(context)) {
            this.reporter = new ServiceReporter();
        } else {
            this.reporter = new DefaultReporter();
        }
    }
}
