/*
 * Declares an empty public class that has no fields or methods.
 */
package com.garsavel.xdfzq;

public class DataBindingTriggerClass {}
