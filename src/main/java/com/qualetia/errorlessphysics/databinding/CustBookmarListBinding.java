/*
 * Gives a bookmark list row typed access to its two TextViews, the page number and the cancel
 * control; both are final and supplied by the subclass constructor.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in cust_bookmar_list.
 */
public abstract class CustBookmarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final TextView txtPageNumber;

  protected CustBookmarListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgCancel, TextView txtPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.txtPageNumber = txtPageNumber;
  }
}
