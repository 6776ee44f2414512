/*
 * Shows one of two fixed info pages, about the app or how to use it, chosen by an int code given
 * to newInstance, with a back button. The code travels through the arguments bundle to onCreate,
 * and onViewCreated maps it to a pair of title and body string resources.
 */
package com.jalmero.televzr.presentation.info.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.databinding.FragmentDetailBinding;

public class DetailFragment extends Fragment {
    public static final int ABOUT_APP = 1;
    public static final int HOW_TO_USE = 2;
    private static final String ABOUT_APP_OR_HOW_TO_USE = "ABOUT_APP_OR_HOW_TO_USE";
    /**
     * Defaults to 0 when no arguments were set, which matches neither page code.
     */
    private int what;

    private FragmentDetailBinding mBinding;

    public static DetailFragment newInstance(int what) {
        Bundle args = new Bundle();
        args.putInt(ABOUT_APP_OR_HOW_TO_USE, what);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.what = getArguments().getInt(ABOUT_APP_OR_HOW_TO_USE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For example, newInstance(HOW_TO_USE) stores 2, so only the second branch runs and sets
        // the how_to_use strings. Any value other than 1 or 2 leaves both texts as the layout
        // defines them.
        if (what == ABOUT_APP) {
            mBinding.tvDetailTitle.setText(getString(R.string.about_app));
            mBinding.tvDetailInfo.setText(getString(R.string.about_app_info));
        }
        if (what == HOW_TO_USE) {
            mBinding.tvDetailTitle.setText(getString(R.string.how_to_use));
            mBinding.tvDetailInfo.setText(getString(R.string.how_to_use_info));
        }

        // Back is handed to the activity's own back handling, so removing this fragment is left to
        // the host.
        mBinding.ibBack.setOnClickListener(view1 -> {
            if (getActivity() != null) getActivity().onBackPressed();
        });
    }
}
