// Stands in for the Boxing library (com.bilibili.boxing), which no reachable registry serves.
package com.bilibili.boxing.loader;

/**
 * Told whether a raw image loaded.
 */
public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
