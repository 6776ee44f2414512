/*
 * Stand-in for ExoPlayer 2's TrackSelectionArray (com.google.android.exoplayer2.trackselection),
 * which no registry serves. The stand-in player selects no tracks, so it holds none.
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
