/*
 * Asks the content resolver for the Uri's row and reads its display-name column. It returns an
 * empty string when the query gives no cursor, no row or no such column.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public class FileNameResolver {
    public static String getDisplayName(Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor == null) {
            return "";
        }
        String displayName = "";
        // Only the first row is read; the cursor starts before it, so one moveToNext lands on it
        // and any further rows are ignored.
        if (cursor.moveToNext()) {
            int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (displayNameIndex > -1) {
                displayName = cursor.getString(displayNameIndex);
            }
        }
        cursor.close();
        return displayName;
    }
}
