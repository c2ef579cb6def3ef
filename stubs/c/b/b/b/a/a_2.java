// Stand-in for the ads SDK's ad error (AdError).
package c.b.b.b.a;

public class a_2 {
}
