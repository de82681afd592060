/*
 * Gives a PDF list item typed access to its card, background container, number, name and tag
 * texts, delete control and progress bar. All seven fields are final and non-null, assigned once
 * from views the subclass constructor resolves. cardMain is the item's root view itself, not one
 * of its children.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in cust_pdflist_layout.
 */
public abstract class CustPdflistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final TextView imgDelete;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtUserName;

  protected CustPdflistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardMain, TextView imgDelete, LinearLayout llBackground, ProgressBar progressBar, TextView txtNumber, TextView txtTag, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.imgDelete = imgDelete;
    this.llBackground = llBackground;
    this.progressBar = progressBar;
    this.txtNumber = txtNumber;
    this.txtTag = txtTag;
    this.txtUserName = txtUserName;
  }
}
