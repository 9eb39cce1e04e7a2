/*
 * Empty public class with no fields, methods or constructors.
 */
package com.sq.streetscape;

public class DataBindingTriggerClass {
}
