/*
 * Declares the one method a component calls to inject CelloApplication.
 */
package com.lorvorix;

public interface CelloApplication_GeneratedInjector {
    void injectCelloApplication(CelloApplication celloApplication);
}
