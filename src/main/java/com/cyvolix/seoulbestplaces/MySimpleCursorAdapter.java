package com.cyvolix.seoulbestplaces;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.ImageView;

/**
 * Binds a place row; the visited column shows the check drawable on the checkmark view when it is "TRUE".
 */
public class MySimpleCursorAdapter extends SimpleCursorAdapter {

    public MySimpleCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to)
    {
        super(context, layout, c, from, to);
    }

    /**
     * Any other value, null included, sets resource 0 and clears the image, so a reused row view
     * drops an old check.
     */
    @Override
    public void setViewImage(ImageView v, String value)
    {
        v.setImageResource("TRUE".equals(value) ? R.drawable.check : 0);
    }
}
