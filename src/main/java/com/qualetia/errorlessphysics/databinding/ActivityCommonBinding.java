/*
 * Gives typed access to the views of the activity_common layout: an ads container, a RecyclerView
 * and the included toolbar's own binding. The static inflate and bind methods create or attach an
 * instance; the overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which do the work through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.errorlessphysics.R;

public abstract class ActivityCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final RecyclerView recyclerPdfList;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  /**
   * Stores the views the subclass has located; _localFieldCount is the number of observed fields
   * that subclass tracks.
   */
  protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAds, RecyclerView recyclerPdfList, ToolbarGeneralBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAds = llAds;
    this.recyclerPdfList = recyclerPdfList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }

  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_common instead of inflating new views.
    return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
  }
}
