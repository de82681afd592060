/*
 * Holds the two child views of the PDF solution screen: the PDFView and the binding of the
 * included toolbar layout, whose own fields expose its controls. Both are final and fixed at
 * construction.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Typed access to the views with ids in activity_pdfview_solution.
 */
public abstract class ActivityPdfviewSolutionBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ToolbarPdfviewNewBinding toolbar;

  protected ActivityPdfviewSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView pdfView, ToolbarPdfviewNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }
}
