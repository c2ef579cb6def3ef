/*
 * Shows a rate-or-feedback dialog with three buttons, each of which dismisses it after acting:
 * feedback opens a mail composer, rate tries store links, close just closes. Touching outside is
 * turned off and every key press is consumed, so the buttons are the only way out.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import app.ads.BaseDialog;

import digital.flip.clock.R;

public class RateDialog extends BaseDialog
{
    public Context context;
    public RateDialog (Context context)
    {
        super(context);
        this.context = context;
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.rate_dialog);
        findViewById(R.id.rate_dialog_feedback_btn).setOnClickListener(new View.OnClickListener()
        {
            public void onClick (View v)
            {
                String subject = "Feedback - " + context.getString(R.string.app_name);
                // The body extra is null, so only the subject and recipient prefill the mail.
                String body = null;
                String sendEmailTo = "feedback@mail.example";
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setType("message/rfc822");
                mailIntent.putExtra(Intent.EXTRA_TEXT, body);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // setData after setType clears the type, so the intent is matched by its mailto
                // URI alone.
                mailIntent.setData(Uri.parse("mailto:" + sendEmailTo));
                try
                {
                    // If no app can handle the mailto intent, startActivity throws and a toast
                    // shows instead; the dialog is dismissed either way.
                    context.startActivity(mailIntent);
                } catch (Exception e)
                {
                    Toast.makeText(context, "not email app to open", Toast.LENGTH_LONG).show();
                }
                dismiss();
            }
        });

        findViewById(R.id.rate_dialog_rate_btn).setOnClickListener(new View.OnClickListener()
        {
            public void onClick (View v)
            {
                String marketUrl = "market://details?id=" + context.getPackageName();
                // Web page for the same package id, used only as the last try.
                String httpUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                boolean success;

                // Try the Play Store app first, then any app, then the web page
                if (!TextUtils.isEmpty(marketUrl))
                {
                    // Each call's boolean result decides the next try: false here leads to the
                    // same market URL with a null last argument, and false again leads to the
                    // https page.
                    success = c.b.b.c.a_2.s(context, Intent.ACTION_VIEW, marketUrl, "com.android.vending");
                    if (!success)
                    {
                        success = c.b.b.c.a_2.s(context, Intent.ACTION_VIEW, marketUrl, null);
                    }
                } else
                {
                    success = false;
                }

                if (!success && !TextUtils.isEmpty(marketUrl))
                {
                    c.b.b.c.a_2.s(context, Intent.ACTION_VIEW, httpUrl, null);
                }
                dismiss();
            }
        });

        findViewById(R.id.rate_dialog_close_btn).setOnClickListener(new View.OnClickListener()
        {
            public void onClick (View v)
            {
                dismiss();
            }
        });

        setOnKeyListener(new OnKeyListener()
        {
            public boolean onKey (DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Returning true consumes every key, back included, so keys never close this
                // dialog.
                return true;
            }
        });
    }
}
