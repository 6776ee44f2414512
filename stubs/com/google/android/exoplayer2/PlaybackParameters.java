/*
 * Stand-in for ExoPlayer 2's PlaybackParameters (com.google.android.exoplayer2), which no
 * registry serves: playback speed and pitch.
 */
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    /** Factor by which playback is sped up; 1 is normal speed. */
    public final float speed;
    /** Factor by which the pitch is raised; 1 is unchanged. */
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
