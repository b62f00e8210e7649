package app.liveness;

import ai.advance.core.EventTrackingLogic;
import ai.advance.core.NLServiceParent;

/**
 * Service whose event tracking is handled by LivenessLogUploader.
 */
public class LService
        extends NLServiceParent {

    public LService() {
        super("Liveness-LService");
    }

    @Override
    protected EventTrackingLogic getEventLogic() {
        return new LivenessLogUploader(getApplicationContext());
    }
}
