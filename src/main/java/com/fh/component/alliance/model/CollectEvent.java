/*
 * Empty event class with no fields or methods.
 */
package com.fh.component.alliance.model;

public class CollectEvent {
}
