/*
 * A vertical LinearLayout that inflates an info page and fills its text and image from a
 * description string and a drawable resource id. Only the constructor that takes both values sets
 * them before init reads them.
 */
package com.jalmero.televzr.presentation.purchase.pager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmero.televzr.R;

public class PurchaseInfoView extends LinearLayout {
    private String mInfo;
    private int mImage;

    public PurchaseInfoView(Context context, String info, int image) {
        super(context);
        // Both fields must be set before init, because init reads them straight away.
        mImage = image;
        mInfo = info;
        init();
    }

    public PurchaseInfoView(Context context, @Nullable AttributeSet attrs) {
        // This path never sets the fields, so init runs with a null description and an image id of
        // 0.
        super(context, attrs);
        init();
    }

    public PurchaseInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.view_purchase_info, this);

        ((TextView)findViewById(R.id.tvDescription)).setText(mInfo);
        ((ImageView) findViewById(R.id.ivImage)).setImageResource(mImage);
    }
}
