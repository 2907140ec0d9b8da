package databinding;

import android.view.View;
import android.widget.TextView;

import com.appx.core.R;

/** Views of layout rank_predictor. */
public final class RankPredictorBinding {
    public final TextView rankText;

    public RankPredictorBinding(View root) {
        this.rankText = root.findViewById(R.id.rank_text);
    }
}
