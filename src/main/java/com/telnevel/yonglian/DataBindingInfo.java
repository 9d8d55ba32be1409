/*
 * Declares an empty public class with no fields or methods and no state.
 */
package com.telnevel.yonglian;

public class DataBindingInfo {}
