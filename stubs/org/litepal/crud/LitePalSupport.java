package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class (see org.litepal.LitePal): save() inserts the fields
 * as a new row, as parameters.
 */
public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Unlike LitePal, this always inserts a new row, and the model's id stays unset.
        return LitePal.database(getClass()).insert(LitePal.table(getClass()), null, values) != -1;
    }
}
