/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.qualetia.errorlessphysics;

public class DataBindingTriggerClass {
}
