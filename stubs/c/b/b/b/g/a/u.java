// Stand-in for the ads SDK's internal app-open load path: the ad manager; a load answers on the main looper with a new app-open ad, no network.
package c.b.b.b.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class u {
    private en2 listener;

    public void O1(et2 orientation) throws RemoteException {
    }

    public void x3(en2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void d0(k1 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new AppOpenAd()));
    }
}
