/*
 * A vertical LinearLayout that inflates a panel with a "got it" button and a close image button
 * and lets a caller attach one callback to each. The callback gets "got_it" or "close" to say
 * which was pressed. All three constructors run init, so both buttons are found before either
 * listener setter can be used.
 */
package com.jalmero.televzr.presentation.purchase.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.jalmero.televzr.R;

public class ViewPurchaseGotIt extends LinearLayout {

    public ViewPurchaseGotIt(Context context) {
        super(context);
        init();
    }

    public ViewPurchaseGotIt(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPurchaseGotIt(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Button mBGotIt;
    private ImageButton ibGotIClose;

    public interface PurchaseGotItViewClick {
        void onViewClickCallbck(String clickItem);
    }

    /**
     * Each call replaces the button's earlier listener. A null callback is only dereferenced when
     * the button is clicked.
     */
    public void setOnGotItClickListener(PurchaseGotItViewClick purchaseGotItViewClick) {
        mBGotIt.setOnClickListener(v -> purchaseGotItViewClick.onViewClickCallbck("got_it"));
    }

    public void setOnCloseButtonClickListener(PurchaseGotItViewClick purchaseGotItViewClick) {
        ibGotIClose.setOnClickListener(v -> purchaseGotItViewClick.onViewClickCallbck("close"));
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as the root attaches the inflated children to this view, which is what lets
        // the findViewById calls below find the buttons.
        View.inflate(getContext(), R.layout.view_purchase_got_it, this);

        mBGotIt = (Button) findViewById(R.id.bGotIt);
        ibGotIClose = (ImageButton) findViewById(R.id.ibGotIClose);
    }
}
