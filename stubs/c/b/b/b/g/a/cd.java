// Stand-in for the ads SDK's internal app-open load path: the adapter creator.
package c.b.b.b.g.a;

public class cd {
}
