// Stand-in for the ads SDK's initialisation status (InitializationStatus).
package c.b.b.b.a.z;

public class b_2 {
}
