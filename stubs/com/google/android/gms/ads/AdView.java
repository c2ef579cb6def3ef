// Stand-in for the ads SDK's banner view: shows a plain test banner, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import c.b.b.b.a.f;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f request) {
        setText("Test banner");
    }
}
