/*
 * Gives typed access to the views of the activity_download layout: a download card and its label,
 * two text views for download status, an ad template view and the included toolbar binding. Static
 * inflate and bind create or attach an instance; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate or bind
 * R.layout.activity_download through ViewDataBinding.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateViewMain;
import com.qualetia.errorlessphysics.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final TemplateViewMain myTemplate;

  @NonNull
  public final ToolbarGeneralBinding toolbar;

  @NonNull
  public final TextView txtCardDownload;

  @NonNull
  public final TextView txtDownloadPercent;

  @NonNull
  public final TextView txtDownloading;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDownload, TemplateViewMain myTemplate, ToolbarGeneralBinding toolbar,
      TextView txtCardDownload, TextView txtDownloadPercent, TextView txtDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDownload = cardDownload;
    this.myTemplate = myTemplate;
    this.toolbar = toolbar;
    this.txtCardDownload = txtCardDownload;
    this.txtDownloadPercent = txtDownloadPercent;
    this.txtDownloading = txtDownloading;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_download rather than creating new views.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
