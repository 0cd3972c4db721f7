package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

/**
 * Stand-in: Google Cast is not served by the registry; the media channel's listener (R8 names),
 * implemented by the app's merged classes: status, metadata, queue status, preload status, ad
 * break and media error changes (e, f, g, h, j, l, s) and the queue's item changes (k inserted at
 * an index, m reloaded, o items got, p updated, q removed, r reordered).
 */
public interface zzan {
    void e();

    void f();

    void g();

    void h();

    void j();

    void k(int[] itemIds, int index);

    void l();

    void m(int[] itemIds);

    void o(MediaQueueItem[] items);

    void p(int[] itemIds);

    void q(int[] itemIds);

    void r(ArrayList items, int index, ArrayList itemIds);

    void s();
}
