package decoration;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A divider between the rows of a vertical list. */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context) {
        // Vertical lists only; the divider drawable comes from the theme's listDivider.
        super(context, VERTICAL);
    }
}
