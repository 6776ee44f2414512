/*
 * Stand-in for ExoPlayer 2's ExtractorMediaSource (com.google.android.exoplayer2.source), which
 * no registry serves: the media at a URI, a file path (no scheme, or "file") or an http(s) URL.
 * getUri is the stand-in's own: the stand-in player reads the URI from it.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ExtractorMediaSource {

    private final Uri mUri;

    /**
     * The data source and extractors are not used; events are not reported through a handler.
     */
    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
                                EventListener eventListener) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

    /**
     * Receiver of source events; the stand-in reports none.
     */
    public interface EventListener {
    }
}
