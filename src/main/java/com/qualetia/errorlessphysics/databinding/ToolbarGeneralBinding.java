/*
 * Gives a general toolbar typed access to its back control and title, both TextViews held in final
 * fields that the subclass constructor fills from mapped views.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in toolbar_general.
 */
public abstract class ToolbarGeneralBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final TextView txtToolbar;

  protected ToolbarGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgBack, TextView txtToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtToolbar = txtToolbar;
  }
}
