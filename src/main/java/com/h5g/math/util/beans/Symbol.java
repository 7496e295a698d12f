/*
 * A symbol's basic type, with a quantity that defaults to one.
 */
package com.h5g.math.util.beans;

public class Symbol {
	private int basicType;
	private int quantity = 1;

	public int getBasicType() { return basicType; }

	public int getQuantity() { return quantity; }
}
