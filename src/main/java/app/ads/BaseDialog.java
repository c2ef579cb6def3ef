package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The common base of the app's dialogs: a plain dialog without a title.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
