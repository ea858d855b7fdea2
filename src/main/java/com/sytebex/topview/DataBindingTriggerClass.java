/*
 * Empty class with no members; it holds no state and runs nothing.
 */
package com.sytebex.topview;

public class DataBindingTriggerClass {

}
