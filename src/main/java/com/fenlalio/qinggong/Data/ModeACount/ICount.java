/*
 * The contract for reading and writing the single jump-count int that the capability holds.
 */
package com.fenlalio.qinggong.Data.ModeACount;

public interface ICount {
    void setCount(int count);
    int getCount();
}
