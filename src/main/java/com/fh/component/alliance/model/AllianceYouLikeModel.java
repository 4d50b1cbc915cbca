/*
 * Empty model class with no fields or methods.
 */
package com.fh.component.alliance.model;

public class AllianceYouLikeModel {
}
