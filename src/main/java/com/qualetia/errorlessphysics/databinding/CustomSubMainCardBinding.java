/*
 * Gives a card layout typed access to its clickable CardView, its background FrameLayout and
 * LinearLayout, an ImageView and two TextViews. Each field is final and non-null and is assigned
 * once by the subclass constructor; cvClick is the layout's root view.
 */
package com.qualetia.errorlessphysics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to the views with ids in custom_sub_main_card.
 */
public abstract class CustomSubMainCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardBackground;

  @NonNull
  public final CardView cvClick;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCardBackground;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSub;

  protected CustomSubMainCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cardBackground, CardView cvClick, ImageView ivImg, LinearLayout llCardBackground, TextView tvDes, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.cvClick = cvClick;
    this.ivImg = ivImg;
    this.llCardBackground = llCardBackground;
    this.tvDes = tvDes;
    this.tvSub = tvSub;
  }
}
