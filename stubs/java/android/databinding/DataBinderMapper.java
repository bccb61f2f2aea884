package android.databinding;

/*
 * Replacement of the data-binding runtime library (com.android.databinding:library 3.3), written
 * for this build because the library is not served here. A mapper turns a layout's root view(s)
 * into its binding and a root tag into its layout id; the generated mappers extend it.
 */

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
