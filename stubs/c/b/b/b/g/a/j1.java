// Stand-in for the ads SDK's internal app-open load path: the request builder, d holding the test-device ids.
package c.b.b.b.g.a;

import java.util.HashSet;

public class j1 {
    public final HashSet<String> d = new HashSet<>();
}
