package app.core.holder;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

/**
 * Writes one row of the Preference table, replacing the row that has the same key. The role
 * number is the one R8's merge gave this adapter; 1, the Preference insert, is the only one.
 */
public final class PreferenceInserter extends EntityInsertionAdapter<Preference> {
    public PreferenceInserter(WorkDatabase_Impl database, int role) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Preference preference) {
        statement.bindString(1, preference.mKey);
        if (preference.mValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.mValue);
        }
    }
}
