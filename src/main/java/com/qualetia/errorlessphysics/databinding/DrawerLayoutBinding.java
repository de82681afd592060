/*
 * Exposes the layout's SwitchCompat as a final, non-null field assigned once by the subclass
 * constructor; no other child of this layout is reachable through the binding.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in drawer_layout.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchNight;

  protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchNight = switchNight;
  }
}
