package app.core.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.R;
import com.appx.core.fragment.RankAnalysisFragment;
import com.appx.core.model.TestAnalysisModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewRolesTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private BottomSheetDialog showSheet(ResourceHolder sheet) {
        sheet.showBottomSheet();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void bottomSheetCardTellsTheHostAndTheButtonOnlyDismisses() {
        int[] chosen = {0};
        // The runnable is the host's callback for a card tap.
        ResourceHolder sheet = new ResourceHolder(activity, () -> chosen[0]++);
        BottomSheetDialog dialog = showSheet(sheet);
        assertEquals(R.style.BottomSheetTheme, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        ((MaterialCardView) dialog.findViewById(R.id.sheet_card)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A card tap dismisses the sheet and tells the host once.
        assertEquals(1, chosen[0]);
        dialog = showSheet(sheet);
        ((MaterialButton) dialog.findViewById(R.id.sheet_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The button dismisses without telling the host.
        assertEquals(1, chosen[0]);
    }

    @Test
    public void bindingsHoldTheirViewsAndNameTheFirstMissingOne() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ResourceHolder title = ResourceHolder.inflateBinding(inflater);
        // Kind 16 is the title binding: a RelativeLayout root and its title text view.
        assertEquals(16, title.kind);
        assertTrue(title.first instanceof RelativeLayout);
        assertEquals(R.id.title_text, ((TextView) title.second).getId());
        View slider = inflater.inflate(R.layout.card_slider, null);
        ResourceHolder bound = ResourceHolder.bind(slider);
        // Kind 21 is the card slider binding: the root view and its pager.
        assertEquals(21, bound.kind);
        assertSame(slider, bound.first);
        assertSame(slider.findViewById(R.id.slider_pager), bound.second);
        RelativeLayout partial = new RelativeLayout(activity);
        // The indicator is checked before the pager, and the message gives the full resource name.
        assertEquals("Missing required view with ID: com.appx.core:id/slider_indicator",
                assertThrows(NullPointerException.class, () -> ResourceHolder.bind(partial)).getMessage());
        View indicator = new CardSliderIndicator(activity, null);
        indicator.setId(R.id.slider_indicator);
        partial.addView(indicator);
        assertEquals("Missing required view with ID: com.appx.core:id/slider_pager",
                assertThrows(NullPointerException.class, () -> ResourceHolder.bind(partial)).getMessage());
    }

    @Test
    public void rulerValueShowsTheRankOfItsBand() {
        RankAnalysisFragment fragment = new RankAnalysisFragment();
        // commitNow, so the fragment's binding exists before the ruler writes to it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Score bands 20, 50 and 90 map to ranks 900, 300 and 10.
        ResourceHolder ruler = new ResourceHolder(1, new TestAnalysisModel(new TreeMap<>(Map.of(20, 900, 50, 300, 90, 10))), fragment, false);
        TextView rank = fragment.binding.rankLayout.rankText;
        // The highest band at or below the value wins: 95 gives 10, 50 gives 300.
        ruler.c(95);
        assertEquals("Rank  10", rank.getText().toString());
        ruler.c(50);
        assertEquals("Rank  300", rank.getText().toString());
        // Below the lowest band, the first band's rank is used: 5 gives 900.
        ruler.c(5);
        assertEquals("Rank  900", rank.getText().toString());
    }
}
