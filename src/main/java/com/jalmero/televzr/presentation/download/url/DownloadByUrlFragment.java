/*
 * Hosts the download-by-URL screen as a fragment. It inflates a data-bound layout, links itself
 * and that layout to an injected presenter, and carries out the presenter's display calls by
 * toggling the URL error, error icon, clear button and preview image. The presenter is attached
 * once the view exists and is detached, with the keyboard closed, when the view is torn down.
 */
package com.jalmero.televzr.presentation.download.url;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.jalmero.televzr.R;
import com.jalmero.televzr.databinding.FragmentDownloadByUrlBinding;
import com.jalmero.televzr.presentation.base.BaseFragment;
import com.jalmero.televzr.presentation.content.browser.DownloadingListener;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class DownloadByUrlFragment extends BaseFragment implements DownloadByUrlContract.View {
    @Inject
    DownloadByUrlContract.Presenter mPresenter;
    private FragmentDownloadByUrlBinding mBinding;

    public static DownloadByUrlFragment newInstance() {
        return new DownloadByUrlFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens here so that mPresenter is already set when onViewCreated attaches to
        // it.
        AndroidSupportInjection.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_by_url,
                container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before the binding gets the presenter, so any callback the layout
        // fires into the presenter already finds a view to call.
        mPresenter.attachView(this);
        mBinding.setPresenter(mPresenter);
    }

    @Override
    public void onDestroyView() {
        // Detaching clears the presenter's view reference and cancels its pending preview-frame
        // load.
        mPresenter.detachView();

        // Runs before super.onDestroyView, while getView() can still supply the window token that
        // the keyboard is hidden from.
        closeKeyboard();

        super.onDestroyView();
    }

    private void closeKeyboard() {
        if (getActivity() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && getView() != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void clearVideoUrl() {
        mBinding.videoUrl.setText("");
    }

    @Override
    public void clearError() {
        mBinding.videoUrlLayout.setError(null);
        mBinding.errorImage.setVisibility(View.GONE);
    }

    @Override
    public void showVideoUrlError() {
        mBinding.videoUrlLayout.setError(getString(R.string.video_not_found));
        mBinding.errorImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showClearButton() {
        mBinding.clearVideoUrlButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideClearButton() {
        mBinding.clearVideoUrlButton.setVisibility(View.GONE);
    }

    @Override
    public void showBlackVideoFrame() {
        // Fills the preview with a plain black colour resource when the media is too short for a
        // frame.
        mBinding.videoPreview.setImageResource(R.color.colorBlack);
    }

    @Override
    public void showVideoFrame(Bitmap bitmap) {
        mBinding.videoPreview.setImageBitmap(bitmap);
    }

    @Override
    public void showVideoFrame() {
        mBinding.videoPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVideoFrame() {
        mBinding.videoPreview.setVisibility(View.GONE);
    }

    @Override
    public void showVideoAlreadyDownloaded() {
        // Uses the same error field and icon as showVideoUrlError and differs only in the message,
        // so clearError removes either one.
        mBinding.videoUrlLayout.setError(getString(R.string.branch_video_already_downloaded));
        mBinding.errorImage.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getViewContext() {
        // May be null once the fragment is detached from its activity; the presenter checks for
        // that before it builds audio items.
        return getActivity();
    }

    @Override
    public void showDownloadingToast(String type) {
        // Only types containing "audio" reach the activity, and only when the activity implements
        // DownloadingListener; in every other case nothing is shown.
        if (type.contains("audio") && getActivity() instanceof DownloadingListener) {
            ((DownloadingListener) getActivity()).onStartDownloadingAudio();
        }
    }
}
