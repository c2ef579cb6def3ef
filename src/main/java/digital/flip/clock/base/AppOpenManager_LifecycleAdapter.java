package digital.flip.clock.base;

import b.n.d_2;
import b.n.e_2;
import b.n.i;
import b.n.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void a(i owner, e_2.a_2 event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored, and only ON_START reaches the receiver.
        if (onAny) {
            return;
        }
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call if onStart was already dispatched for this event.
                Integer calledTypes = logger.a.get("onStart");
                int mask = calledTypes != null ? calledTypes : 0;
                // Bit 1 of the "onStart" entry marks an earlier call. Without a logger, onStart
                // always runs.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
