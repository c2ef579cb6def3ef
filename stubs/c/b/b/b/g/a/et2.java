// Stand-in for the ads SDK's internal app-open load path: the ad orientation.
package c.b.b.b.g.a;

public class et2 {
    public et2(int orientation) {
    }
}
