/*
 * Resolves data-binding lookups by asking an ordered list of mappers and returning the first
 * answer that is not empty. The constructor seeds the list, and addMapper walks each mapper's
 * dependencies depth-first, so a mapper always comes before the mappers it depends on. Each lookup
 * method runs over the same list in that order.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The merged mapper a data-binding build generates for the app: it asks the app's mapper and, in
 * turn, every mapper that one depends on, and gives the first answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lookup order, filled once in the constructor and only read afterwards.
   */
  private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

  /**
   * Classes already added, so each mapper class appears in the list at most once.
   */
  private final Set<Class<? extends DataBinderMapper>> mMapperClasses = new HashSet<Class<? extends DataBinderMapper>>();

  DataBinderMapperImpl() {
    addMapper(new com.talvevex.DataBinderMapperImpl());
  }

  private void addMapper(DataBinderMapper mapper) {
    // Set.add returns false for a class seen before, so a repeated or cyclic dependency is skipped
    // along with its own dependencies, and the recursion ends.
    if (mMapperClasses.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      // Zero means no match here, so the next mapper is asked; if no mapper matches, the caller
      // also gets 0.
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
