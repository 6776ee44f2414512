/*
 * Holds the full content list and a filtered copy that a RecyclerView shows, with row 0 always
 * drawn as a banner row that also carries the first filtered item. Callers push items through
 * addData, which either updates an existing entry, clears the converting flag on a matching
 * local-audio item, or inserts a new one at the top or bottom. deleteItem, updateItem and
 * clearData change the lists afterwards. filterBy rebuilds the filtered list from the full one
 * with the same predicates that isCurrentType applies to new items, so both paths agree. A single
 * shared marker item tracks the download in progress and is handed to every holder on bind.
 */
package com.jalmero.televzr.presentation.content.all.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.presentation.content.all.AllContentContract;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_LOCAL_AUDIO;
import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_CANCEL_DOWNLOAD;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_NEED_DOWNLOAD;

public class AllContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves both as the position of the banner row and as its view type; see getItemViewType.
     */
    private static final int FIRST_ITEM_WITH_BANNERS = 0;
    private static final int ALL_CONTENT = 1;

    /**
     * Full list in insertion order, while mFilteredData holds the subset for the current filter
     * and is what adapter positions index into. Both lists hold the same item objects, so mutating
     * an entry through one changes the other.
     */
    private List<ContentItem> mData = new ArrayList<>();
    private List<ContentItem> mFilteredData = new ArrayList<>();
    /**
     * Shared with every holder. onBindViewHolder copies in the key of any bound in-progress item,
     * and AllContentHolder flips its status to downloaded when it starts the completion fade, so
     * the fade plays once per download.
     */
    private ContentItem mDownloadingItem = new ContentItem();

    private AllContentContract.EventListener mListener;
    private AllContentItemAdapterListener mAllContentItemAdapterListener;

    /**
     * Starts at ALL, so until a filter is chosen every new item passes isCurrentType and both
     * lists grow together.
     */
    private FilterType mCurrentFilterType = FilterType.ALL;
    private String mSelectedDevice = "";

    private int randomBanner;

    private boolean transferScreen;

    public AllContentAdapter(AllContentContract.EventListener pEventListener,
                             AllContentItemAdapterListener pAllContentItemAdapterListener) {
        mListener = pEventListener;
        mAllContentItemAdapterListener = pAllContentItemAdapterListener;
        // nextInt(2) yields 0 or 1 once per adapter, so the banner row keeps the same choice
        // across rebinds.
        randomBanner = new Random().nextInt(2);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FIRST_ITEM_WITH_BANNERS) {
            return new FirstContentItemWithBannersHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_with_banners, parent, false));
        } else {
            return new AllContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder pHolder, int pPosition) {
        // Only the most recently bound in-progress item is remembered. Its key is stored with
        // in-progress status so that a bind after the download completes can recognise it.
        if (mFilteredData != null && mFilteredData.size() != 0 && mFilteredData.get(pPosition).getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS) {
            mDownloadingItem.setPrimaryKey(mFilteredData.get(pPosition).getPrimaryKey());
            mDownloadingItem.setContentStatus(DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS);
        }

        // Row 0 gets the first filtered item, or null when the list is empty and the row shows
        // banners alone; getItemCount guarantees that row 0 exists.
        if (pPosition == 0) {
            ((FirstContentItemWithBannersHolder) pHolder).setup((mFilteredData != null && mFilteredData.size() != 0) ? mFilteredData.get(pPosition) : null, mListener, randomBanner, mDownloadingItem, transferScreen);
        } else {
            ((AllContentHolder) pHolder).setup(mFilteredData.get(pPosition), mListener, mDownloadingItem, transferScreen);
        }
    }

    @Override
    public int getItemCount() {
        // Never below 1: an empty list still yields the banner row, so adding the first item is a
        // change to row 0 rather than an insertion.
        return (mFilteredData != null && mFilteredData.size() != 0) ? mFilteredData.size() : 1;
    }

    /**
     * Adds items to adapter model
     *
     * @param pItem item to add
     */
    public void addData(ContentItem pItem, boolean pAddWhereDownloading, boolean isVideoOrAudio) {

        // Items with content status 11 are dropped before any lookup, so they neither add nor
        // replace an entry.
        if (pItem.getContentStatus() == 11)
            return;

        if (mData == null){
            mData = new ArrayList<>();
            mFilteredData = new ArrayList<>();
        }

        // contains and indexOf go by the item's equals, so an incoming object equal to a stored
        // one is treated as an update of it.
        if (mData.contains(pItem)) {

            // Update item in data list
            int itemIndex = mData.indexOf(pItem);
            // The listener receives the stored copy, before it is replaced, whenever that copy is
            // still downloading.
            if (mData.get(itemIndex).getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS)
                mAllContentItemAdapterListener.showOrUpdateDownloadingContentItem(mData.get(itemIndex), itemIndex);
            // An in-progress update with zero progress is not stored, so the existing entry keeps
            // its state; any other update replaces it.
            if (!(pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS && pItem.getDownloadingProgress() == 0)) {
                mData.set(itemIndex, pItem);
                notifyItemChanged(itemIndex);
            }

            // Update item in filtered data list
            if (mFilteredData.contains(pItem)) {
                itemIndex = mFilteredData.indexOf(pItem);
                if (mFilteredData.get(itemIndex).getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS)
                    mAllContentItemAdapterListener.showOrUpdateDownloadingContentItem(mFilteredData.get(itemIndex), itemIndex);
                if (!(pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS && pItem.getDownloadingProgress() == 0)) {
                    mFilteredData.set(itemIndex, pItem);
                    notifyItemChanged(itemIndex);
                }
            }

            return;
        }


        // Items from source 3 are never added. Instead they clear the converting flag on the first
        // match. A match is a key that contains the stored key, or the same file name without
        // extension: "/a/clip.mp4" and "/b/clip.mp3" both give "clip". A file name without a dot
        // is compared whole.
        if (pItem.getItemCameFrom() == CONTENT_LOCAL_AUDIO) {
            String mPathName = new File(pItem.getDownloadedPath()).getName();
            String fileNC = mPathName.lastIndexOf(".") < 0 ? mPathName : mPathName.substring(0, mPathName.lastIndexOf("."));

            for (int i = 0; i < mData.size(); i++) {
                final String pathP = new File(mData.get(i).getDownloadedPath()).getName();
                final String fileP = pathP.lastIndexOf(".") < 0 ? pathP : pathP.substring(0, pathP.lastIndexOf("."));

                if (pItem.getPrimaryKey().contains(mData.get(i).getPrimaryKey()) || fileNC.equals(fileP)) {
                    mData.get(i).setConverting(false);
                    if (mFilteredData.contains(mData.get(i)))
                        notifyItemChanged(mFilteredData.indexOf(mData.get(i)));
                    return;
                }
            }

            // Reached only when no entry of the full list matched.
            for (int i = 0; i < mFilteredData.size(); i++) {
                final String pathP = new File(mFilteredData.get(i).getDownloadedPath()).getName();
                final String fileP = pathP.lastIndexOf(".") < 0 ? pathP : pathP.substring(0, pathP.lastIndexOf("."));

                if (pItem.getPrimaryKey().contains(mFilteredData.get(i).getPrimaryKey()) || fileNC.equals(fileP)) {
                    mFilteredData.get(i).setConverting(false);
                    notifyItemChanged(i);
                    return;
                }
            }

            return;
        }

        // New items: a downloading insertion is placed at the top or bottom by the media flag, and
        // anything else goes through addItem, which places it by status.
        if (pAddWhereDownloading) {
            addDownloadingItem(pItem, isVideoOrAudio);
        } else {
            if (!mData.contains(pItem))
                addItem(pItem);
        }
    }

    /**
     * Removes from each list on its own, notifying with the shown list's index.
     */
    public void deleteItem(ContentItem pItem) {
        if (mData == null){
            mData = new ArrayList<>();
            mFilteredData = new ArrayList<>();
        }

        // The full list is never shown directly, so removing from it needs no notification.
        if (mData.contains(pItem)) {
            int position = mData.indexOf(pItem);
            mData.remove(position);
        }
        if (mFilteredData.contains(pItem)) {
            int position = mFilteredData.indexOf(pItem);
            mFilteredData.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns the live list, not a copy, and changes made through it send no notification.
     */
    public List<ContentItem> getData() {
        return mData;
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
            mFilteredData.clear();
            // Afterwards getItemCount falls back to 1, leaving only the banner row.
            notifyDataSetChanged();
        } else {
            notifyItemChanged(0);
        }
    }

    public void updateFirstItemWithBanners() {
        notifyItemChanged(0);
    }

    private void addItem(ContentItem pItem) {
        // Items with a non-zero source that are downloading or waiting to download go to the top
        // and the list scrolls there. Everything else goes to the bottom, where cancelled
        // downloads are rejected.
        if (pItem.getItemCameFrom() != 0 &&
                (pItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADING_IN_PROCESS || pItem.getContentStatus() == DOWNLOAD_STATUS_NEED_DOWNLOAD)) {
            addItemToTop(pItem);
            mAllContentItemAdapterListener.scrollToTop();
        } else {
            addItemToBottom(pItem);
        }
    }

    /**
     * Adds item to the right place in adapter model
     */
    private void addDownloadingItem(ContentItem pItem, boolean isVideo) {
        // True places the item first; false appends it through addItemToBottom, which can still
        // reject it.
        if (isVideo) {
            addItemToTop(pItem);
        } else {
            addItemToBottom(pItem);
        }
    }

    /**
     * Example: with an empty filtered list getItemCount is already 1, so the first matching item
     * makes the size 1 and row 0 is changed, not inserted. Later matches shift the rows down with
     * an insertion at 0.
     */
    private void addItemToTop(ContentItem pItem) {
        // Add to data list
        if (mData.contains(pItem))
            return;
        // Inserted into the full list even when the current filter excludes it, so a later filter
        // change picks it up.
        mData.add(0, pItem);

        // Add to filtered data list
        if (isCurrentType(pItem))
            mFilteredData.add(0, pItem);

        // Notify adapter
        if (mFilteredData.size() == 1)
            notifyItemChanged(0);
        else if (isCurrentType(pItem))
            notifyItemInserted(0);
    }

    /**
     * Cancelled downloads and duplicates are ignored. An append is followed by a full refresh,
     * except that the first shown item only refreshes row 0, as in addItemToTop.
     */
    private void addItemToBottom(ContentItem pItem) {
        if (pItem.getContentStatus() == DOWNLOAD_STATUS_CANCEL_DOWNLOAD || mData.contains(pItem))
            return;

        // Add to data list
        mData.add(pItem);

        // Add to filtered data list
        if (isCurrentType(pItem))
            mFilteredData.add(pItem);

        // Notify adapter
        if (mFilteredData.size() == 1)
            notifyItemChanged(0);
        else
            notifyDataSetChanged();

    }

    /**
     * Holders compare this status against in-progress and downloaded to decide whether to start,
     * keep or cancel the completion fade.
     */
    public void setDownloadingItemStatus(int status) {
        mDownloadingItem.setContentStatus(status);
    }

    /**
     * Read by every holder on its next bind; setting it does not trigger a rebind.
     */
    public void setTransferScreen(boolean status) {
        this.transferScreen = status;
    }

    /**
     * Filters content item by type
     *
     * @param pType Content filter type
     */
    public void filterBy(FilterType pType) {
        // A repeated request is ignored, so asking again for the current type does not rebuild the
        // list.
        if (pType == mCurrentFilterType)
            return;

        // Filter content
        mCurrentFilterType = pType;
        switch (pType) {
            case ALL:
                mFilteredData.clear();
                mFilteredData.addAll(mData);
                notifyDataSetChanged();
                break;
            case LOCAL:
                mFilteredData.clear();
                // RxJava builds the subset synchronously through blockingGet and keeps the full
                // list's order.
                mFilteredData.addAll(Observable.fromIterable(mData)
                        .filter(this::isLocalType)
                        .toList().blockingGet());
                notifyDataSetChanged();
                break;
            case DOWNLOADED:
                mFilteredData.clear();
                mFilteredData.addAll(Observable.fromIterable(mData)
                        .filter(this::isDownloadedType)
                        .toList().blockingGet());
                notifyDataSetChanged();
                break;
            // Uses the device last stored by filterBy(String).
            case DESKTOP: {
                mFilteredData.clear();
                mFilteredData.addAll(Observable.fromIterable(mData)
                        .filter(this::isDesktopType)
                        .toList().blockingGet());
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Filters content item by source device
     *
     * @param pDevice Source device
     */
    public void filterBy(String pDevice) {
        // Choosing a device always selects DESKTOP. The rebuild is skipped only when both the type
        // and the device are unchanged.
        if (FilterType.DESKTOP == mCurrentFilterType && mSelectedDevice.equals(pDevice))
            return;

        // Filter content
        mCurrentFilterType = FilterType.DESKTOP;
        mSelectedDevice = pDevice;

        if (mData == null)
            mData = new ArrayList<>();

        mFilteredData.clear();
        mFilteredData.addAll(Observable.fromIterable(mData)
                .filter(this::isDesktopType)
                .toList().blockingGet());
        notifyDataSetChanged();
    }

    private boolean isLocalType(ContentItem pItem) {
        return pItem.getContentStatus() == CONTENT_STATUS_LOCAL_VIDEO;
    }

    /**
     * Matches a fixed set of seven content status codes.
     */
    private boolean isDownloadedType(ContentItem pItem) {
        int contentStatus = pItem.getContentStatus();
        return contentStatus == 3
                || contentStatus == 1
                || contentStatus == 2
                || contentStatus == 4
                || contentStatus == 7
                || contentStatus == 9
                || contentStatus == 11;
    }

    /**
     * Requires both a status of 0 or 8 and the device chosen through filterBy(String).
     */
    private boolean isDesktopType(ContentItem pItem) {
        int deviceContentStatus = pItem.getContentStatus();
        boolean isDesktopStatus = deviceContentStatus == 0 || deviceContentStatus == 8;
        boolean isSelectedDevice = pItem.getDevice().equals(mSelectedDevice);
        return isDesktopStatus && isSelectedDevice;
    }

    /**
     * Used on insertion, so a new item enters the shown list only if filterBy's predicate for the
     * current type would have kept it.
     */
    private boolean isCurrentType(ContentItem pItem) {
        switch (mCurrentFilterType) {
            case ALL:
                return true;
            case LOCAL:
                return isLocalType(pItem);
            case DOWNLOADED:
                return isDownloadedType(pItem);
            case DESKTOP:
                return isDesktopType(pItem);
            default:
                return true;
        }
    }

    /**
     * Only items present in the shown list are updated; since both lists share the objects, the
     * full list sees the change too.
     */
    public void updateItem(ContentItem item, String path) {
        if (mFilteredData.contains(item)) {
            int position = mFilteredData.indexOf(item);

            // A missing first file or an element of another type is caught and logged, and the
            // rest of the update still runs.
            try {
                ((StringModelRealm) mFilteredData.get(position).getFiles().get(0)).setValue(path);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mFilteredData.get(position).setDownloadedPath(path);
            mFilteredData.get(position).setContentStatus(CONTENT_STATUS_LOCAL_VIDEO);
            mFilteredData.get(position).getInfo().setThumbBig(path);
            // The title becomes the part after the last slash: "/sdcard/Movies/clip.mp4" gives
            // "clip.mp4", and a path without a slash is kept whole.
            mFilteredData.get(position).getInfo().setTitle(path.substring(path.lastIndexOf("/") + 1));

            this.notifyItemChanged(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the banner layout; every other row uses the plain content layout.
        if (position == FIRST_ITEM_WITH_BANNERS) {
            return FIRST_ITEM_WITH_BANNERS;
        } else return ALL_CONTENT;
    }
}
