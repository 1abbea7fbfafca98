/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.yy.base.entity;

public class SelectModel {
}
