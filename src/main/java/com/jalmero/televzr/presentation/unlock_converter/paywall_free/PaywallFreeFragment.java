/*
 * Shows the paywall-free screen by inflating a data-bound layout and giving that binding the
 * injected presenter, so the layout's bindings can reach it. The presenter is set in
 * onViewCreated, after onCreateView has created the binding. detachView is called when the
 * fragment is destroyed.
 */
package com.jalmero.televzr.presentation.unlock_converter.paywall_free;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.databinding.FragmentPaywallFreeBinding;
import com.jalmero.televzr.presentation.base.BaseFragment;
import com.jalmero.televzr.presentation.unlock_converter.paywall_free.PaywallFreeContract.Presenter;

import javax.inject.Inject;

public class PaywallFreeFragment extends BaseFragment {

    private FragmentPaywallFreeBinding mBinding;

    @Inject
    Presenter mPresenter;

    public PaywallFreeFragment() {

    }

    public static PaywallFreeFragment newInstance() {
        return new PaywallFreeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept across view recreations: after the first inflation, later
        // onCreateView calls return the same root view instead of inflating again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_paywall_free,
                    container, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the members injector having filled mPresenter before the view is created;
        // whatever value is in the field reaches the layout as-is.
        mBinding.setPresenter(mPresenter);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class runs its own teardown.
        mPresenter.detachView();
        super.onDestroy();
    }

}
