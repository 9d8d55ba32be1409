package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for DataBinderMapper of the data-binding runtime (not served): maps a layout and its
 * inflated root view to the binding class generated for it. A mapper answers null for a layout it
 * does not know; collectDependencies names the mappers that join it in the chain.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout whose root carries this tag, or 0 when the mapper does not know it. */
    public int getLayoutId(String tag) {
        // A fixed 0 here and a fixed null below, where the library's class declares both methods
        // abstract.
        return 0;
    }

    /** The name of a variable id, or null when the mapper does not know it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
