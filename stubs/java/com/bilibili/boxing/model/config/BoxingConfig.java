// Stands in for the Boxing library (com.bilibili.boxing), which no reachable registry serves.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

/**
 * What the picker offers: the mode, how many images may be ticked and the thumbnail placeholder.
 */
public class BoxingConfig implements Serializable {
    /**
     * This stub's Mode has only the two image modes; the Boxing library's Mode also has VIDEO.
     */
    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }

    private final Mode mode;
    private int maxCount = 9;
    private int mediaPlaceHolderRes;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig withMaxCount(int count) {
        this.maxCount = count;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int res) {
        this.mediaPlaceHolderRes = res;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * One in single mode, otherwise the count given to withMaxCount.
     */
    public int getMaxCount() {
        return mode == Mode.SINGLE_IMG ? 1 : maxCount;
    }

    public int getMediaPlaceHolderRes() {
        return mediaPlaceHolderRes;
    }
}
