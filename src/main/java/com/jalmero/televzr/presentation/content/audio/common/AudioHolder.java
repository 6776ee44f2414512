/*
 * Renders one audio row through data binding and keeps its download state current. bind sets the
 * item, position and presenter on the binding, fills the duration and size text, and subscribes to
 * the adapter's shared update stream. It then shows or hides the download controls for the item's
 * current status. Later emissions for the same primary key switch the row between its downloading
 * and idle views, and unbind drops those subscriptions when the adapter reports the view detached.
 */
package com.jalmero.televzr.presentation.content.audio.common;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.exoplayer2.util.Util;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.databinding.ItemAudioBinding;
import com.jalmero.televzr.presentation.content.audio.AudioContract;
import com.jalmero.televzr.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Formatter;

import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

public class AudioHolder extends RecyclerView.ViewHolder {

    private ItemAudioBinding mBinding;
    /**
     * Collects the updateSubject subscriptions made by bind until unbind clears them.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public AudioHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public void bind(final ContentItem item, int position, AudioContract.Presenter presenter, StringBuilder formatBuilder, Formatter formatter, PublishSubject<ContentItem> updateSubject) {
        mBinding.setItem(item);
        mBinding.setPosition(position);
        mBinding.setPresenter(presenter);
        if (item != null) {
            if (item.getInfo() != null) {
                // The duration is cast to long and formatted by ExoPlayer's Util.getStringForTime
                // with the shared builder. A missing info block shows a zero duration instead.
                String duration = Util.getStringForTime(formatBuilder, formatter, ((long) item.getInfo().getDuration()));
                mBinding.tvAudioDuration.setText(duration);
            } else {
                String duration = Util.getStringForTime(formatBuilder, formatter, 0);
                mBinding.tvAudioDuration.setText(duration);
            }
            // With a file size of zero, the item's downloaded-size text is shown in place of a
            // formatted size, and the view is made visible.
            if (item.getFileSize() == 0) {
                mBinding.tvAudioSize.setText(item.getDownloadedSize());
                mBinding.tvAudioSize.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvAudioSize.setText(TextUtils.getFileSizeText(item.getFileSize()));
            }
            mBinding.progressBar.setProgress(50);

        } else {
            mBinding.tvAudioSize.setText(TextUtils.getFileSizeText(0));
        }

        // Acts only on emissions whose primary key matches this row's item. Any exception in the
        // check, such as from a null bound item, falls back to the idle view.
        mDisposables.add(updateSubject.subscribe(audioItem -> {
            try {
                if (item.getPrimaryKey().equals(audioItem.getPrimaryKey())) {
                    if (isDownloading(audioItem)) {
                        showDownloadingStatus(audioItem, formatBuilder, formatter);
                    } else {
                        hideDownloadingStatus();
                    }
                }
            } catch (Exception e) {
                hideDownloadingStatus();
            }
        }));

        // Applies the current status right away, because a PublishSubject only delivers items
        // emitted after the subscription.
        try {
            if (isDownloading(item)) {
                showDownloadingStatus(item, formatBuilder, formatter);
            } else {
                hideDownloadingStatus();
            }
        } catch (Exception e) {
            hideDownloadingStatus();
        }
    }

    /**
     * Idle view: hides the progress bar and cross button and shows the duration and play icon.
     * executePendingBindings applies pending binding changes immediately.
     */
    private void hideDownloadingStatus() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.ibCrossButton.setVisibility(View.GONE);
        mBinding.tvAudioDuration.setVisibility(View.VISIBLE);
        mBinding.ivPlay.setVisibility(View.VISIBLE);
        mBinding.executePendingBindings();
    }

    /**
     * Downloading view: shows the progress bar and cross button and makes the play icon INVISIBLE,
     * so it keeps its layout space. It refreshes the duration and sets the bar to the item's
     * downloading progress.
     */
    private void showDownloadingStatus(final ContentItem item, StringBuilder formatBuilder, Formatter formatter) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.ibCrossButton.setVisibility(View.VISIBLE);
        mBinding.ivPlay.setVisibility(View.INVISIBLE);
        if (item.getInfo() != null) {
            String duration = Util.getStringForTime(formatBuilder, formatter, ((long) item.getInfo().getDuration()));
            mBinding.tvAudioDuration.setText(duration);
        } else {
            String duration = Util.getStringForTime(formatBuilder, formatter, 0);
            mBinding.tvAudioDuration.setText(duration);
        }
        mBinding.progressBar.setProgress(item.getDownloadingProgress());
    }

    /**
     * Both the need-download and in-process statuses count as downloading.
     */
    private boolean isDownloading(ContentItem item) {
        return item.getContentStatus() == DOWNLOAD_STATUS_NEED_DOWNLOAD || item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
    }

    /**
     * Package-private, so only classes in this package, such as the adapter, can release the row's
     * subscriptions.
     */
    void unbind() {
        mDisposables.clear();
    }

}
