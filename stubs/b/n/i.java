// Stand-in for the lifecycle library's LifecycleOwner.
package b.n;

public interface i {
}
