/*
 * Binds one non-first content row from an item. The item's status decides which download,
 * progress, status and option widgets are visible, and the shared downloading marker decides
 * whether a just-finished download plays a fade-out. setup sets fromDesktop first because
 * setVisibility reads it. It then walks the status branches and ends with overrides for converting
 * and pending downloads. Because rows are recycled, several branches reset text and icons that
 * another branch may have changed.
 */
package com.jalmero.televzr.presentation.content.all.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.databinding.ItemAllContentBinding;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.utils.TextUtils;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_FAILED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

class AllContentHolder extends RecyclerView.ViewHolder {

    private ItemAllContentBinding mBinding;
    /**
     * Set from the item at the start of setup and read by setVisibility to decide whether the
     * status icon and its background appear.
     */
    private boolean fromDesktop = false;

    AllContentHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * Order matters: fromDesktop is set first for setVisibility, the status branches then set
     * widgets, and the converting and pending-download checks at the end override them.
     */
    void setup(ContentItem pItem, AllContentContract.EventListener pListener, ContentItem pDownloadingItem, boolean transfer) {

        fromDesktop = pItem.getContentStatus() == CONTENT_STATUS_ONLINE;

        // A fade started for another item is cancelled; its cancel listener restores the row.
        if (pDownloadingItem.getPrimaryKey() == null || !pDownloadingItem.getPrimaryKey().equals(pItem.getPrimaryKey())
                || pDownloadingItem.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED) {
            mBinding.llDownloading.animate().cancel();
        }

        mBinding.setEvent(pListener);
        mBinding.setItem(pItem);
        // Passes the adapter position seen at bind time to the binding.
        mBinding.setPosition(getAdapterPosition());

        if (pItem.getInfo().getThumbBig() != null) {
            Log.d("TEST ALL HOLDER", pItem.getInfo().getThumbBig());
        }

        // Cross and play are opposites: an in-progress row offers cancelling instead of playing.
        mBinding.ibCrossButton.setVisibility(pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS ? View.VISIBLE : View.GONE);
        mBinding.ivPlay.setVisibility(pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS ? View.GONE : View.VISIBLE);
        mBinding.tvSize.setText(pItem.getTotalSize());

        // Percentage of the duration watched: 30 watched of 120 gives 3000 / 120 = 25. With both
        // at zero the division yields NaN, which casts to 0 and hides the bar.
        int visualization = (int) ((double) (pItem.getInfo().getWatched() * 100L) / pItem.getInfo().getDuration());
        mBinding.pbWatched.setVisibility(visualization > 0 ? View.VISIBLE : View.GONE);
        mBinding.pbWatched.setProgress(visualization);

        // When this is false, the convert text, its icon and the status icon are reset, since a
        // recycled row may still show the download variant set by the online-or-offline branch
        // below.
        final boolean isVisible = transfer && pItem.getItemCameFrom() != CONTENT_LOCAL_VIDEO && pItem.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED;

        if (!isVisible) {
            mBinding.tvConvertToAudio.setText(mBinding.tvConvertToAudio.getContext().getString(R.string.convert_to_audio));
            mBinding.ivConvertAudioIcon.setImageDrawable(ContextCompat.getDrawable(mBinding.ivConvertAudioIcon.getContext(), R.drawable.ic_headphones_grey));
            mBinding.ivStatus.setVisibility(View.GONE);
        }

        // Failed downloads share this branch, so their progress bar is made visible here too;
        // online failures and offline devices then get the offline preset.
        if (pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS || pItem.getContentStatus() == DOWNLOAD_STATUS_FAILED) {
            mBinding.ivCheckDone.setVisibility(View.GONE);
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.ivPlay.setVisibility(View.GONE);
            mBinding.ibSize.setVisibility(View.GONE);

            if (pItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_ONLINE) {
                if (pItem.getContentStatus() == DOWNLOAD_STATUS_FAILED) {
                    setVisibility(false, false, false, true, false, true, false, false, false);
                } else {
                    setVisibility(false, false, true, false, true, false, true, false, false);
                    mBinding.tvDownloadInProgress.setText(TextUtils.getVideoDownloadingProgress(pItem, mBinding.getRoot().getContext()));
                    mBinding.progressBar.setProgress(pItem.getDownloadingProgress());
                }
            } else if (pItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {
                setVisibility(false, false, false, true, false, true, false, false, false);
            }

        } else if (pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {

            // Downloaded rows show the downloaded icon and options; the downloaded-size line
            // appears only when a size string is present.
            setVisibility(false, true, false, false, true, false, false, true, false);

            if (!pItem.getDownloadedSize().equals("")) {
                mBinding.ibDownloaded.setVisibility(View.VISIBLE);
                mBinding.tvDownloadedSize.setText(String.format(mBinding.getRoot().getContext().getString(R.string.downloaded), pItem.getDownloadedSize()));
            }

            // The shared marker decides the fade: if it still names this item as in progress, this
            // is the first bind since the download finished.
            if (pDownloadingItem.getPrimaryKey() == null || !pDownloadingItem.getPrimaryKey().equals(pItem.getPrimaryKey()) ||
                    pDownloadingItem.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {

                // Otherwise the downloading layout is hidden, except while the marker already says
                // this item is downloaded, which means its fade is running and must not be cut
                // short.
                if (!pItem.getPrimaryKey().equals(pDownloadingItem.getPrimaryKey()) || pDownloadingItem.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED) {
                    mBinding.llDownloading.setVisibility(View.GONE);
                    Log.d("ALL CONTENT", "PRIMARY KEY DOWNLOADED");
                }

            } else {
                // Flipped before the fade starts, so later binds of this row take the other path
                // instead of restarting the fade.
                pDownloadingItem.setContentStatus(DOWNLOAD_STATUS_DOWNLOADED);
                Log.d("ALL CONTENT", "PRIMARY KEY IN PROCESS");
                mBinding.llDownloading.setVisibility(View.VISIBLE);
                mBinding.ivCheckDone.setVisibility(View.VISIBLE);
                mBinding.ivPlay.setVisibility(View.GONE);
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.ibCrossButton.setVisibility(View.GONE);
                // Fades the downloading layout out over 2000 ms after a 1000 ms delay.
                mBinding.llDownloading.animate()
                        .setListener(new AnimatorListenerAdapter() {
                            // Both end and cancel restore alpha 1 and hide the layout, so a
                            // recycled view is never left transparent.
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mBinding.llDownloading.setVisibility(View.GONE);
                                mBinding.llDownloading.setAlpha(1);
                                mBinding.ivPlay.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                mBinding.llDownloading.setVisibility(View.GONE);
                                mBinding.llDownloading.setAlpha(1);
                                mBinding.ivPlay.setVisibility(View.VISIBLE);
                            }
                        })
                        .setDuration(2000)
                        .setStartDelay(1000)
                        .alpha(0)
                        .start();
            }
        } else if (pItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_ONLINE && pItem.isSync() || pItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {

            mBinding.ibContentOption.setVisibility(View.INVISIBLE);
            mBinding.tvConvertToAudio.setText(mBinding.tvConvertToAudio.getContext().getString(R.string.download));
            mBinding.ivConvertAudioIcon.setImageDrawable(ContextCompat.getDrawable(mBinding.ivConvertAudioIcon.getContext(), R.drawable.ic_devices_inactive));

            if (pItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_ONLINE)
                mBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(mBinding.ivStatus.getContext(), R.drawable.ic_online));
            else mBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(mBinding.ivStatus.getContext(), R.drawable.ic_offline));

            mBinding.ivStatus.setVisibility(View.VISIBLE);
            mBinding.tvConvertToAudio.setVisibility(View.VISIBLE);
            mBinding.ivConvertAudioIcon.setVisibility(View.VISIBLE);

        } else if (pItem.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {
            setVisibility(false, false, false, true, false, true, false, false, pItem.getTotalSize() != null && !pItem.getTotalSize().equals(""));
            Log.d("ALL CONTENT", "STATUS OFFLINE");
        } else {
            // Remaining rows show the options button and the convert-to-audio action.
            mBinding.ibContentOption.setVisibility(View.VISIBLE);
            mBinding.tvConvertToAudio.setText(mBinding.tvConvertToAudio.getContext().getString(R.string.convert_to_audio));
            mBinding.ivConvertAudioIcon.setImageDrawable(ContextCompat.getDrawable(mBinding.ivConvertAudioIcon.getContext(), R.drawable.ic_headphones_grey));
        }

        if (pItem.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            // Local-audio rows get a plain black icon.
            mBinding.ivContentIcon.setImageDrawable(new ColorDrawable(Color.BLACK));
        }

        // The converting flag is cleared by AllContentAdapter.addData when a matching local-audio
        // item arrives.
        mBinding.llConvertProgress.setVisibility(pItem.isConverting() ? View.VISIBLE : View.GONE);

        if (pItem != null)
            Log.d("ALL CONTENT", String.valueOf(pItem.getContentStatus()));

        // Runs last, so pending and in-progress downloads end with the progress bar, cross and
        // downloading layout visible, whichever branch ran above.
        if (pItem.getContentStatus() == DOWNLOAD_STATUS_NEED_DOWNLOAD || pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.progressBar.setProgress(pItem.getDownloadingProgress());
            mBinding.ibCrossButton.setVisibility(View.VISIBLE);
            mBinding.ivPlay.setVisibility(View.GONE);
            mBinding.llDownloading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one layout preset. The status icon is shown only for desktop items, with the offline
     * flag choosing the online or offline drawable, and vBackTwo is always made visible.
     */
    private void setVisibility(boolean downloadLayout, boolean downloadedIcon, boolean progressBars, boolean offline,
                               boolean contentOption, boolean statusIcon, boolean downloadProgressText, boolean textProgress, boolean size) {

        mBinding.llDownload.setVisibility(downloadLayout ? View.VISIBLE : View.GONE);
        mBinding.ibDownloaded.setVisibility(downloadedIcon ? View.VISIBLE : View.GONE);

        if (fromDesktop) {
            mBinding.ivStatus.setVisibility(View.VISIBLE);
            mBinding.ivStatusBg.setVisibility(View.VISIBLE);
            if (!offline)
                mBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(mBinding.ivStatus.getContext(), R.drawable.ic_online));
            else mBinding.ivStatus.setImageDrawable(ContextCompat.getDrawable(mBinding.ivStatus.getContext(), R.drawable.ic_offline));
        } else {
            mBinding.ivStatus.setVisibility(View.GONE);
            mBinding.ivStatusBg.setVisibility(View.GONE);
        }

        mBinding.ibContentOption.setVisibility(contentOption ? View.VISIBLE : View.GONE);
        mBinding.vBackTwo.setVisibility(View.VISIBLE);
        mBinding.tvDownloadInProgress.setVisibility(downloadProgressText ? View.VISIBLE : View.GONE);
        mBinding.tvSize.setVisibility(size ? View.VISIBLE : View.GONE);
        mBinding.ibSize.setVisibility(size ? View.VISIBLE : View.GONE);
    }
}
