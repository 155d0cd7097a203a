/*
 * Stand-in for ExoPlayer 2's Player, which no registry serves in the form the app calls: the play
 * state a player keeps.
 */
package com.google.android.exoplayer2;

public interface Player {
    /** Nothing prepared, or stopped. */
    int STATE_IDLE = 1;
    /** Media prepared. */
    int STATE_READY = 3;

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void stop();

    void release();
}
