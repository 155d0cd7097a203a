/*
 * Stand-in for ExoPlayer 2's MediaSource, which no registry serves in the form the app calls:
 * media a player can be prepared with.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
