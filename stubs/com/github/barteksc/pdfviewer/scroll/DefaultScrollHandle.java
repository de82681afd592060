package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** Stand-in for the PDF view's scroll handle; the stand-in view draws none. */
public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
