package com.lorvorix.main.menu;

/**
 * Declares the one call that fills a MenuFragment's injected fields.
 */
public interface MenuFragment_GeneratedInjector {
    void injectMenuFragment(com.lorvorix.main.menu.MenuFragment menuFragment);
}
