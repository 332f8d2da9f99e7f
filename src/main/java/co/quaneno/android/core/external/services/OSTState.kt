package co.quaneno.android.core.external.services

/**
 * What the recorder's state flows carry: a recording state or an analysis state.
 */
interface OSTState
