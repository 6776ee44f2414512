/*
 * Binds the first row of the content list: a stack of banners (connect device, clipboard, local
 * videos, rate us) above a card for one ContentItem. setup() runs on every bind. It asks the event
 * listener which banners apply, then resets the card and sets it from the item's download status,
 * device status and origin. Later steps override earlier ones, so the end of setup() decides what
 * is finally shown. Holders are reused, so every view it touches is written on each call, and any
 * fade left running on the downloading panel is cancelled before the card is rebuilt. When the
 * item is the tracked download that has just finished, it marks that shared object downloaded and
 * plays a one-time check-mark fade. setVisibility applies the visibility sets shared by several
 * status branches.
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

import com.jalmero.televzr.App;
import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.databinding.ItemContentWithBannersBinding;
import com.jalmero.televzr.domain.common.BannerModel;
import com.jalmero.televzr.presentation.content.all.AllContentContract;
import com.jalmero.televzr.utils.TextUtils;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_OFFLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DEVICE_ITEM_STATUS_ONLINE;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_FAILED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

/**
 * View holder for the list's first position, where the banners and the first content card share
 * one item layout.
 */
class FirstContentItemWithBannersHolder extends RecyclerView.ViewHolder {

    /**
     * Created once in the constructor; setup() rewrites its child views on every bind, so anything
     * not reset there keeps the previous item's state.
     */
    private ItemContentWithBannersBinding mBinding;
    private boolean hasToShowBanner = true;

    /**
     * Binds the layout once per holder so setup() can reach banner and card views through
     * generated fields.
     */
    FirstContentItemWithBannersHolder(View convertView) {
        super(convertView);

        // Needs the item view to be inflated from a data-binding layout, or the binding's views
        // cannot be reached.
        mBinding = DataBindingUtil.bind(convertView);


    }

    /**
     * position is used only for the connect-device BannerModel; the card uses
     * getAdapterPosition(). contentToDownload is read and may be changed when item is downloaded.
     * When currentScreenStateValueForConverting is true, the convert label is hidden for
     * non-gallery items that are not downloaded.
     */
    void setup(final ContentItem item, final AllContentContract.EventListener eventListener, int position, ContentItem contentToDownload, boolean currentScreenStateValueForConverting) {

        // Each banner flag comes from the listener by key; the local videos key is the only one
        // passed true as its second argument.
        boolean hasToShowConnectDeviceBanner = eventListener.hasToShowBannerByKey("WAS_BANNER_CLICKED", false);
        boolean hasToShowClipboardBanner = eventListener.hasToShowBannerByKey("COPY_FROM_CLIPBOARD_CLICKED", false);
        boolean hasToShowLocalVideosBanner = eventListener.hasToShowBannerByKey("SHOW_ALLOW_ACCESS_TO_GALLERY", true);

        Log.d("TEST SHOW LOCAL VIDEO", String.valueOf(hasToShowLocalVideosBanner));

        // Steps 0, 1 and 2 pick the rate-banner variant below; step 3 hides it.
        int rateBannerStepSequence = eventListener.getRateViewStep();
        boolean hasToShowRate = eventListener.hasToShowRateBanner();

        // The flag only decides whether the banner gets its model and listener bound; both
        // branches leave it GONE.
        if (hasToShowConnectDeviceBanner) {
            mBinding.vConnectDevice.setItem(new BannerModel(this.mBinding.getRoot().getContext(), position));
            mBinding.vConnectDevice.setEvent(eventListener);
            mBinding.vConnectDevice.getRoot().setVisibility(View.GONE);
        } else {
            mBinding.vConnectDevice.getRoot().setVisibility(View.GONE);
        }

        // As with the connect-device banner, the flag only controls listener binding; the view is
        // hidden either way.
        if (hasToShowClipboardBanner) {
            mBinding.vClipBoard.setEvent(eventListener);
            mBinding.vClipBoard.getRoot().setVisibility(View.GONE);
        } else
            mBinding.vClipBoard.getRoot().setVisibility(View.GONE);

        // Shown only when the per-key flag and the app-wide App.hasToShowAccessToGalleryBanner are
        // both true.
        if (hasToShowLocalVideosBanner && App.hasToShowAccessToGalleryBanner) {
            mBinding.vLocalVideos.setEvent(eventListener);
            mBinding.vLocalVideos.getRoot().setVisibility(View.VISIBLE);
        } else
            mBinding.vLocalVideos.getRoot().setVisibility(View.GONE);

        // A step other than 0–3 still shows the banner, but no case matches, so icon and texts
        // keep what a previous bind set.
        if (hasToShowRate && rateBannerStepSequence != 3) {
            mBinding.vRateUs.setEvent(eventListener);
            mBinding.vRateUs.setRateStep(rateBannerStepSequence);
            mBinding.vRateUs.getRoot().setVisibility(View.VISIBLE);
            switch (rateBannerStepSequence) {
                case 0:
                    mBinding.vRateUs.ivTypeIcon.setImageResource(R.drawable.ic_rate_us_like);
                    mBinding.vRateUs.tvTitle.setText(R.string.rate_banner_like_title);
                    mBinding.vRateUs.tvPositiveBtn.setText(R.string.yes);
                    mBinding.vRateUs.tvNegativeBtn.setText(R.string.no);
                    break;
                case 1:
                    mBinding.vRateUs.ivTypeIcon.setImageResource(R.drawable.ic_rate_us_rate);
                    mBinding.vRateUs.tvTitle.setText(R.string.rate_banner_rate_title);
                    mBinding.vRateUs.tvPositiveBtn.setText(R.string.rate);
                    mBinding.vRateUs.tvNegativeBtn.setText(R.string.not_now);
                    break;
                case 2:
                    mBinding.vRateUs.ivTypeIcon.setImageResource(R.drawable.ic_rate_us_enhance);
                    mBinding.vRateUs.tvTitle.setText(R.string.rate_banner_enhance_title);
                    mBinding.vRateUs.tvPositiveBtn.setText(R.string.tell);
                    mBinding.vRateUs.tvNegativeBtn.setText(R.string.not_now);
                    break;
            }
        } else {
            // Covers both a false rate flag and step 3.
            mBinding.vRateUs.getRoot().setVisibility(View.GONE);
        }

        // A null item still gets the banners; only the card is hidden and its per-item setup
        // skipped.
        boolean isRelativeEmpty = item == null;

        mBinding.vContent.rContent.setVisibility(isRelativeEmpty ? View.GONE : View.VISIBLE);
        // A fade from an earlier bind may still be running on this reused view; cancelling it goes
        // through the listener's onAnimationCancel, which restores full alpha before the state
        // below is rewritten.
        mBinding.vContent.llDownloading.animate().cancel();
        mBinding.vContent.progressBar.setVisibility(View.GONE);
        mBinding.vContent.llDownloading.setVisibility(View.GONE);
        mBinding.vContent.ivStatus.setVisibility(View.GONE);

        mBinding.vContent.tvDownloadInProgress.setVisibility(View.GONE);

        if (!isRelativeEmpty) {

            Log.d("FIRST STATUS", String.valueOf(item.getContentStatus()));

            // Event, item and adapter position are handed to the card's binding so its own click
            // handling can use them.
            mBinding.vContent.setEvent(eventListener);
            mBinding.vContent.setItem(item);
            if (item.getInfo() != null && item.getInfo().getThumbBig() != null)
                Log.d("TEST FIRST HOLDER", item.getInfo().getThumbBig());
            mBinding.vContent.setPosition(getAdapterPosition());
            // The cross button is shown only while a download is in progress; the block near the
            // end can show it again.
            mBinding.vContent.ibCrossButton.setVisibility(item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS ? View.VISIBLE : View.GONE);

            if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
                mBinding.vContent.ivPlay.setVisibility(View.VISIBLE);
            }
            if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                mBinding.vContent.ivPlay.setVisibility(View.GONE);
            }

            // Gallery items never have their convert label hidden by the screen-state flag.
            boolean itemCameFromGallery = item.getItemCameFrom() == CONTENT_LOCAL_VIDEO;

            // Example: flag true, item from the network, status in progress gives true, so the
            // convert label and icon are hidden.
            boolean needToShowConvertText = currentScreenStateValueForConverting && !itemCameFromGallery && !(item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED);

            // Restores the default convert label, headphones icon and hidden status icon, which a
            // device-status bind of this reused holder may have changed.
            if (!needToShowConvertText) {
                mBinding.vContent.tvConvertToAudio.setText(mBinding.vContent.tvConvertToAudio.getContext().getString(R.string.convert_to_audio));
                mBinding.vContent.ivConvertAudioIcon.setImageDrawable(ContextCompat.getDrawable(mBinding.vContent.ivConvertAudioIcon.getContext(), R.drawable.ic_headphones_grey));
                mBinding.vContent.ivStatus.setVisibility(View.GONE);
            }

            mBinding.vContent.tvConvertToAudio.setVisibility(needToShowConvertText ? View.GONE : View.VISIBLE);
            mBinding.vContent.ivConvertAudioIcon.setVisibility(needToShowConvertText ? View.GONE : View.VISIBLE);

            // This replaces the play visibility chosen just above: play shows for every status
            // except in progress.
            mBinding.vContent.ivPlay.setVisibility(item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS ? View.GONE : View.VISIBLE);

            // Percentage watched, computed in double. Example: watched 30, duration 120 gives 3000
            // / 120 = 25. It reads getInfo() without a null check, so a non-null item must carry
            // info here.
            int watchedProgress = (int) ((double) (item.getInfo().getWatched() * 100L) / item.getInfo().getDuration());
            // The watched bar appears only once some progress exists; 0 hides it.
            mBinding.vContent.pbWatched.setVisibility(watchedProgress > 0 ? View.VISIBLE : View.GONE);
            mBinding.vContent.pbWatched.setProgress(watchedProgress);

            // First branch covers statuses other than in progress and failed; the else branch
            // covers those two.
            if (item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS && item.getContentStatus() != DOWNLOAD_STATUS_FAILED) {
                if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED) {
                    // Leaves ibDownloaded and the options button visible and hides the other views
                    // setVisibility controls.
                    setVisibility(false, true, false, false, true, false, false, false);
                    if (item.getContentStatus() != DOWNLOAD_STATUS_NEED_DOWNLOAD && item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                        mBinding.vContent.tvDownloadedSize.setText(String.format(mBinding.getRoot().getContext().getString(R.string.downloaded), item.getDownloadedSize()));
                    } else {
                        mBinding.vContent.tvDownloadedSize.setText("");
                    }
                    Log.d("FIRST STATUS", "DOWNLOADED");
                    if (!item.getDownloadedSize().equals("")) {
                        if (item.getContentStatus() != DOWNLOAD_STATUS_NEED_DOWNLOAD && item.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                            mBinding.vContent.tvDownloadedSize.setText(String.format(mBinding.getRoot().getContext().getString(R.string.downloaded), item.getDownloadedSize()));
                        } else {
                            mBinding.vContent.tvDownloadedSize.setText("");
                        }
                    }
                    // The tracked download has just finished for this same item. contentToDownload
                    // must be non-null here, since its key is read without a check.
                    if (contentToDownload.getPrimaryKey() != null && contentToDownload.getPrimaryKey().equals(item.getPrimaryKey())
                            && contentToDownload.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
                        Log.d("FIRST STATUS", "DOWNLOADED In PROCESS");
                        // Changing the shared object means later binds of this item fall through
                        // to the else-if instead of replaying the check-mark fade.
                        contentToDownload.setContentStatus(DOWNLOAD_STATUS_DOWNLOADED);
                        mBinding.vContent.llDownloading.setVisibility(View.VISIBLE);
                        mBinding.vContent.ivCheckDone.setVisibility(View.VISIBLE);
                        mBinding.vContent.progressBar.setVisibility(View.GONE);
                        mBinding.vContent.ibCrossButton.setVisibility(View.GONE);
                        mBinding.vContent.ivPlay.setVisibility(View.GONE);
                        // Show the done mark for a moment, then fade it out and bring back the play button
                        mBinding.vContent.llDownloading.animate().setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animator) {
                                mBinding.vContent.llDownloading.setVisibility(View.GONE);
                                mBinding.vContent.llDownloading.setAlpha(1.0f);
                                mBinding.vContent.ivPlay.setVisibility(View.VISIBLE);
                            }

                            // End and cancel reset the same way, so a fade cut short by a rebind
                            // leaves the panel hidden at full alpha with play shown, not
                            // half-transparent.
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                mBinding.vContent.llDownloading.setVisibility(View.GONE);
                                mBinding.vContent.llDownloading.setAlpha(1.0f);
                                mBinding.vContent.ivPlay.setVisibility(View.VISIBLE);
                            }
                        }).setDuration(2000L).setStartDelay(1000L).alpha(0.0f).start();
                    } else if (!item.getPrimaryKey().equals(contentToDownload.getPrimaryKey()) || contentToDownload.getContentStatus() != DOWNLOAD_STATUS_DOWNLOADED) {
                        // Hides the panel for downloaded items that are not the one just tracked
                        // to completion.
                        mBinding.vContent.llDownloading.setVisibility(View.GONE);
                        Log.d("FIRST STATUS", "DOWNLOADED PRIMARY");
                    }
                } else if (item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_ONLINE && item.isSync() ||
                        item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {
                    // INVISIBLE keeps the options button's layout space, unlike GONE.
                    mBinding.vContent.ibContentOption.setVisibility(View.INVISIBLE);
                    mBinding.vContent.tvConvertToAudio.setText(mBinding.vContent.tvConvertToAudio.getContext().getString(R.string.download));
                    mBinding.vContent.ivConvertAudioIcon.setImageDrawable(ContextCompat.getDrawable(mBinding.vContent.ivConvertAudioIcon.getContext(), R.drawable.ic_devices_inactive));

                    // The status icon shows the device's connection state; the label next to it
                    // now reads download.
                    if (item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_ONLINE) {
                        mBinding.vContent.ivStatus.setImageDrawable(ContextCompat.getDrawable(mBinding.vContent.ivStatus.getContext(), R.drawable.ic_online));
                    } else {
                        mBinding.vContent.ivStatus.setImageDrawable(ContextCompat.getDrawable(mBinding.vContent.ivStatus.getContext(), R.drawable.ic_offline));
                    }
                    mBinding.vContent.ivStatus.setVisibility(View.VISIBLE);
                    mBinding.vContent.tvConvertToAudio.setVisibility(View.VISIBLE);
                    mBinding.vContent.ivConvertAudioIcon.setVisibility(View.VISIBLE);
                } else if (item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {

                    setVisibility(false, false, false, true, false, true, false, true);
                }
            } else {
                // In-progress or failed items swap the check mark and play button for the progress
                // bar.
                mBinding.vContent.ivCheckDone.setVisibility(View.GONE);
                mBinding.vContent.progressBar.setVisibility(View.VISIBLE);
                mBinding.vContent.ivPlay.setVisibility(View.GONE);

                if (item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_ONLINE) {
                    if (item.getContentStatus() == DOWNLOAD_STATUS_FAILED) {
                        // Failed and online: setVisibility hides every view it controls except
                        // vBackTwo, because its fourth and sixth flags are ignored and the last is
                        // false.
                        setVisibility(false, false, false, true, false, true, false, false);
                    } else {
                        // In progress and online: shows the downloading panel, options button and
                        // progress text, then fills the text and bar from the item.
                        setVisibility(false, false, true, false, true, false, true, false);

                        mBinding.vContent.tvDownloadInProgress.setText(TextUtils.getVideoDownloadingProgress(item, mBinding.getRoot().getContext()));

                        mBinding.vContent.progressBar.setProgress(item.getDownloadingProgress());
                    }
                } else if (item.getContentDeviceStatus() == DEVICE_ITEM_STATUS_OFFLINE) {
                    // Offline with in-progress or failed status gets the same all-hidden set as an
                    // online failure.
                    setVisibility(false, false, false, true, false, true, false, false);
                }

            }

            // Local audio items get a plain black icon instead of artwork.
            if (item.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
                mBinding.vContent.ivContentIcon.setImageDrawable(new ColorDrawable(Color.BLACK));
            }

            // The convert-progress row follows the item's converting flag on every bind.
            mBinding.vContent.llConvertProgress.setVisibility(item.isConverting() ? View.VISIBLE : View.GONE);

            // These size views are hidden and cleared for every item, after the status branches,
            // so the downloaded-size text set above does not stay visible.
            mBinding.vContent.ibSize.setVisibility(View.GONE);
            mBinding.vContent.tvSize.setText("");
            mBinding.vContent.tvDownloadedSize.setVisibility(View.GONE);
            mBinding.vContent.tvDownloadedSize.setText("");
            mBinding.vContent.ivSize.setVisibility(View.GONE);
            mBinding.vContent.ivSaved.setVisibility(View.GONE);

            // Progress text and bar are filled for every item; they only show where a branch or
            // the block below makes them visible.
            mBinding.vContent.tvDownloadInProgress.setText(TextUtils.getVideoDownloadingProgress(item, mBinding.getRoot().getContext()));

            mBinding.vContent.progressBar.setProgress(item.getDownloadingProgress());

            // Runs after the status branches, so for in-progress or need-download items this
            // visibility set wins over what those branches chose.
            if (item.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS || item.getContentStatus() == DOWNLOAD_STATUS_NEED_DOWNLOAD) {

                mBinding.vContent.progressBar.setVisibility(View.VISIBLE);
                mBinding.vContent.progressBar.setProgress(item.getDownloadingProgress());
                mBinding.vContent.ibCrossButton.setVisibility(View.VISIBLE);
                mBinding.vContent.ivPlay.setVisibility(View.GONE);
                mBinding.vContent.llDownloading.setVisibility(View.VISIBLE);
                mBinding.vContent.ibDownloaded.setVisibility(View.VISIBLE);

            } else {
                // For all other statuses ibDownloaded ends up GONE, even where setVisibility
                // earlier made it visible.
                mBinding.vContent.ibDownloaded.setVisibility(View.GONE);

            }

            // Runs last, so any item not from the gallery ends with the convert label and
            // headphones icon visible, replacing the download label and the screen-state hiding
            // set above.
            if (item.getItemCameFrom() != CONTENT_LOCAL_VIDEO) {
                mBinding.vContent.tvConvertToAudio.setVisibility(View.VISIBLE);
                mBinding.vContent.tvConvertToAudio.setText(mBinding.vContent.tvConvertToAudio.getContext().getString(R.string.convert_to_audio));

                mBinding.vContent.ivConvertAudioIcon.setVisibility(View.VISIBLE);
                mBinding.vContent.ivConvertAudioIcon.setImageDrawable(ContextCompat.getDrawable(mBinding.vContent.ivConvertAudioIcon.getContext(), R.drawable.ic_headphones_grey));
            }

        }

        // Logs the status of a non-null item after the card is bound.
        if (item != null)
            Log.d("FIRST CONTENT", String.valueOf(item.getContentStatus()));
    }

    /**
     * Only ibDownloaded, llDownloading, ibContentOption, tvDownloadInProgress and the last flag
     * (for tvSize and ibSize) take effect; the first, fourth and sixth flags are ignored. Example:
     * (false, true, false, false, true, false, false, false) leaves only ibDownloaded,
     * ibContentOption and vBackTwo visible.
     */
    private void setVisibility(boolean ibDownloadVisibility, boolean ibDownloadedVisibility, boolean llDownloadingVisibility,
                               boolean tvSizeVisibility, boolean ibContentOptionVisibility, boolean llStatusVisibility,
                               boolean tvDownloadInProgressVisibility, boolean tvSizeVisibility2) {
        // llDownload and llStatus are hidden on every call regardless of the flags.
        mBinding.vContent.llDownload.setVisibility(View.GONE);
        mBinding.vContent.ibDownloaded.setVisibility(ibDownloadedVisibility ? View.VISIBLE : View.GONE);

        mBinding.vContent.llDownloading.setVisibility(llDownloadingVisibility ? View.VISIBLE : View.GONE);

        mBinding.vContent.llStatus.setVisibility(View.GONE);
        mBinding.vContent.ibContentOption.setVisibility(ibContentOptionVisibility ? View.VISIBLE : View.GONE);

        // vBackTwo is made visible on every call.
        mBinding.vContent.vBackTwo.setVisibility(View.VISIBLE);

        mBinding.vContent.tvDownloadInProgress.setVisibility(tvDownloadInProgressVisibility ? View.VISIBLE : View.GONE);
        // A single flag drives both the size text and its button.
        mBinding.vContent.tvSize.setVisibility(tvSizeVisibility2 ? View.VISIBLE : View.GONE);
        mBinding.vContent.ibSize.setVisibility(tvSizeVisibility2 ? View.VISIBLE : View.GONE);




    }


    public void setToShowBanner(boolean isHides) {
        hasToShowBanner = isHides;
    }

}
