// Stand-in for the ads SDK's load error (LoadAdError).
package c.b.b.b.a;

public class l extends a_2 {
}
