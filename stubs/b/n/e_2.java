// Stand-in for the lifecycle library's Lifecycle and LifecycleRegistry, with its event enum a_2.
package b.n;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public enum a_2 { ON_START }

    private final i owner;
    private final List<d_2> adapters = new ArrayList<>();

    public e_2(i owner) {
        this.owner = owner;
    }

    /** Adds an observer of class X through its generated adapter X_LifecycleAdapter. */
    public void a(h observer) {
        try {
            adapters.add((d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Hands the event to every observer, with a new call logger for this event. */
    public void b(a_2 event) {
        for (d_2 adapter : adapters)
            adapter.a(owner, event, false, new n());
    }
}
