/*
 * A single no-argument operation that implementers run through perform, returning nothing.
 */
package com.cloudinary.android;

public interface Action {
    void perform();
}
