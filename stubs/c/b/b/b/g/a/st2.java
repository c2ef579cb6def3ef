// Stand-in for the ads SDK's internal app-open load path: the client API.
package c.b.b.b.g.a;

public class st2 {
}
