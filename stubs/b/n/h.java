// Stand-in for the lifecycle library's LifecycleObserver.
package b.n;

public interface h {
}
