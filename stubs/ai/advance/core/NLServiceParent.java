// Stands in for ai.advance.core.NLServiceParent of the ADVANCE.AI SDK (not served): a background service
// that runs the subclass's event logic for one session and clears its cache.
package ai.advance.core;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class NLServiceParent extends IntentService {

    private static final String EXTRA_SEQUENCE_ID = "sequence_id";

    public NLServiceParent(String name) {
        super(name);
    }

    public static void start(Context context, Class<? extends NLServiceParent> service, String sequenceId) {
        context.startService(new Intent(context, service).putExtra(EXTRA_SEQUENCE_ID, sequenceId));
    }

    protected abstract EventTrackingLogic getEventLogic();

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        EventTrackingLogic logic = getEventLogic();
        logic.main(intent.getStringExtra(EXTRA_SEQUENCE_ID));
        logic.clearCache();
    }
}
