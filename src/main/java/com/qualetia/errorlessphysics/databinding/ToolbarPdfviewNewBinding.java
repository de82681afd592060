/*
 * Gives the PDF viewer toolbar typed access to five TextViews: back, bookmark, bookmark list,
 * solution and title. ActivityPdfviewSolutionBinding reaches them through its toolbar field; each
 * is final and set once by the subclass constructor.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in toolbar_pdfview_new.
 */
public abstract class ToolbarPdfviewNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final TextView imgBookmark;

  @NonNull
  public final TextView imgBookmarkList;

  @NonNull
  public final TextView imgSolution;

  @NonNull
  public final TextView txtTitle;

  protected ToolbarPdfviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgBack, TextView imgBookmark, TextView imgBookmarkList, TextView imgSolution, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgBookmark = imgBookmark;
    this.imgBookmarkList = imgBookmarkList;
    this.imgSolution = imgSolution;
    this.txtTitle = txtTitle;
  }
}
