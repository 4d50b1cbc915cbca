/*
 * Declares no fields or methods, so only its type tells it apart.
 */
package com.fh.component.alliance.model;

public class AllianceHeightUpdateEvent {
}
