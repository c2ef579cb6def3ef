// Stand-in for the lifecycle library's MethodCallsLogger: method name to the call-type bits seen.
package b.n;

import java.util.HashMap;
import java.util.Map;

public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
