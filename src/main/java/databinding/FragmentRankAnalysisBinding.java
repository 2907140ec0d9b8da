package databinding;

import android.view.View;

import com.appx.core.R;

/** Views of layout fragment_rank_analysis. */
public final class FragmentRankAnalysisBinding {
    public final View root;
    public final RankPredictorBinding rankLayout;

    public FragmentRankAnalysisBinding(View root) {
        this.root = root;
        this.rankLayout = new RankPredictorBinding(root.findViewById(R.id.rank_layout));
    }
}
