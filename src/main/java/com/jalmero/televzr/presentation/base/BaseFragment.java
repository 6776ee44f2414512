/*
 * A base fragment that supplies the shared view behaviour: a blocking loading dialog and toast
 * messages. onAttach stores the context and injects the fragment, which lets subclasses use
 * injected fields from onAttach onward. The dialog is created on first use and reused after that,
 * and onDestroy dismisses it.
 */
package com.jalmero.televzr.presentation.base;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.jalmero.televzr.R;

import dagger.android.support.AndroidSupportInjection;

/**
 * Базовый класс фрагмента приложения
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Loading dialog
     */
    private AlertDialog mUploadingDialog;
    /**
     * Holds the context only between onAttach and onDetach, and is null outside that window.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        // Injection runs after super.onAttach, so the host activity is attached when Dagger looks
        // for a fragment injector.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onDetach() {
        mContext = null;

        super.onDetach();
    }

    @Override
    public void showLoadingProgress() {
        // With no context attached the call is silently ignored.
        if (getContext() != null) {
            if (mUploadingDialog == null) {
                // The dialog is built and shown on the first call. Later calls re-show the same
                // instance.
                mUploadingDialog = new AlertDialog.Builder(getContext())
                        .setView(R.layout.view_loading_dialog)
                        .show();
                mUploadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // The dialog cannot be cancelled, so only hideLoadingProgress can close it.
                mUploadingDialog.setCancelable(false);
            } else {
                mUploadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoadingProgress() {
        if (mUploadingDialog != null) {
            mUploadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any visible dialog before the fragment goes away.
        hideLoadingProgress();

        super.onDestroy();
    }

    @Override
    public void showToastMessage(final String message,
                                 final @StringRes int messagesResId,
                                 final boolean longDuration) {
        if (getContext() != null) {
            String messageText = message;

            // Any positive resource id wins over the text. For example, ("x", 0, false) shows "x",
            // while any positive id shows that string instead.
            if (messagesResId > 0) {
                messageText = getString(messagesResId);
            }

            final Toast toastMessage = Toast.makeText(getContext(), messageText, Toast.LENGTH_SHORT);
            toastMessage.show();

            if (longDuration) {
                // For a long message the timer re-shows the same short toast on each tick and once
                // more on finish. This stretches it over about four more seconds, and it stops
                // early if the fragment loses its activity.
                new CountDownTimer(4000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (getActivity() != null) {
                            toastMessage.show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (getActivity() != null) {
                            toastMessage.show();
                        }
                    }
                }.start();
            }
        }

    }
}
