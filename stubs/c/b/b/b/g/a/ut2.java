// Stand-in for the ads SDK's internal app-open load path: the holder of the client API, g.b.
package c.b.b.b.g.a;

public class ut2 {
    public static final ut2 g = new ut2();

    public final st2 b = new st2();
}
