/*
 * Static helper, applied through compose(), that gives each request chain the same
 * io-to-main-thread switch.
 */
package com.welroria.common_network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {
    /**
     * The request runs on the io scheduler; its result arrives on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // Operators added downstream of compose also run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
