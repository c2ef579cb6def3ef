package app.ads;

import c.b.b.b.a.a_2;
import c.b.b.b.a.k;

import digital.flip.clock.base.AppOpenManager;

public class AppOpenAdCallback extends k {

    public final AppOpenManager manager;

    public AppOpenAdCallback (AppOpenManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void a () {
        // Drop the finished ad and load a new one
        manager.appOpenAd = null;
        // Flag is static, so it is shared by every AppOpenManager instance.
        AppOpenManager.isShowingAd = false;

        manager.loadAd();
    }

    @Override
    public void b (a_2 adError) {
    }

    @Override
    public void c () {
        // Set here and cleared only in a above.
        AppOpenManager.isShowingAd = true;
    }
}
