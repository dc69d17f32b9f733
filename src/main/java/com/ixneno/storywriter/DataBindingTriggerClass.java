/*
 * Declares an empty public class in the app package, with no members.
 */
package com.ixneno.storywriter;

public class DataBindingTriggerClass {
}
