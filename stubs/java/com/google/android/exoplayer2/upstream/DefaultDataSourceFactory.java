/*
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory, which no registry serves in the form the
 * app calls: keeps the user agent it is given.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
