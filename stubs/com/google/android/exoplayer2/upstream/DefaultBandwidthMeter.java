/*
 * Stand-in for ExoPlayer 2's DefaultBandwidthMeter (com.google.android.exoplayer2.upstream), which
 * no registry serves. The stand-in player downloads no media, so there is nothing to measure.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
