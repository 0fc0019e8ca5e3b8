/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.prinolia.basemode.widget.house;

public class HouseWidget {
}
