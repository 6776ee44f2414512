/*
 * Stand-in for ExoPlayer 2's TrackGroupArray (com.google.android.exoplayer2.source), which no
 * registry serves. The stand-in player reads no tracks, so it holds none.
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
