// Stand-in for the ads SDK's internal app-open load path: the ad request built from j1.
package c.b.b.b.g.a;

public class k1 {
    public k1(j1 builder) {
    }
}
