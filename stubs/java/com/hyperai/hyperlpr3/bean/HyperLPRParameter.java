// Stand-in for com.hyperai.hyperlpr3.bean.HyperLPRParameter of HyperLPR3 (not to be had): the recogniser's settings,
// set in a chain.
package com.hyperai.hyperlpr3.bean;

/**
 * Only maxNum is read, by HyperLPR3.init; the other settings have no effect in this stub.
 */
public class HyperLPRParameter {
    private int threads;
    private int detLevel;
    private int maxNum;
    private float boxConfThreshold;
    private float recConfidenceThreshold;

    public HyperLPRParameter setThreads(int threads) {
        this.threads = threads;
        return this;
    }

    public HyperLPRParameter setDetLevel(int detLevel) {
        this.detLevel = detLevel;
        return this;
    }

    public HyperLPRParameter setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public HyperLPRParameter setBoxConfThreshold(float boxConfThreshold) {
        this.boxConfThreshold = boxConfThreshold;
        return this;
    }

    public HyperLPRParameter setRecConfidenceThreshold(float recConfidenceThreshold) {
        this.recConfidenceThreshold = recConfidenceThreshold;
        return this;
    }
}
