/*
 * Builds the exit confirmation dialog from a layout, loads a banner into it only when ads are
 * allowed, and wires two buttons: cancel just dismisses, while OK hands the dialog to a caller-set
 * ExitConfirmListener. The listener field can be assigned after construction, because it is read
 * only when OK is clicked.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import digital.flip.clock.R;

public class ExitDialog extends BaseDialog {

    public FrameLayout adContainer;
    public AdView adView;

    public ExitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_exit);
        adContainer = findViewById(R.id.ad_container);
        adView = findViewById(R.id.admob_ad_anchor);

        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        if (PremiumChecker.shouldShowAds(getContext()))
            adView.loadAd(adRequest);

        View cancelButton = findViewById(R.id.exit_cancel);
        View okButton     = findViewById(R.id.exit_ok);

        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v) {
                // With no listener set, OK does nothing and the dialog stays open; dismissing is
                // left to the listener.
                if (listener != null) {
                    listener.onConfirm(ExitDialog.this);
                }
            }
        });
    }

    public ExitConfirmListener listener;

    public interface ExitConfirmListener {
        void onConfirm (Dialog dialog);
    }
}
