/*
 * Maps layout ids and view tags to data binding classes for this module, where dialog_progress is
 * the only bound layout. getLayoutId turns a tag into that layout, getDataBinder builds a
 * DialogProgressBinding only when both the id lookup and the root view's tag match, and
 * collectDependencies adds the base adapters mapper so the library's bindings are also found.
 */
package com.obrorix.nfc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrorix.nfc.databinding.DialogProgressBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids, so any other layout falls through to null; the
    // tag check also rejects a root view whose tag names some other layout.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == 1 && "layout/dialog_progress_0".equals(view.getTag())) {
      return new DialogProgressBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this form always yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/dialog_progress_0".equals(tag) ? R.layout.dialog_progress : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
