/*
 * Stand-in for ExoPlayer 2's DataSource, which no registry serves in the form the app calls: a
 * place media is read from. The stand-in reads nothing.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** Makes data sources. */
    interface Factory {
    }
}
