/*
 * Stand-in for ExoPlayer 2's DefaultLoadControl (com.google.android.exoplayer2), which no
 * registry serves. The stand-in player loads nothing ahead, so there is nothing to control.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
