/*
 * Gives typed access to the views of the activity_main_activity layout: a DrawerLayout with its
 * NavigationView, a RecyclerView, an ads container, and two included layouts exposed as their own
 * bindings, drawer and toolbarMain. Static inflate and bind create or attach an instance;
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate or bind R.layout.activity_main_activity through ViewDataBinding.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.qualetia.errorlessphysics.R;

public abstract class ActivityMainActivityBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its views are reached through this object rather than as direct
   * fields here.
   */
  @NonNull
  public final DrawerLayoutBinding drawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final ToolbarHomeBinding toolbarMain;

  /**
   * Parameters follow alphabetical field order; each is stored unchanged in the matching final
   * field.
   */
  protected ActivityMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayoutBinding drawer, DrawerLayout drawerLayout, LinearLayout llAds,
      NavigationView navView, RecyclerView rvSub, ToolbarHomeBinding toolbarMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.llAds = llAds;
    this.navView = navView;
    this.rvSub = rvSub;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root, if not null, only for
    // layout parameters.
    return ViewDataBinding.<ActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainActivityBinding>inflateInternal(inflater, R.layout.activity_main_activity, null, false, component);
  }

  public static ActivityMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_main_activity view instead of inflating a new one.
    return (ActivityMainActivityBinding)bind(component, view, R.layout.activity_main_activity);
  }
}
