package com.appx.core.model;

import java.util.TreeMap;

public class TestAnalysisModel {
    /** Marks to rank: each key is the lowest mark of a band, its value the rank of that band. */
    private final TreeMap<Integer, Integer> rankPredictor;

    public TestAnalysisModel(TreeMap<Integer, Integer> rankPredictor) {
        this.rankPredictor = rankPredictor;
    }

    public TreeMap<Integer, Integer> getRankPredictor() {
        return this.rankPredictor;
    }
}
