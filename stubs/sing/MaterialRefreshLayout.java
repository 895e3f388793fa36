// sing stand-in.
package sing;

import android.content.*;
import android.support.v4.widget.*;
import android.util.*;

public class MaterialRefreshLayout extends SwipeRefreshLayout {
    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        setOnRefreshListener(() -> listener.onRefresh(this));
    }
}
