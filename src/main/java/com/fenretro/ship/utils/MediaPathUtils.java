/*
 * Resolves a MediaStore content Uri to a file path by reading the DATA column of the first
 * matching row.
 */
package com.fenretro.ship.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaPathUtils {

    //content://media/external/images/media/1
    public static String getFilePathFromUri(Uri uri, ContentResolver resolver) {
        // Returns null when the query gives no cursor, no rows or no DATA column; the finally
        // block always closes the cursor.
        String[] images = {MediaStore.Images.Media.DATA};
        String path = null;
        Cursor cursor = resolver.query(uri, images,null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {//游标移动到第一项
                int columnIndex = cursor.getColumnIndex(images[0]);
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);//获取照片路径
                }
            }
        } finally {
            cursor.close();
        }
        return path;
    }

}
