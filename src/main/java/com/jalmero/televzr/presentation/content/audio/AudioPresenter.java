/*
 * Drives the audio list screen: it merges audio found on the device with audio stored in the
 * database, pushes the result to an attached view, and handles opening, deleting, renaming and
 * cancelling downloads of items. Every list load first asks the file read/write permission single.
 * Only on a grant does it read local and stored items; on a refusal it only reports an analytics
 * event. attachView must come before the other calls, since most methods touch mView, and
 * detachView drops the view and clears both disposable groups. Filter choices round-trip through
 * shared preferences: updateFilterState writes them and onResume reads them back into the view.
 */
package com.jalmero.televzr.presentation.content.audio;

import android.util.Pair;

import com.jalmero.televzr.data.model.content.ContentItem;
import com.jalmero.televzr.data.model.content.StringModelRealm;
import com.jalmero.televzr.data.model.event.BannerViewsEvent;
import com.jalmero.televzr.domain.content.ContentInteractor;
import com.jalmero.televzr.domain.db.DataBaseInteractor;
import com.jalmero.televzr.domain.local.LocalVideosInteractor;
import com.jalmero.televzr.domain.permission.FileReadWritePermissionInteractor;
import com.jalmero.televzr.domain.shared.SharedPreferencesInteractor;
import com.jalmero.televzr.presentation.analytics.TelevzrAnalytics;
import com.jalmero.televzr.presentation.content.all.common.FilterType;
import com.jalmero.televzr.utils.EmptyAction;
import com.jalmero.televzr.utils.RxSchedulers;
import com.jalmero.televzr.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import static com.jalmero.televzr.Constant.ContentConstant.CONTENT_STATUS_LOCAL_VIDEO;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DELETED;
import static com.jalmero.televzr.Constant.ContentConstant.DOWNLOAD_STATUS_DOWNLOADED;

/**
 * attachView registers the presenter as the delegate's audio listener, so it both serves the view
 * and receives events passed on by the delegate.
 */
public class AudioPresenter implements AudioContract.Presenter, AudioContract.EventListener {

	/**
	 * Set by field injection after construction rather than through the constructor, so it stays
	 * null until the injector runs; every analytics call below relies on that having happened.
	 */
	@Inject
	TelevzrAnalytics mTelevzrAnalytics;

	private static final String LOG_TAG = AudioPresenter.class.getSimpleName();

	private final AudioContract.EventDelegate mEventDelegate;
	private final DataBaseInteractor mDataBaseInteractor;
	private final ContentInteractor mContentInteractor;
	private final FileReadWritePermissionInteractor mFileReadWritePermissionInteractor;
	private final LocalVideosInteractor mLocalVideosInteractor;
	private final SharedPreferencesInteractor mSharedPreferencesInteractor;
	private AudioContract.View mView;
	/**
	 * Last merged list from loadAudio, or null before the first successful load; loadAudio shows
	 * it at once while a fresh load runs, and addNewItem prepends to it.
	 */
	private List<ContentItem> items;
	/**
	 * Subscription to the permission request of the current load; disposed when loadAudio is
	 * called again, and set back to null once the list stream emits or fails.
	 */
	private Disposable mAudioDisposable;
	/**
	 * Holds the database update started by onRename, so detachView can dispose it if it is still
	 * running.
	 */
	private CompositeDisposable mDisposables = new CompositeDisposable();
	/**
	 * Holds the list stream and the downloaded-item stream of the current load; cleared at the
	 * start of each loadAudio so an older load cannot reach the view.
	 */
	private CompositeDisposable mAudioDisposables = new CompositeDisposable();
	/**
	 * Emitted only by openVideos; mCreateFileSubject below is emitted only on a permission grant
	 * in a load started from file creation.
	 */
	private PublishSubject<Boolean> mNeedToVideosSubject = PublishSubject.create();
	private PublishSubject<Boolean> mCreateFileSubject = PublishSubject.create();

	@Override
	public PublishSubject<Boolean> getNeedToVideos() {
		return mNeedToVideosSubject;
	}

	@Override
	public PublishSubject<Boolean> getCreateFile() {
		return mCreateFileSubject;
	}


	@Inject
	AudioPresenter(AudioContract.EventDelegate eventDelegate,
              DataBaseInteractor dataBaseInteractor,
              ContentInteractor contentInteractor,
              FileReadWritePermissionInteractor fileReadWritePermissionInteractor,
              LocalVideosInteractor localVideosInteractor,
              SharedPreferencesInteractor sharedPreferencesInteractor) {
		this.mEventDelegate = eventDelegate;
		this.mDataBaseInteractor = dataBaseInteractor;
		this.mContentInteractor = contentInteractor;
		this.mFileReadWritePermissionInteractor = fileReadWritePermissionInteractor;
		this.mLocalVideosInteractor = localVideosInteractor;
		this.mSharedPreferencesInteractor = sharedPreferencesInteractor;
	}

	@Override
	public void attachView(AudioContract.View view) {
		this.mView = view;
		mEventDelegate.setAudioListener(this);

		mView.hideAudioBanner();
	}

	private void loadFilterState() {
		// The filter is stored as an enum ordinal, so reordering FilterType changes what saved
		// values mean, and an ordinal beyond values() throws ArrayIndexOutOfBoundsException.
		FilterType filterType = FilterType.values()[mSharedPreferencesInteractor.getAudioFilterState()];
		String device = mSharedPreferencesInteractor.getAudioSelectedDevice();

		mView.updateFilterType(filterType);
		mView.updateSelectedDevice(device);
	}

	@Override
	public void onResume() {
		loadFilterState();
	}

	@Override
	public void detachView() {
		// Callbacks that arrive after this point must check mView for null, as openAudio and the
		// list subscriber do.
		mView = null;
		mDisposables.clear();
		mAudioDisposables.clear();
	}

	@Override
	public void onOpenVideosClick() {
		// Unlike onLaterClick, records the banner as watched before hiding it and broadcasts a
		// BannerViewsEvent on the default EventBus.
		mSharedPreferencesInteractor.setAudioBannerWatched();
		mView.hideAudioBanner();
		EventBus.getDefault().post(new BannerViewsEvent(false, false, true));
	}

	@Override
	public void onLaterClick() {
		mView.hideAudioBanner();
	}

	@Override
	public void openAudio(ContentItem item) {
		// Two chained steps: the current item is stored first, then, if the view is still
		// attached, the view's whole data becomes the playlist. The player is opened through the
		// delegate only after both complete; an error at either step goes to EmptyAction.ERROR and
		// nothing opens.
		RxUtils.manage(this, mContentInteractor.setContentVideoItem(item)
				.compose(RxSchedulers.applySchedulersComletable())
				.subscribe(
						() -> {
							if (mView == null) {
								return;
							}
							RxUtils.manage(this, mContentInteractor.setPlayList(mView.getData())
									.compose(RxSchedulers.applySchedulersComletable())
									.subscribe(
											() -> mEventDelegate.openVideo(false, true),
											EmptyAction.ERROR
									)
							);
						},
						EmptyAction.ERROR
				)
		);
	}

	@Override
	public void cancelDownload(ContentItem item) {
		RxUtils.manage(this, mDataBaseInteractor.cancelDownloadContentItem(item)
				.compose(RxSchedulers.applySchedulersComletable())
				.subscribe(
						() -> mView.cancelDownloading(),
						EmptyAction.ERROR
				)
		);

		// The downloading view is hidden at once, without waiting for the database cancel to
		// finish.
		mView.hideDownadloadingView(item);

		// Items whose origin value is 1 are also removed from the displayed list.
		if (item.getItemCameFrom() == 1) {
			mView.deleteItem(item);
		}
	}

	@Override
	public void loadAudio(boolean callFromCreateFile) {
		// Shows the cached result of a previous load immediately, so the screen is not blank while
		// the new load runs.
		if (items != null && mView != null) {
			if (items.size() > 0) {
				mView.updateAudioList(items);
			} else {
				mView.showEmptyState();
			}
		}

		// Disposing the previous permission subscription and clearing the list streams keeps only
		// the newest load active.
		if (mAudioDisposable != null && !mAudioDisposable.isDisposed()) {
			mAudioDisposable.dispose();
		}
		mAudioDisposables.clear();

		mAudioDisposable = mFileReadWritePermissionInteractor.asSingle()
				.compose(RxSchedulers.applySchedulersSingle())
				.subscribe(
						permissionOpened -> {
							if (permissionOpened) {

								// Only a load triggered from file creation reports the grant to
								// analytics and signals mCreateFileSubject.
								if(callFromCreateFile){
									List<Pair<String, String>> params = new ArrayList<>();
									params.add(new Pair<>("answer", "yes"));
									mTelevzrAnalytics.sendAmplitudeProperty("permission_cameraroll","yes");
									mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Camera Roll - Popup Pressed", params);
									mCreateFileSubject.onNext(true);
								}

								// Resets the stored SHOW_LOCAL_VIDEOS_CLICK flag to false, and
								// posts a BannerViewsEvent only after that write completes.
								RxUtils.manage(this, mSharedPreferencesInteractor.setBooleanActionByKey("SHOW_LOCAL_VIDEOS_CLICK", false)
										.compose(RxSchedulers.applySchedulersComletable())
										.subscribe(
												() -> EventBus.getDefault().post(new BannerViewsEvent(true, false, false)),
												EmptyAction.ERROR
										)
								);

								// Each emission of local audio items triggers a fresh read of
								// stored audio items, and the two are merged into one list.
								mAudioDisposables.add(mLocalVideosInteractor.getAudioItems()
										.flatMapSingle(local -> mDataBaseInteractor.getAllAudioItems()
												.flatMap(data -> {
													// drop stored entries that are also present locally, then append the local ones
													for (int i = 0; i < data.size(); i++) {
														// The index steps back after a removal so the
														// element shifted into slot i is checked too. For
														// example, stored [A, B, C] with local [B, D]
														// becomes [A, C] and then [A, C, B, D], so an item
														// equal in both appears once, at its local position.
														if (local.contains(data.get(i))) {
															data.remove(i);
															i--;
														}
													}
													data.addAll(local);
													return Single.just(data);

												})
										)
										.compose(RxSchedulers.applySchedulersObservable())
										.subscribe(
												items -> {
													// The lambda parameter shadows the field; the merged
													// list is cached even when no view is attached.
													this.items = items;
													if (mView != null) {
														if (items.size() > 0) {
															// Every item is tagged as audio before display,
															// local and stored alike.
															for (ContentItem item : items) {
																item.setType("audio");
															}
															mView.updateAudioList(items);
														} else {
															mView.showEmptyState();
														}

														// Downloaded audio items are then sent one by one to
														// the view through setContent. This stream joins the
														// same group, so the next load clears it too.
														mAudioDisposables.add(mDataBaseInteractor.getAllContentItems(true, mView.getDeviceName())
																.flatMapObservable(Observable::fromIterable)
																.filter((item) -> item != null && item.getInfo() != null && item.getType().contains("audio"))
																.filter((contentItem) -> contentItem.getContentStatus() == DOWNLOAD_STATUS_DOWNLOADED)
																.compose(RxSchedulers.applySchedulersObservable())
																.subscribe(
																		item -> {
																			// Skips items whose origin value is 1 when their
																			// status is deleted or 11.
																			if ((item.getItemCameFrom() == 1) && ((item.getContentStatus() == DOWNLOAD_STATUS_DELETED) || item.getContentStatus() == 11)) {
																				return;
																			}

																			// An empty device name accepts items from any
																			// device; otherwise the item's device must match the
																			// view's exactly.
																			if (!(mView.getDeviceName().isEmpty()) && !(item.getDevice().equals(mView.getDeviceName()))) {
																				return;
																			}
																			mView.setContent(item, false);
																		},
																		EmptyAction.ERROR
																));
													}
													// Reset on the first list emission or on error, so a
													// non-null value means the newest load has not yet
													// produced a list.
													mAudioDisposable = null;
												},
												throwable -> mAudioDisposable = null
										));
							} else {
								// A refusal only reports to analytics; the view keeps whatever the
								// cached list showed.
								List<Pair<String, String>> params = new ArrayList<>();
								params.add(new Pair<>("answer", "no"));
								mTelevzrAnalytics.sendAmplitudeProperty("permission_cameraroll","no");
								mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Camera Roll - Popup Pressed", params);
							}
						},
						EmptyAction.ERROR
				);
	}

	@Override
	public void onThreeDotsClick(ContentItem item) {
		mEventDelegate.onThreeDotsClick(item);
	}

	@Override
	public void openVideos() {
		mNeedToVideosSubject.onNext(true);
	}

	@Override
	public void addNewItem(ContentItem contentItem) {
		if (items != null) {
			// Prepends to the cached list only and does not update the view; before the first
			// load, the item is dropped.
			items.add(0, contentItem);
		}
	}

	@Override
	public void updateFilterState(FilterType filterType) {
		mSharedPreferencesInteractor.saveAudioFilterState(filterType.ordinal());
	}

	@Override
	public void updateFilterState(String device) {
		// Choosing a device also forces the DESKTOP filter, so onResume restores both together.
		mSharedPreferencesInteractor.saveAudioFilterState(FilterType.DESKTOP.ordinal());
		mSharedPreferencesInteractor.saveAudioSelectedDevice(device);
	}

	@Override
	public void deleteAudio(ContentItem item) {
		// Deletion runs only after the permission single grants access: the database delete comes
		// first, then the content item is updated. Without permission, nothing is deleted.
		RxUtils.manage(this, mFileReadWritePermissionInteractor.asSingle()
				.compose(RxSchedulers.applySchedulersSingle())
				.subscribe(
						permissionGranted -> {
							if (permissionGranted) {
								RxUtils.manage(this, mDataBaseInteractor.deleteContentItem(item)
										.compose(RxSchedulers.applySchedulersSingle())
										.subscribe(
												(Boolean isRequired) -> {
													RxUtils.manage(AudioPresenter.this, mContentInteractor.updateContentItemAfterDelete(item)
															.compose(RxSchedulers.applySchedulersObservable())
															.subscribe(
																	EmptyAction.NEXT,
																	EmptyAction.ERROR,
																	EmptyAction.COMPLETE
															)
													);
												}, EmptyAction.ERROR
										)
								);
							}
						},
						EmptyAction.ERROR
				)
		);

		// Runs at once, whether or not permission is later granted.
		mView.hideDownadloadingView(item);
	}

	@Override
	public void onRename(final ContentItem contentItem, String path) {

		try {
			// Replaces the first file path. If that list is empty or missing, the exception is
			// printed and the rest of the update still happens.
			final StringModelRealm stringModelRealm = contentItem.getFiles().get(0);
			stringModelRealm.setValue(path);
		} catch (Exception e) {
			e.printStackTrace();
		}

		contentItem.setDownloadedPath(path);
		contentItem.setContentStatus(CONTENT_STATUS_LOCAL_VIDEO);
		contentItem.getInfo().setThumbBig(path);
		// The title is the text after the last slash: "/music/a.mp3" gives "a.mp3". A path with no
		// slash gives the whole path, since lastIndexOf returns -1.
		final String title = path.substring(path.lastIndexOf("/") + 1);
		contentItem.getInfo().setTitle(title);

		mDisposables.add(mDataBaseInteractor.justUpdateContentItem(contentItem).subscribe(EmptyAction.NEXT, EmptyAction.ERROR));
	}

	@Override
	public void sendAnalitics() {
		mTelevzrAnalytics.sendAmplitudeEventsAnalytics("Camera Roll - Popup Shown", new ArrayList<>());
	}
}
