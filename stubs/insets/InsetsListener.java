// Stands in for androidx.core's OnApplyWindowInsetsListener under the name the app's build gave it.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
