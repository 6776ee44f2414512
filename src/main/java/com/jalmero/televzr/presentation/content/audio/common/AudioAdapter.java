/*
 * Backs a RecyclerView of audio ContentItems with two lists. mData holds every item the adapter
 * was given. mFilteredData holds the subset that matches the current filter, and it is the list
 * the view counts, binds and exposes through getData. updateData and filterBy rebuild
 * mFilteredData from mData, and addNewItem and deleteItem change both lists with matching notify
 * calls. Progress changes for rows already shown go out on a PublishSubject that each bound
 * AudioHolder listens to, so a row can update without a rebind.
 */
package com.jalmero.televzr.presentation.content.audio.common;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalmero.televzr.R;
import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.presentation.content.all.common.FilterType;
import com.jalmero.televzr.presentation.content.audio.AudioContract;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_LOCAL_VIDEO;

public class AudioAdapter extends RecyclerView.Adapter<AudioHolder> {

    /**
     * The builder and the formatter that writes into it are shared by every holder, so duration
     * text is built with one reused pair instead of one per row.
     */
    private final StringBuilder formatBuilder;
    private final Formatter formatter;
    private final List<ContentItem> mData;
    /**
     * Rows currently displayed; filterBy rebuilds this list from mData, and addNewItem and
     * removeFiltered change it one item at a time.
     */
    private List<ContentItem> mFilteredData = new ArrayList<>();

    /**
     * Starts as ALL. updateData briefly sets it to null so that filterBy's early return for an
     * unchanged type does not skip the rebuild.
     */
    private FilterType mCurrentFilterType = FilterType.ALL;
    /**
     * Device compared with item.getDevice() by the DESKTOP filter; only filterBy(String) changes
     * it.
     */
    private String mSelectedDevice = "";
    private AudioContract.Presenter mPresenter;
    /**
     * Stream of items whose progress or size changed. Each bound holder subscribes to it and
     * reacts only to the item with its own primary key.
     */
    private PublishSubject<ContentItem> updateSubject = PublishSubject.create();

    public AudioAdapter(AudioContract.Presenter presenter) {
        this.mPresenter = presenter;
        mData = new ArrayList<>();
        mFilteredData = new ArrayList<>();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
    }

    @NonNull
    @Override
    public AudioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_audio, parent, false);
        return new AudioHolder(view);
    }

    /**
     * Clears the holder's updateSubject subscriptions when the row leaves the window, so detached
     * rows stop reacting to progress events. The next bind subscribes again.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull AudioHolder holder) {
        holder.unbind();
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioHolder holder, int position) {
        holder.bind(mFilteredData.get(position), position, mPresenter, formatBuilder, formatter, updateSubject);
    }

    @Override
    public int getItemCount() {
        return mFilteredData.size();
    }

    /**
     * Replaces the data set, then reapplies the filter that was active. The type is nulled first
     * because filterBy returns early for the type already in force. For example, with DOWNLOADED
     * active, the saved DOWNLOADED differs from null, so the new data is refiltered. A DESKTOP
     * filter keeps using the stored mSelectedDevice. The first notifyDataSetChanged reports the
     * emptied lists before they are refilled.
     */
    public void updateData(List<ContentItem> data) {
        mData.clear();
        mFilteredData.clear();
        notifyDataSetChanged();
        mData.addAll(data);
        final FilterType filterType = mCurrentFilterType;
        mCurrentFilterType = null;
        filterBy(filterType);
        notifyDataSetChanged();
    }

    /**
     * Removes the item, matched by primary key, from both lists. Only the removal from the visible
     * list notifies the view.
     */
    public void deleteItem(ContentItem item) {
        remove(item);
        removeFiltered(item);
    }

    /**
     * Scans the whole list and keeps the last index whose primary key matches, so with duplicate
     * keys only that last entry goes. With no match the list is unchanged. Each stored item needs
     * a non-null key, because equals is called on it.
     */
    private void remove(ContentItem item) {
        int index = -1;
        int i = 0;
        for (ContentItem contentItem : mData) {
            if (contentItem.getPrimaryKey().equals(item.getPrimaryKey())) {
                index = i;
            }
            i++;
        }
        if (index != -1) {
            mData.remove(index);
        }
    }

    /**
     * Uses the same last-match scan over the visible list. The index it finds is also the adapter
     * position passed to notifyItemRemoved.
     */
    private void removeFiltered(ContentItem item) {
        int index = -1;
        int i = 0;
        for (ContentItem contentItem : mFilteredData) {
            if (contentItem.getPrimaryKey().equals(item.getPrimaryKey())) {
                index = i;
            }
            i++;
        }
        if (index != -1) {
            mFilteredData.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Returns the live filtered list itself, not a copy, so any change a caller makes alters what
     * the adapter shows.
     */
    public List<ContentItem> getData() {
        return mFilteredData;
    }

    /**
     * Membership here uses ContentItem.equals, not the primary-key match used by remove. A new
     * item goes to the top of mData. If it passes the current filter it also goes to the top of
     * the visible list with an insert notification. If it is already visible, only its progress
     * and file size are copied onto the shown instance, and the item is emitted on updateSubject
     * so its holder redraws the progress.
     */
    public void addNewItem(ContentItem item) {
        if (!mData.contains(item)) {
            mData.add(0, item);
        }
        if (!mFilteredData.contains(item)) {
            if (isCurrentType(item)) {
                mFilteredData.add(0, item);
                notifyItemInserted(0);
            }
        } else {
            final int index = mFilteredData.indexOf(item);
            mFilteredData.get(index).setDownloadingProgress(item.getDownloadingProgress());
            mFilteredData.get(index).setFileSize(item.getFileSize());
            updateSubject.onNext(item);
        }
    }

    /**
     * Rebinds every row, because each holder received the old presenter in bind.
     */
    public void setPresenter(AudioContract.Presenter presenter) {
        mPresenter = presenter;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the visible list from mData for the given type and does nothing if that type is
     * already active. Each filtering branch runs its predicate through an Observable and
     * blockingGet, so filtering finishes synchronously before notifyDataSetChanged.
     */
    public void filterBy(FilterType filterType) {
        if (filterType == mCurrentFilterType) {
            return;
        }
        mCurrentFilterType = filterType;
        switch (filterType) {
            case ALL:
                mFilteredData.clear();
                mFilteredData.addAll(mData);
                notifyDataSetChanged();
                break;
            case LOCAL:
                mFilteredData.clear();
                mFilteredData.addAll(Observable.fromIterable(mData)
                        .filter(this::isLocalType)
                        .toList()
                        .blockingGet());
                notifyDataSetChanged();
                break;
            case DOWNLOADED:
                mFilteredData.clear();
                mFilteredData.addAll(Observable.fromIterable(mData)
                        .filter(this::isDownloadedType)
                        .toList()
                        .blockingGet());
                notifyDataSetChanged();
                break;
            // Filters by the device most recently stored by filterBy(String).
            case DESKTOP:
                mFilteredData.clear();
                mFilteredData.addAll(Observable.fromIterable(mData)
                        .filter(this::isDesktopType)
                        .toList()
                        .blockingGet());
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Switches to DESKTOP for one device. The call is skipped only when both the type and the
     * device are unchanged, so picking another device while on DESKTOP still refilters.
     */
    public void filterBy(String device) {
        if (FilterType.DESKTOP == mCurrentFilterType && mSelectedDevice.equals(device)) {
            return;
        }
        mCurrentFilterType = FilterType.DESKTOP;
        mSelectedDevice = device;
        mFilteredData.clear();
        mFilteredData.addAll(Observable.fromIterable(mData)
                .filter(this::isDesktopType)
                .toList()
                .blockingGet());
        notifyDataSetChanged();
    }

    /**
     * Matches CONTENT_STATUS_LOCAL_VIDEO, the status updateItem assigns to an item.
     */
    private boolean isLocalType(ContentItem item) {
        return item.getContentStatus() == CONTENT_STATUS_LOCAL_VIDEO;
    }

    /**
     * Only the status codes listed below count as DOWNLOADED; every other status is excluded.
     */
    private boolean isDownloadedType(ContentItem item) {
        final int contentStatus = item.getContentStatus();
        return contentStatus == 3 ||
                contentStatus == 1 ||
                contentStatus == 2 ||
                contentStatus == 4 ||
                contentStatus == 7 ||
                contentStatus == 9 ||
                contentStatus == 11;
    }

    /**
     * An item qualifies only if its status is 0 or 8 and its device equals mSelectedDevice.
     * getDevice() must not return null.
     */
    private boolean isDesktopType(ContentItem item) {
        final int contentStatus = item.getContentStatus();
        final boolean isUploaded = contentStatus == 0 || contentStatus == 8;
        final boolean sameDevice = item.getDevice().equals(mSelectedDevice);
        return isUploaded && sameDevice;
    }

    /**
     * Tests one item against the active filter for addNewItem. The trailing return true covers any
     * case the switch does not return from.
     */
    private boolean isCurrentType(ContentItem item) {
        switch (mCurrentFilterType) {
            case ALL:
                return true;
            case LOCAL:
                return isLocalType(item);
            case DOWNLOADED:
                return isDownloadedType(item);
            case DESKTOP:
                return isDesktopType(item);
        }
        return true;
    }

    /**
     * Marks a visible item, found with equals, as stored at downloadedPath. It sets the first file
     * entry, the downloaded path, the status, the big thumbnail and a title, then redraws that
     * row. The title is the text after the last slash: a/b/song.mp3 gives song.mp3, and a path
     * without a slash is kept whole. The first-file update is wrapped in try, so if it fails the
     * error is printed and the remaining fields are still set.
     */
    public void updateItem(ContentItem item, String downloadedPath) {
        if (mFilteredData.contains(item)) {
            final int index = mFilteredData.indexOf(item);
            try {
                ((StringModelRealm) mFilteredData.get(index).getFiles().get(0)).setValue(downloadedPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mFilteredData.get(index).setDownloadedPath(downloadedPath);
            mFilteredData.get(index).setContentStatus(CONTENT_STATUS_LOCAL_VIDEO);
            mFilteredData.get(index).getInfo().setThumbBig(downloadedPath);
            mFilteredData.get(index).getInfo().setTitle(downloadedPath.substring(downloadedPath.lastIndexOf("/") + 1));
            notifyItemChanged(index);

        }
    }

}
