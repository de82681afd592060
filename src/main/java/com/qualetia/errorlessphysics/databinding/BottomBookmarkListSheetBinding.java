/*
 * Exposes the bookmark sheet's RecyclerView as a final field set once by the subclass constructor;
 * the other arguments pass unchanged to the base class.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in bottom_bookmark_list_sheet.
 */
public abstract class BottomBookmarkListSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBookmarks;

  protected BottomBookmarkListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBookmarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookmarks = rvBookmarks;
  }
}
