/*
 * Holds one owner object and, when invoked, passes it to runFetchBackground, runFetchCareLog or
 * finishActivity according to kind, returning that call's result.
 */
package co.quaneno.android.uikit.features.carlog.presentation;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; kind selects which captured-owner action runs.
public final class CareLogViewModelAction implements Function0 {

    /**
     * Kinds 0 and 1 need a CareLogViewModel owner; any other value needs a CarLogFragment, or the
     * cast throws.
     */
    public final int kind;
    public final Object owner;

    public CareLogViewModelAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return CareLogViewModel$fetchBackground$1.runFetchBackground((CareLogViewModel) this.owner);
            case 1: return CareLogViewModel$fetchCareLog$1.runFetchCareLog((CareLogViewModel) this.owner);
            default: return CarLogFragment$onCreateView$1$1$1$1.finishActivity((CarLogFragment) this.owner);
        }
    }
}
