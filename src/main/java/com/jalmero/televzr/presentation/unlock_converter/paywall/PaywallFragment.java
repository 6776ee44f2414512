/*
 * Fragment that shows the monthly and yearly subscription offers, forwards clicks to the injected
 * presenter through data binding, and listens to BillingWrapper for prices and purchase results.
 * onViewCreated wires up the presenter and the billing listener, and onDestroy unwires them. When
 * the presenter asks for a purchase, the SKU string resource is resolved and handed to the billing
 * wrapper, and a completed purchase is passed back to the presenter.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.anjlab.android.iab.v3.SkuDetails;
import com.jalmero.televzr.R;
import com.jalmero.televzr.databinding.FragmentPaywallBinding;
import com.jalmero.televzr.presentation.base.BaseFragment;
import com.jalmero.televzr.presentation.common.BillingWrapper;

import java.util.Map;

import javax.inject.Inject;

public class PaywallFragment extends BaseFragment implements BillingWrapper.BillingListener, PaywallContract.View {
    private FragmentPaywallBinding mBinding;

    @Inject
    PaywallContract.Presenter mPresenter;
    @Inject
    BillingWrapper bp;

    /**
     * The type is stored under "type" and later given to the presenter's init, where it selects
     * the offer location sent with analytics.
     */
    public static PaywallFragment newInstance(int type) {
        PaywallFragment fragment = new PaywallFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is reused when the view is recreated, so labels already updated with real
        // prices are not reset.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_paywall, container, false);
            // Placeholder price 0 with an empty currency, shown until
            // onAvailableSubscriptionsLoaded supplies real values.
            mBinding.tvMonth.setText(getString(R.string.save_space_month, 0d, ""));
            mBinding.tvYearTitle.setText(getString(R.string.save_space_year, 0d, ""));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setPresenter(mPresenter);
        mPresenter.attachView(this);
        // A missing type falls back to 0, which the presenter reports as the "after download"
        // location.
        mPresenter.init(getArguments().getInt("type", 0));
        bp.addListener(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        bp.removeListener(this);
        bp = null;
        super.onDestroy();
    }

    @Override
    public void startPurchase(@StringRes int skuId) {
        bp.startSubscription(getString(skuId));
    }

    @Override
    public void onSubscriptionPurchased() {
        mPresenter.onSubscriptionPurchased();
    }

    @Override
    public void onAvailableSubscriptionsLoaded(Map<String, SkuDetails> availableProductsId) {
        // A product absent from the map leaves its placeholder text unchanged.
        SkuDetails monthProduct = availableProductsId.get(getString(R.string.sku_inapp_month));
        if (monthProduct != null) {
            mBinding.tvMonth.setText(getString(R.string.save_space_month, monthProduct.priceValue, monthProduct.currency));
        }
        SkuDetails yearProduct = availableProductsId.get(getString(R.string.sku_inapp_year));
        if (yearProduct != null) {
            mBinding.tvYearTitle.setText(getString(R.string.save_space_year, yearProduct.priceValue, yearProduct.currency));
        }
    }
}
