/*
 * Holds one binding id constant, _all, set to zero, which DataBinderMapperImpl's id-to-name table
 * maps back to "_all".
 */
package com.qualetia.errorlessphysics;

public class BR {
  public static final int _all = 0;
}
