package sheet;

import android.app.Dialog;
import android.view.View;

/**
 * A view click that dismisses a dialog. The role number is the one R8's merge gave this listener;
 * every role dismisses.
 */
public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int role) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
