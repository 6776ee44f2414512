/*
 * Shows a log string handed in at creation and lets the user copy it to the clipboard. newInstance
 * stores the string in the arguments bundle, onCreate reads it into what, and onViewCreated puts
 * it in the text view and wires the copy button, so the text shown and the text copied are always
 * the same value.
 */
package com.jalmero.televzr.presentation.info.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jalmero.televzr.R;
import com.jalmero.televzr.databinding.FragmentConnectionLogBinding;

public class ConnectionLogFragment extends Fragment {
    public static final int ABOUT_APP = 1;
    public static final int HOW_TO_USE = 2;

    private static final String CONNECTION_LOG = "CONNECTION_LOG";

    private String what;
    private FragmentConnectionLogBinding mBinding;

    /**
     * The string goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static ConnectionLogFragment newInstance(String what) {
        Bundle args = new Bundle();
        args.putString(CONNECTION_LOG, what);
        ConnectionLogFragment fragment = new ConnectionLogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, what stays null, and that null is what is displayed and copied.
        if (getArguments() != null) {
            this.what = getArguments().getString(CONNECTION_LOG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_connection_log, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mBinding.tvConnectionLog.setText(what);

        mBinding.copyToClipBoard.setOnClickListener(view1 -> {
            // getContext() is null once the fragment is detached; the early return skips both the
            // clipboard write and the toast.
            if (getContext() == null) return;
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", what);
            // getSystemService may return null; in that case nothing is copied, but the toast
            // below still shows.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(getContext(), "Copyed", Toast.LENGTH_SHORT).show();
        });
    }
}
