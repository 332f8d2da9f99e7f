/*
 * Holds one non-final static int identifier in a class that cannot be instantiated.
 */
package app.savedstate;

public final class ViewTreeIds {
    public static int view_tree_saved_state_registry_owner = 2131364458;

    private ViewTreeIds() { }
}
