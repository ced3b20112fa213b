/*
 * A Callable that builds a fresh Count, so each one it makes starts at -1.
 */
package com.fenlalio.qinggong.Data.ModeACount;

import java.util.concurrent.Callable;

public class CountFactory implements Callable<ICount> {

    @Override
    public ICount call() throws Exception {
        return new Count();
    }
}
