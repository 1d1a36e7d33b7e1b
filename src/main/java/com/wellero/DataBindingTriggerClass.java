package com.wellero;

/**
 * This class is used to trigger the generation of Binding classes.
 */
public class DataBindingTriggerClass {
}
