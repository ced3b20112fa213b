/*
 * Holds one int per entity for the jump capability. It starts at -1 until setCount stores a value,
 * and getCount returns it unchanged.
 */
package com.fenlalio.qinggong.Data.ModeACount;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Count implements ICount{
    private static final Logger LOGGER = LogManager.getLogger();
    private int Count = -1;
    private int Hover = 0;

    @Override
    public void setCount(int count) {
        this.Count = count;
    }

    @Override
    public int getCount() {
        return this.Count;
    }
}
