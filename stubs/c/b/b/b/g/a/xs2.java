// Stand-in for the ads SDK's internal app-open load path: the app-open ad size.
package c.b.b.b.g.a;

public class xs2 {
    public static xs2 t() {
        return new xs2();
    }
}
