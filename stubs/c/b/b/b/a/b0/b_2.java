// Stand-in for the ads SDK's interstitial load callback (InterstitialAdLoadCallback).
package c.b.b.b.a.b0;

import c.b.b.b.a.l;

public abstract class b_2 {

    public abstract void a(l adError);

    public abstract void b(Object ad);
}
