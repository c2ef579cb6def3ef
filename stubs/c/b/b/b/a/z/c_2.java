// Stand-in for the ads SDK's initialisation listener (OnInitializationCompleteListener).
package c.b.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
