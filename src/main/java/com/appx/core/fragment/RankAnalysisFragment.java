package com.appx.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appx.core.R;

import databinding.FragmentRankAnalysisBinding;

import java.util.Map;
import java.util.TreeMap;

public class RankAnalysisFragment extends Fragment {
    public FragmentRankAnalysisBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = new FragmentRankAnalysisBinding(inflater.inflate(R.layout.fragment_rank_analysis, container, false));
        return this.binding.root;
    }

    /** The rank of the band the marks fall in; marks below every band get the lowest band's rank. */
    public int predictRank(int marks, TreeMap<Integer, Integer> table) {
        Map.Entry<Integer, Integer> band = table.floorEntry(marks);
        return (band != null ? band : table.firstEntry()).getValue();
    }
}
