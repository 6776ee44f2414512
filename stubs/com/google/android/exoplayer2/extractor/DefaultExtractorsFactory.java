/*
 * Stand-in for ExoPlayer 2's DefaultExtractorsFactory (com.google.android.exoplayer2.extractor),
 * which no registry serves. The stand-in player extracts no samples, so nothing is made here.
 */
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
