// Stands in for the Facebook SDK's user settings: the user's own choices, off until set.
package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserSettings {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static Setting trackingSetting = new Setting();

    public static void initialize() {
        initialized.set(true);
    }

    public static final class Setting {
        public boolean value;

        public boolean getValue() {
            return this.value;
        }
    }
}
