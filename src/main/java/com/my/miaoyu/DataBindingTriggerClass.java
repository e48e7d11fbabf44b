package com.my.miaoyu;

/**
 * <p>This class allows the data binding components to be used
 * within this application.</p>
 */
public class DataBindingTriggerClass { }
