/*
 * Holds one mutable static int shared across the app, starting at zero.
 */
package com.qualetia.errorlessphysics.Application;

public class globalVariables {
    public static int selectedCardPos;
}
