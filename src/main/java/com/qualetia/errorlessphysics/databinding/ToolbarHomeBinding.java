/*
 * Exposes the home toolbar's menu control, a TextView, as a final non-null field assigned once by
 * the subclass constructor.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in toolbar_home.
 */
public abstract class ToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgMenu;

  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
  }
}
