/*
 * Decides when ads and a rating banner are due, using three persistent counters in
 * SharedPreferencesRepository: watched videos, downloaded videos and finished downloads. Callers
 * bump a counter through an increment method and then ask whether an ad is due and which ad unit
 * to use. Both answers read the stored count, so they reflect the new event only if the increment
 * ran first.
 */
package com.jalmero.televzr.domain.ad;

import com.jalmero.televzr.domain.shared.SharedPreferencesRepository;

import javax.inject.Inject;

public class AdInteractor {

    private final SharedPreferencesRepository mSharedPreferencesRepository;

    @Inject
    AdInteractor(final SharedPreferencesRepository sharedPreferencesRepository) {
        mSharedPreferencesRepository = sharedPreferencesRepository;
    }

    public String getGoogleAdUnitIdForVideo() {
        final long count = mSharedPreferencesRepository.getWatchedVideosCount();
        // Alternates between two ad units by parity. A count of 4 picks the first unit and 5 the
        // second.
        if (count % 2 == 0) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA";
        } else {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB";
        }
    }

    public String getGoogleAdUnitIdForDownloads() {
        final long count = mSharedPreferencesRepository.getDownloadedVideosCount();
        // Same parity rule applied to the download count.
        if (count % 2 == 0) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/AAAAAAAAAA";
        } else {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/BBBBBBBBBB";
        }
    }

    public void incrementWatchedVideosCount() {
        final long count = mSharedPreferencesRepository.getWatchedVideosCount();
        // Read-then-write of the stored value; one call raises the count by exactly one.
        mSharedPreferencesRepository.saveWatchedVideosCount(count + 1);
    }

    public boolean isNeedShowAdForVideos() {
        final long count = mSharedPreferencesRepository.getWatchedVideosCount();
        // True at counts 2, 7, 12, 17 and so on. For 7, (7 - 2) % 5 is 0 and the result is true;
        // for 0, 1 and 3 it is false.
        return count != 0 && (count == 2 || (count - 2) % 5 == 0);
    }

    public void incrementDownloadedVideosCount() {
        final long count = mSharedPreferencesRepository.getDownloadedVideosCount();
        mSharedPreferencesRepository.saveDownloadedVideosCount(count + 1);
    }

    public boolean isNeedShowAdForDownloads() {
        final long count = mSharedPreferencesRepository.getDownloadedVideosCount();
        // Same schedule as for videos, counted on downloads instead.
        return count != 0 && (count == 2 || (count - 2) % 5 == 0);
    }

    public boolean hasToShowRateBanner() {
        final long count = mSharedPreferencesRepository.getDownloadFinishedCount();
        // True from the second finished download on: counts 0 and 1 give false, 2 gives true.
        return count > 1;
    }

    public void incrementDownloadFinishedCount() {
        final long count = mSharedPreferencesRepository.getDownloadFinishedCount();
        mSharedPreferencesRepository.saveDownloadFinishedCount(count + 1);
    }

    public long getDownloadFinishedCount() {
        return mSharedPreferencesRepository.getDownloadFinishedCount();
    }
}
