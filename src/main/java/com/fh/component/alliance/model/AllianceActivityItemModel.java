/*
 * Declares an empty model type with no fields or behavior.
 */
package com.fh.component.alliance.model;

public class AllianceActivityItemModel {
}
