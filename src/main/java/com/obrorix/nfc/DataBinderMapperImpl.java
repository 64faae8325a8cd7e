package com.obrorix.nfc;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.a_2 {

  static {
    new SparseIntArray(1).put(R.layout.dialog_progress, 1);
  }

  @Override
  public final List<androidx.databinding.a_2> a() {
    // Builds a new list on every call, holding only the base adapters mapper.
    ArrayList<androidx.databinding.a_2> result = new ArrayList<androidx.databinding.a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
